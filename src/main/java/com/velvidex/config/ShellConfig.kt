/*
 * The shell settings shipped with this build, parsed anew on each call.
 */
package com.velvidex.config

import org.json.JSONObject

object ShellConfig {
    fun shellInfo(): JSONObject = JSONObject("""{"showGuestBtn": false}""")
}
