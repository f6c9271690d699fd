/*
 * Builds request and JS params; putDefault adds the common ones from BaseApp.appInfo.
 */
package com.velvidex.b.base

import com.velvidex.base.business.base.BaseApp
import org.json.JSONObject

class MParams {
    val params = JSONObject()

    fun putDefault(): MParams {
        BaseApp.appInfo.run {
            params.put("app_id", appId()).put("pkg_id", pkgId())
                .put("version_name", appVersion()).put("version_code", appVersionCode())
                .put("channel", channel()).put("os", os()).put("device_id", deviceId())
        }
        return this
    }

    companion object {
        fun with() = MParams()
    }
}
