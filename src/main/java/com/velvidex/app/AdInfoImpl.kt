/*
 * Supplies the ad layer's settings: fixed SDK app id strings, numeric ad placement ids,
 * initKsAdSdk switched off, and one runtime decision on whether a return from background opens the
 * hot splash screen, using cached group thresholds, a stored launch counter and the lock state.
 */
package com.velvidex.app

import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.library.tool.MStore

class AdInfoImpl : IAdInfo {

    override fun showSplashHotActivityAd(appInBackgroundDuration: Long) {
        // The comparison is strict: with hotTime 30, a background duration of exactly 30 does not
        // qualify, while 31 does.
        val longInBackground = appInBackgroundDuration > AppCache.Group.data.hotTime
        val isShow = MStore.getInt("key_open_app_times") > AppCache.Group.data.isShowAd
        // Checks run left to right and stop at the first false, so adSdkIsValid_2 is queried only
        // when the other three conditions pass.
        if (isShow && longInBackground && !BaseApp.appInfo.isLockTwo() && MixAdManager.adSdkIsValid_2()) {
            SplashHotActivity.start(BaseApp.topActivity)
        }
    }

    override fun initKsAdSdk(): Boolean {
        return false
    }

    override fun ttAppId(): String? {
        return "TT_APP_ID"
    }

    override fun gdtAppId(): String? {
        return "GDT_APP_ID"
    }

    override fun ksAppId(): String? {
        return "KS_APP_ID"
    }

    override fun adPosBanner(): Int {
        return 1006690
    }

    override fun adPosFixedPosition(): Int {
        return 1006687
    }

    override fun adPosFullscreen(): Int {
        return 0
    }

    override fun adPosInsertScreen(): Int {
        return 1006689
    }

    override fun adPosRewardVideo(): Int {
        return 1006688
    }

    override fun adPosSplash(): Int {
        return 1006685
    }

    override fun adPosStaticImage(): Int {
        return 1006686
    }
}
