/*
 * The ad layer over the ad SDK, and the splash screen shown on a return from the background.
 */
package com.velvidex.b.base.ad

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.velvidex.base.business.base.BaseApp
import stubs.AdSdk

/**
 * Records whether the ad SDK accepted its app ids; nothing in this object sets it except init.
 */
object MixAdManager {
    private var valid = false

    /**
     * Reads BaseApp.adInfo, so it must run after that lateinit is set, as App.onCreate does.
     */
    fun init() {
        val adInfo = BaseApp.adInfo
        val appIds = mutableListOf(adInfo.ttAppId(), adInfo.gdtAppId())
        // The ks id joins the list only when initKsAdSdk() is true; AdSdk.init returns false if
        // any listed id is null or blank, so a missing ks id makes the whole layer invalid.
        if (adInfo.initKsAdSdk()) appIds += adInfo.ksAppId()
        valid = AdSdk.init(appIds)
    }

    fun adSdkIsValid_2(): Boolean = valid

    /**
     * AdSdk adds its view to container and posts onClose to the main looper 3000 ms later.
     */
    fun showSplash(container: FrameLayout, onClose: () -> Unit) {
        AdSdk.showSplash(BaseApp.adInfo.adPosSplash(), container, onClose)
    }
}

class SplashHotActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is a bare FrameLayout for the ad; the activity finishes itself when the
        // ad closes.
        MixAdManager.showSplash(FrameLayout(this).also { setContentView(it) }) { finish() }
    }

    companion object {
        /**
         * A null activity starts nothing.
         */
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, SplashHotActivity::class.java))
        }
    }
}
