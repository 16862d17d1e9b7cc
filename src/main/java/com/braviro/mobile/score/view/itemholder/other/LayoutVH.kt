package com.braviro.mobile.score.view.itemholder.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 这个itemholder具有较大的局限性，仅供特殊使用。
 *
 */
class LayoutVH(parent: ViewGroup,@LayoutRes layoutId:Int): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId,parent,false))
