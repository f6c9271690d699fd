/*
 * Stand-ins (nothing real): the ad SDK, whose init needs every app id and whose splash shows a
 * placeholder for 3 s, and the device's OAID service, an id made once and kept.
 */
package stubs

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import java.util.UUID

object AdSdk {
    fun init(appIds: List<String?>): Boolean = appIds.none { it.isNullOrBlank() }

    fun showSplash(posId: Int, container: ViewGroup, onClose: () -> Unit) {
        container.addView(TextView(container.context).apply {
            text = "AD $posId"
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
        })
        Handler(Looper.getMainLooper()).postDelayed(onClose, 3000)
    }
}

object OaidService {
    fun getOaid(context: Context): String {
        val prefs = context.getSharedPreferences("oaid", 0)
        return prefs.getString("oaid", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("oaid", it).apply() }
    }
}
