/*
 * Inflates list_item_line_text_line against parent without attaching it, leaving RecyclerView to
 * add the row. It then wraps the view in a MoreTipsItemVH styled by initType, which defaults to
 * DefaultMode.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.view.itemholder.other.MoreTipsItemVH.ItemMode

/**
 * 创建提示文字itemvh
 */
object MoreTipsItemVHFactory {
@JvmStatic
fun create(lifecycleOwner: LifecycleOwner,parent : ViewGroup,
           initType : ItemMode = ItemMode.DefaultMode) : MoreTipsItemVH{

    val itemView =  LayoutInflater.from(parent.context).inflate(R.layout.list_item_line_text_line,
            parent,false)

    return MoreTipsItemVH(lifecycleOwner,itemView,initType)
}
}
