/*
 * A RecyclerView holder that shows one group-join entry from the live data it observes. Assigning
 * itemViewModel moves the LiveData observer from the old source to the new one. Each GroupJoinItem
 * the observer receives is bound into the row. A tap on the row asks the current source to
 * refresh.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.GroupJoinItem
import com.braviro.mobile.score.RunMode.viewmodel.GroupJoinSource as QyCorrelativeMatchItemVMS
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.Delegates

class QyCorrelativeMatchItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Removing the old observer first stops a recycled holder from redrawing with updates meant
     * for the row it showed before.
     */
    var itemViewModel: QyCorrelativeMatchItemVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.removeObserver()
        newValue?.observeViewModel()
    }
    private val itemViewModelObserver = Observer<GroupJoinItem> {
        it?.bindModel()
    }

    init {
        itemView.setOnClickListener {
            itemViewModel?.refresh()
        }
    }

    private fun GroupJoinItem.bindModel() {
        // The shared item layout is turned into a compact 70dp row: the arrow and the content
        // image are hidden, and the avatar is forced to 48dp.
        itemView.layoutParams.height = NumberUtil.dpToPx(itemView.context, 70f)
        (itemView.findViewById(R.id.iv_arrow) as ImageView).visibility = View.GONE
        (itemView.findViewById(R.id.iv_content) as ImageView).visibility = View.GONE
        val avatar = itemView.findViewById(R.id.civ_avatar) as CircleImageView
        avatar.layoutParams.width = NumberUtil.dpToPx(itemView.context, 48f)
        avatar.layoutParams.height = NumberUtil.dpToPx(itemView.context, 48f)
        ImageLoader.loadAvatar(avatar, group.group.avatar)
        val name = group.group.name
        // With name "Abc" and id 42, the text is "Abc(42)" and the span runs from 3 to 7, so only
        // "(42)" is drawn at 12dp. A null name becomes "null(42)", and the span starts at 0, so
        // the whole title is drawn small.
        val builder = SpannableStringBuilder(name + "(" + group.group.id + ")")
        val sizeSpan = AbsoluteSizeSpan(12, true)
        builder.setSpan(sizeSpan, name?.length ?: 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val title = (itemView.findViewById(R.id.tv_title) as TextView)
        title.textSize = 16f
        title.text = builder
        val content = (itemView.findViewById(R.id.tv_content) as TextView)
        content.text = desc
    }

    private fun QyCorrelativeMatchItemVMS.observeViewModel() {
        joinItem.observe(lifecycleOwner, itemViewModelObserver)
    }

    private fun QyCorrelativeMatchItemVMS.removeObserver() {
        joinItem.removeObserver(itemViewModelObserver)
    }

}
