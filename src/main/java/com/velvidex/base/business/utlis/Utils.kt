/*
 * Reads of the build's channel (the manifest's CHANNEL meta-data), flavor and group.
 */
package com.velvidex.base.business.utlis

import android.content.pm.PackageManager
import com.velvidex.base.business.base.BaseApp

object ChannelUtils {
    fun getChannel(): String? {
        // GET_META_DATA is needed for metaData to be filled in.
        val info = BaseApp.context.run { packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA) }
        // Returns null when the manifest has no meta-data or no CHANNEL entry.
        return info.metaData?.getString("CHANNEL")
    }
}

object FlavorUtils {
    /**
     * A null flavor gives false in both checks.
     */
    fun isShenHeApp(): Boolean = BaseApp.appInfo.flavor() == "shenhe"
    fun isClipApp(): Boolean = BaseApp.appInfo.flavor() == "clip"
}

object GroupUtils {
    fun isG5(): Boolean = BaseApp.appInfo.group() == "g5"
}
