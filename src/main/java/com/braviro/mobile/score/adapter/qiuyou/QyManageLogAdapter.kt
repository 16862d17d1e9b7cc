/*
 * Shows one log row per NameContentTime in qy_rv_item_manage_log, filling three text views from
 * the item's name, content and time.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.content.Context
import android.widget.TextView
import com.deesport.R
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.model.qiuyou.NameContentTime
import gggd.rpd.topped.stdgge.util.DateUtil

class QyManageLogAdapter(context: Context?) : ListBaseAdapter<NameContentTime>(context, false) {

    override fun getLayoutId(): Int {
        return com.braviro.mobile.score.R.layout.qy_rv_item_manage_log
    }

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val strings = mDataList[position]
        val name = holder.getView(R.id.b4t) as TextView
        val content = holder.getView(R.id.ast) as TextView
        val time = holder.getView(R.id.baz) as TextView
        name.text = strings.name
        content.text = strings.content
        // The newline in the pattern splits the stamp over two lines, with month-day above
        // hour:minute, such as 03-09 over 14:05.
        time.text = DateUtil.formatDateTime(strings.time, "MM-dd\nHH:mm")
    }

}
