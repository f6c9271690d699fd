/*
 * The app's in-memory state: group settings, lock and login flags.
 */
package com.velvidex.base.business.cache

object AppCache {
    object Group {
        var data = Data()

        class Data(var hotTime: Int = 0, var isShowAd: Int = 0, var customerId: String = "")
    }

    object Lock {
        var lockOne = false
        var lockTwo = false
        var isLock = false
    }

    object User {
        var isLogin = false
    }
}
