/*
 * Shows each NamedId as a centered 12sp label in common_textview and passes each tap to viewClick,
 * along with the item and the fixed tag "tagItem".
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.content.Context
import android.widget.TextView
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagClickListener
import com.braviro.mobile.score.model.qiuyou.NamedId

open class QyMatchFilterAdapter(context: Context?, var viewClick: TagClickListener?) : ListBaseAdapter<NamedId>(context, true) {

    override fun getLayoutId(): Int {
        return R.layout.common_textview
    }

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val item = mDataList[position]
        val textView = holder.getView(R.id.textview) as TextView
        CommonUtils.styleCenteredTextView(mContext, textView)
        // This is set after the shared styling, so 12sp wins over any size that call applies.
        textView.textSize = 12f
        textView.text = item.name
        // viewClick is read when the tap happens, so replacing or clearing it later also affects
        // rows already on screen.
        textView.setOnClickListener { if (viewClick != null) { viewClick!!.dispatchTag(item, "tagItem", "", textView) } }
    }

}
