/*
 * The Application: hands on the app and ad info, counts the launch and starts the ad layer.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.library.tool.MStore

class App : BaseApp() {

    override fun onCreate() {
        super.onCreate()
        appInfo = AppInfoImpl()
        adInfo = AdInfoImpl()
        MStore.putInt("key_open_app_times", MStore.getInt("key_open_app_times") + 1)
        MixAdManager.init()
    }
}
