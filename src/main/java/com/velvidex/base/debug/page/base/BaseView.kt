/*
 * The debug panel and its pages: initView builds a page's mRootView, release frees it.
 */
package com.velvidex.base.debug.page.base

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import com.velvidex.base.debug.page.tabs.info.JenkinsParamView
import java.lang.ref.WeakReference

/**
 * The page holds the activity only weakly, so it does not keep the activity reachable.
 */
abstract class BaseView(val weakActivity: WeakReference<Activity>) {
    /**
     * Stays null until initView builds it.
     */
    var mRootView: ViewGroup? = null

    abstract fun initView()

    abstract fun release()
}

class DebugPanelActivity : Activity() {
    private val page = JenkinsParamView(WeakReference(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run before setContentView, because mRootView is null until then.
        page.initView()
        setContentView(page.mRootView)
    }

    override fun onDestroy() {
        // Frees the page before the activity's own teardown.
        page.release()
        super.onDestroy()
    }
}
