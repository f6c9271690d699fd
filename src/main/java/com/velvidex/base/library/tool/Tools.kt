/*
 * Tools over the application context: a key-value store, device ids and screen units.
 */
package com.velvidex.base.library.tool

import android.provider.Settings
import com.velvidex.base.business.base.BaseApp
import stubs.OaidService

object MStore {
    /**
     * Fetched anew on each access; mode 0 is private. Reading it needs BaseApp.context to be set.
     */
    val prefs get() = BaseApp.context.getSharedPreferences("mstore", 0)

    /**
     * A missing key gives def, so the first launch count in App goes from 0 to 1.
     */
    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)
    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}

object MDevice {
    /**
     * OaidService makes a random UUID on the first call, saves it under "oaid", and returns that
     * value afterwards.
     */
    fun getOaid(): String? = OaidService.getOaid(BaseApp.context)
    fun getAndroidId(): String? =
        Settings.Secure.getString(BaseApp.context.contentResolver, Settings.Secure.ANDROID_ID)
}

object MScreen {
    /**
     * The + 0.5f rounds to the nearest pixel; for example, 110 dp at density 2.625 gives 288.75 +
     * 0.5 = 289.25, which becomes 289.
     */
    fun dp2px(dp: Int): Int = (dp * BaseApp.context.resources.displayMetrics.density + 0.5f).toInt()
}
