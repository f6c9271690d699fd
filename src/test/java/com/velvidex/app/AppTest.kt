/*
 * The app as Robolectric starts it: info answers, hot splash, debug panel.
 */
package com.velvidex.app

import android.os.Looper.getMainLooper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvidex.b.base.ad.MixAdManager
import com.velvidex.b.base.ad.SplashHotActivity
import com.velvidex.base.R
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.debug.page.base.DebugPanelActivity
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.MStore
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import java.time.Duration.ofSeconds

/**
 * Robolectric starts App as the application, so App.onCreate sets the info and starts the ad layer
 * before each test.
 */
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A getter, so it follows the swap of BaseApp.appInfo at 425.
     */
    private val info get() = BaseApp.appInfo
    /**
     * Each test gets a new Group.Data with hotTime 30 that is shared with AppCache, so later edits
     * to group reach what the app reads.
     */
    private val group = AppCache.Group.Data(hotTime = 30).also { AppCache.Group.data = it }

    @Test
    fun startHandsOnTheInfoWhoseAnswersAreLive() {
        assertTrue(getApplication() is App && info is AppInfoImpl && BaseApp.adInfo is AdInfoImpl)
        // True only if every id returned by AdInfoImpl is non-blank.
        assertTrue(MixAdManager.adSdkIsValid_2())
        assertEquals("1.1.0" to 110, info.appVersion() to info.appVersionCode())
        // These debug keys override the built version name and code that the info returns.
        MStore.prefs.edit().putString("key_debug_app_version_name", "2.0").putInt("key_debug_app_version_code", 2).apply()
        assertEquals("2.0" to 2, info.appVersion() to info.appVersionCode())
        AppCache.Lock.lockOne = true
        AppCache.User.isLogin = true
        assertEquals(listOf(true, false, false, true), listOf(info.isLockOne(), info.isLockTwo(), info.isLock(), info.isLogin()))
        // A blank customer id gives "000000000" in place of the id.
        group.customerId = " "
        assertEquals("000000000", info.keFuId())
        group.customerId = "8"
        assertEquals("8", info.keFuId())
        Settings.Secure.putString(getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1")
        assertEquals("a1", info.androidId())
        // version_name reads "2.0" because the debug override from 412 is still in the prefs.
        assertEquals(listOf("1698", "2.0", "ks"), listOf("app_id", "version_name", "channel").map(info.getJsPrams()::get))
        assertFalse(info.showGuestLoginButton())
        // Delegates every member to a fresh AppInfoImpl except flavor.
        BaseApp.appInfo = object : IAppInfo by AppInfoImpl() {
            override fun flavor() = "shenhe"
        }
        assertTrue(info.showGuestLoginButton())
    }

    /**
     * Setting up, pausing and stopping the only activity drops BaseApp's count to 0 and records
     * the time. The clock then moves forward, and the restart runs onActivityStarted. The method
     * returns the class of whatever that start launched, or null.
     */
    private fun startedOnReturnAfter(seconds: Long): String? {
        val panel = buildActivity(DebugPanelActivity::class.java).setup().pause().stop()
        shadowOf(getMainLooper()).idleFor(ofSeconds(seconds))
        val started = shadowOf(panel.restart().get()).nextStartedActivity?.component?.className
        panel.stop().destroy()
        return started
    }

    @Test
    fun returnOpensTheHotSplashWhichCloses() {
        // 31 s beats hotTime 30, so the splash starts; 449 shows that exactly 30 s does not.
        assertEquals(SplashHotActivity::class.java.name, startedOnReturnAfter(31))
        val splash = buildActivity(SplashHotActivity::class.java).setup().get()
        // Moving 3 s forward runs the close posted by AdSdk.showSplash, which calls finish.
        shadowOf(getMainLooper()).idleFor(ofSeconds(3))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun hotSplashIsRefused() {
        assertNull(startedOnReturnAfter(30))
        // Even after 31 s, lockTwo blocks the splash, and so does isShowAd set to 1.
        AppCache.Lock.lockTwo = true
        assertNull(startedOnReturnAfter(31))
        AppCache.Lock.lockTwo = false
        group.isShowAd = 1
        assertNull(startedOnReturnAfter(31))
    }

    @Test
    fun debugPanelListsJenkinsParams() {
        val list = buildActivity(DebugPanelActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.debug_plugin_list_layout)!!
        // Idling lets the RecyclerView lay out and bind its rows before they are read.
        shadowOf(getMainLooper()).idle()
        fun cell(row: Int, column: Int) = (list.getChildAt(row) as ViewGroup).getChildAt(column) as TextView
        assertEquals(14, list.adapter!!.itemCount)
        // Row 0 is init_ks_sdk_when_lock with value 0, and row 8 is version_name with value 1.1.0.
        assertEquals("init_ks_sdk_when_lock 0 version_name 1.1.0", listOf(cell(0, 0), cell(0, 1), cell(8, 0), cell(8, 1)).joinToString(" ") { it.text })
        // The key column is at least the minimum width, 110 dp converted to pixels.
        assertTrue(cell(0, 0).width >= MScreen.dp2px(110))
    }
}
