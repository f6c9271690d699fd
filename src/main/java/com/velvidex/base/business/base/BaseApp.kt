/*
 * The base Application: holds the app's info and asks for the hot splash on a return to the front.
 */
package com.velvidex.base.business.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.velvidex.base.business.info.IAdInfo
import com.velvidex.base.business.info.IAppInfo

/**
 * Registers itself for activity lifecycle callbacks, so it can count started activities and tell
 * when the app goes to the background and returns.
 */
open class BaseApp : Application(), Application.ActivityLifecycleCallbacks {

    /**
     * Activities started but not yet stopped; 0 means none is in front.
     */
    private var startedCount = 0
    /**
     * elapsedRealtime in ms when the count last fell to 0; stays 0 until the first such fall, so
     * the cold launch never asks for the hot splash.
     */
    private var backgroundSince = 0L

    override fun onCreate() {
        super.onCreate()
        // Set before anything reads context; subclasses such as App call super.onCreate first for
        // this reason.
        context = this
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        topActivity = activity
        // The post-increment tests the old count. For example, backgrounded at 100000 ms and back
        // at 131000 ms, the ad info gets 31 s; integer division drops any part second.
        if (startedCount++ == 0 && backgroundSince > 0) {
            adInfo.showSplashHotActivityAd((SystemClock.elapsedRealtime() - backgroundSince) / 1000)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) backgroundSince = SystemClock.elapsedRealtime()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * These lateinit fields throw if read before they are assigned, as App.onCreate does for
         * appInfo and adInfo.
         */
        lateinit var context: Application
        lateinit var appInfo: IAppInfo
        lateinit var adInfo: IAdInfo
        var topActivity: Activity? = null

        fun isDebug(): Boolean = appInfo.isDebug()
    }
}
