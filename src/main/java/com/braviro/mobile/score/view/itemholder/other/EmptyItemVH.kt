/*
 * A placeholder RecyclerView row whose height and background can be set in the constructor or
 * later. Each setter returns the holder so calls can be chained, and a null argument leaves the
 * view unchanged.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundColorRes

/**
 * 空白的ItemVH，主要用来作为item占位使用
 */
class EmptyItemVH(itemView: View,
                  height : Int = 0,
                  @ColorRes bgColor : Int? = null) : RecyclerView.ViewHolder(itemView){

    init {
        // A height of 0 means the layout's own height is kept. setHeight writes into
        // itemView.layoutParams, so the view must already carry layout params.
        if (height != 0) {
            setHeight(height)
        }
        setBackgroundColor(bgColor)
    }

    fun setBackgroundRes(@DrawableRes bgColorRes : Int?) : EmptyItemVH{

        bgColorRes?.let {
            this.itemView.setBackgroundResource(it)
        }

        return this
    }

    fun setHeight(height: Int?): EmptyItemVH{

        height?.let {
            this.itemView.layoutParams.height = it
        }

        return this
    }

    fun setBackgroundColor(@ColorRes bgColor : Int?) : EmptyItemVH{

        // bgColor is a color resource id resolved through setBackgroundColorRes, while
        // setBackgroundRes takes a drawable id.
        bgColor?.let {
            this.itemView.setBackgroundColorRes(bgColor)
        }

        return this
    }


}
