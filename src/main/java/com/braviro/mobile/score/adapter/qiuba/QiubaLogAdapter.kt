/*
 * Lists text log entries, writing each entry's name, content and time into three text views of a
 * single row layout, with the time formatted on two lines.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.content.Context
import android.widget.TextView
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.model.qiuba.TextEntry
import gggd.rpd.topped.stdgge.util.DateUtil

class QiubaLogAdapter(context: Context?) : ListBaseAdapter<TextEntry>(context, false) {

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        // mDataList is the list held by ListBaseAdapter, and the holder's position indexes it
        // directly.
        val item = mDataList[position]

        val nameTv = holder.getView(R.id.b4t) as TextView
        val contentTv = holder.getView(R.id.ast) as TextView
        val timeTv = holder.getView(R.id.baz) as TextView
        nameTv.text = item.name
        contentTv.text = item.content
        // The newline in the pattern puts the month-day part on one line and the hour-minute part
        // below it.
        timeTv.text = DateUtil.formatWithPattern(item.time, "MM-dd\nHH:mm")
    }

    override fun getLayoutId(): Int {
        // The layout comes from com.braviro.mobile.score.R, while the view ids above come from
        // com.deesport.R.
        return com.braviro.mobile.score.R.layout.qiuba_item_log_layout
    }
}
