/*
 * Holds the title, close button and avatar views of one float post row, looked up once by id so
 * FloatPostListAdapter can bind them directly.
 */
package com.braviro.mobile.score.adapter.qiuba

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R

class FloatPostListItemVH(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
    val titleView: TextView = itemView.findViewById(R.id.tv_title)
    val closeView: ImageView = itemView.findViewById(R.id.iv_close)
    val avatarView: ImageView = itemView.findViewById(R.id.iv_user)
}
