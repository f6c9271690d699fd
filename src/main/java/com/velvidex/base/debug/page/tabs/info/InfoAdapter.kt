/*
 * The rows of an info page: each key, keyMinWidth pixels wide or more, beside its value.
 */
package com.velvidex.base.debug.page.tabs.info

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class InfoData(val key: String, val value: String, val type: Int)

class InfoAdapter(private val activity: Activity) : RecyclerView.Adapter<InfoAdapter.Holder>() {
    private var data: List<InfoData> = emptyList()
    /**
     * 0 sets no minimum; set it before updateData, because it is applied only when a row is bound.
     */
    private var keyMinWidth = 0

    fun setKeyMinWidth(width: Int) {
        keyMinWidth = width
    }

    fun updateData(list: List<InfoData>) {
        // Keeps the caller's list as given; notifyDataSetChanged then rebinds every row.
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    /**
     * Each row is a LinearLayout; Holder adds the key view first and the value view second, so
     * child 0 is the key and child 1 is the value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(activity))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Set on every bind because recycled holders may come from before a width change.
        holder.key.minWidth = keyMinWidth
        holder.key.text = data[position].key
        holder.value.text = data[position].value
    }

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val key = TextView(row.context).also { row.addView(it) }
        val value = TextView(row.context).also { row.addView(it) }
    }
}
