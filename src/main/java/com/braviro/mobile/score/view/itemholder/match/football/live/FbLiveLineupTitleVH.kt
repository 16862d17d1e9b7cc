/*
 * Binds a lineup section title row by copying a TextTripleItem's left, middle and right strings
 * into three text views, directly and without any LiveData or lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.TextTripleItem

/**
 * 阵容标题
 */
class FbLiveLineupTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(model: TextTripleItem) {
        itemView.findViewById<TextView>(R.id.tv_left).text = model.leftTxt
        itemView.findViewById<TextView>(R.id.tv_mid).text = model.midTxt
        itemView.findViewById<TextView>(R.id.tv_right).text = model.rightTxt
    }

}
