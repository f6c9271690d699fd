/*
 * Builds a debug panel page that lists the build parameters held in a JSON-like string as
 * key/value rows. initView inflates the list layout only while the activity is still referenced.
 * It then fills an InfoAdapter from getData, which parses the string and turns each entry into one
 * row.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvidex.base.R
import com.velvidex.base.debug.page.base.BaseView
import com.velvidex.base.library.tool.MScreen
import com.velvidex.base.library.tool.log.MLog

import java.lang.ref.WeakReference

import org.json.JSONObject

class JenkinsParamView(weakActivity: WeakReference<Activity>) :
    BaseView(weakActivity) {

    override fun initView() {
        val activity = weakActivity.get()
        if (activity != null) {
            // If the weak reference is already cleared, this call leaves mRootView unassigned and
            // builds no list.
            mRootView =
                LayoutInflater.from(activity).inflate(R.layout.debug_plugin_list, null) as ViewGroup

            val list = mRootView?.findViewById<RecyclerView>(R.id.debug_plugin_list_layout)
            list?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            val adapter = InfoAdapter(activity)
            adapter.setKeyMinWidth(MScreen.dp2px(110))
            adapter.updateData(getData())
            list?.adapter = adapter
        }
    }

    override fun release() {

    }

    private fun getData(): ArrayList<InfoData> {
        // Keys and values are unquoted. org.json's lenient parser still reads them as strings,
        // numbers or booleans, and optString later renders each one as text.
        val source =
            "{init_ks_sdk_when_lock:0,BUILD_USER:group11,use_a_launch_theme:false,BRANCH:g11-jieyawuyouguan,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ks,version_code:110,version_name:1.1.0,STR_DESC:-,BUILD_NUMBER:214,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}"
        MLog.d("JenkinsParamView", "Jenkins打包参数: $source")
        val jsonObject = try {
            // Each char becomes one Latin-1 byte before UTF-8 decoding. For this all-ASCII text
            // the result equals the source.
            val converted = String(source.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
            MLog.d("JenkinsParamView", "转码后Jenkins打包参数: $source")
            JSONObject(converted)
        } catch (e: Exception) {
            MLog.e("JenkinsParamView", "Jenkins参数异常, ${e.message}")
            // On any parse failure an empty object is used, so the list shows no rows instead of
            // crashing.
            JSONObject()
        }
        val list = ArrayList<InfoData>()

        val iterator = jsonObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = jsonObject.optString(key)
            list.add(InfoData(key, value, 1))
        }
        return list
    }

}
