/*
 * What the base library asks of the app: its info and its ad settings.
 */
package com.velvidex.base.business.info

import org.json.JSONObject

/**
 * AppTest shows AppInfoImpl filling this. MParams.putDefault reads appId, pkgId, appVersion,
 * appVersionCode, channel, os and deviceId.
 */
interface IAppInfo {
    fun isDebug(): Boolean
    fun appName(): String?
    fun product(): String
    fun applicationId(): String
    fun appId(): String
    fun pkgId(): String
    fun buglyId(): String
    fun publicKeyG1(): String?
    fun jsKeyG10(): String?
    fun companyName(): String
    fun appVersion(): String?
    fun appVersionCode(): Int
    fun adSdkVersion(): String
    fun channel(): String?
    fun wxAppId(): String
    fun os(): String
    /**
     * AppTest expects these four flags to follow AppCache.Lock and AppCache.User, with isLock
     * false even when lockOne is true.
     */
    fun isLockOne(): Boolean
    fun isLockTwo(): Boolean
    fun isLock(): Boolean
    fun isLogin(): Boolean
    fun oaid(): String?
    fun androidId(): String?
    fun deviceId(): String?
    fun keFuId(): String?
    fun getOppoKey(): String?
    fun getOppoSecret(): String?
    fun flavor(): String?
    fun marketChannelUi(): String?
    fun showPrivacyConfirm(): Boolean
    fun gameType(): String?
    fun getAppShellConfig(): JSONObject
    /**
     * AppTest expects app_id, version_name and channel in this object.
     */
    fun getJsPrams(): JSONObject
    fun containA(): Boolean
    fun group(): String
    /**
     * AppTest expects false by default and true once flavor() is "shenhe".
     */
    fun showGuestLoginButton(): Boolean
}

/**
 * BaseApp calls showSplashHotActivityAd with the whole seconds spent in the background.
 */
interface IAdInfo {
    fun showSplashHotActivityAd(appInBackgroundDuration: Long)
    /**
     * Decides whether ksAppId() goes into MixAdManager's init list.
     */
    fun initKsAdSdk(): Boolean
    fun ttAppId(): String?
    fun gdtAppId(): String?
    fun ksAppId(): String?
    fun adPosBanner(): Int
    fun adPosFixedPosition(): Int
    fun adPosFullscreen(): Int
    fun adPosInsertScreen(): Int
    fun adPosRewardVideo(): Int
    /**
     * Passed to AdSdk.showSplash as its position id.
     */
    fun adPosSplash(): Int
    fun adPosStaticImage(): Int
}
