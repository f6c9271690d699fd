/*
 * Answers the app-info interface with this build's identity: constant names, ids, flavor and group
 * strings, plus values read fresh on every call from the cache, the key-value store and the device
 * helper. Lock and login flags are not stored here. Each call reads AppCache, so the results
 * follow any change to the cache. The guest-login decision combines build flavor, group and the
 * shell config.
 */
package com.velvidex.app

import com.velvidex.b.base.MParams
import com.velvidex.base.business.base.BaseApp
import com.velvidex.base.business.cache.AppCache
import com.velvidex.base.business.info.IAppInfo
import com.velvidex.base.business.utlis.ChannelUtils
import com.velvidex.base.business.utlis.FlavorUtils
import com.velvidex.base.business.utlis.GroupUtils
import com.velvidex.base.library.tool.MDevice
import com.velvidex.base.library.tool.MStore
import com.velvidex.config.ShellConfig

import org.json.JSONObject

class AppInfoImpl : IAppInfo {

    override fun isDebug(): Boolean {
        return false
    }

    override fun appName(): String? {
        return "解压无忧馆"
    }

    override fun product(): String {
        return "jywyg"
    }

    override fun applicationId(): String {
        return "com.hnyf.jywyg"
    }

    override fun appId(): String {
        return "1698"
    }

    override fun pkgId(): String {
        return "1303"
    }

    override fun buglyId(): String {
        return "BUGLY_APP_ID"
    }

    override fun publicKeyG1(): String? {
        return ""
    }

    override fun jsKeyG10(): String? {
        return ""
    }

    override fun companyName(): String {
        return "Example Company"
    }

    override fun appVersion(): String? {
        // A value saved under the debug key replaces the built-in version. With nothing saved,
        // this falls back to 1.1.0 and appVersionCode falls back to 110, matching version_name and
        // version_code in the Jenkins parameters.
        return MStore.getString("key_debug_app_version_name", "1.1.0")
    }

    override fun appVersionCode(): Int {
        return MStore.getInt("key_debug_app_version_code", 110)
    }

    override fun adSdkVersion(): String {
        return "2.1.0.0.2.0"
    }

    override fun channel(): String? {
        return ChannelUtils.getChannel() // 通过 ChannelUtils.getChannel()动态控制
    }

    override fun wxAppId(): String {
        return "WX_APP_ID"
    }

    override fun os(): String {
        return "android"
    }

    override fun isLockOne(): Boolean {
        return AppCache.Lock.lockOne
    }

    override fun isLockTwo(): Boolean {
        return AppCache.Lock.lockTwo
    }

    override fun isLock(): Boolean {
        return AppCache.Lock.isLock
    }

    override fun isLogin(): Boolean {
        return AppCache.User.isLogin
    }

    override fun oaid(): String? {
        return MDevice.getOaid()
    }

    override fun androidId(): String? {
        return MDevice.getAndroidId()
    }

    override fun deviceId(): String? {
        return MDevice.getOaid()
    }

    override fun keFuId(): String? {
        // A blank or whitespace-only customerId counts as missing, so callers always get a
        // non-blank id.
        return if (AppCache.Group.data.customerId.isNotBlank()) AppCache.Group.data.customerId else "000000000"
    }

    override fun getOppoKey(): String? {
        return "0"
    }

    override fun getOppoSecret(): String? {
        return "0"
    }

    override fun flavor(): String? {
        return "toufang"
    }

    override fun marketChannelUi(): String? {
        return "default"
    }


    override fun showPrivacyConfirm(): Boolean {
        return false
    }

    override fun gameType(): String? {
        return "cocos"
    }

    override fun getAppShellConfig(): JSONObject {
        return ShellConfig.shellInfo()
    }

    override fun getJsPrams(): JSONObject {
        return MParams.with().putDefault().params
    }

    override fun containA(): Boolean {
        return false
    }

    override fun group(): String {
        return "g11"
    }

    override fun showGuestLoginButton(): Boolean {
        // One true term is enough to show the button. Evaluation stops at the first true term, so
        // the shell config is read only when the debug, isShenHeApp and group checks all fail.
        return BaseApp.isDebug() ||
                FlavorUtils.isShenHeApp()
                || (GroupUtils.isG5() && FlavorUtils.isClipApp()) ||
                BaseApp.appInfo.getAppShellConfig().optBoolean("showGuestBtn", false)
    }

}
