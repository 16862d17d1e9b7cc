/*
 * Forwards taps in a header row to whatever OpenCloseView is held in model. The search text calls
 * open and the create-group view calls close. While model is null, both taps do nothing.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.OpenCloseView
import com.braviro.mobile.score.widget.textview.SuperTextView

class QyJoinItemVH(owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    var model : OpenCloseView? = null

    init {
        itemView.findViewById<TextView>(R.id.tv_search).setOnClickListener {
            model?.open()
        }
        itemView.findViewById<SuperTextView>(R.id.tvCreateGroup).setOnClickListener {
            model?.close()
        }
    }
}
