/*
 * Binds one bar row to the live item data of a view model, using the same attach-and-rebind
 * pattern as the article row. Assigning itemViewModel moves the observer to the new view model
 * under owner. Each emission redraws the avatar, name, counts and description, then shows either a
 * follow button or a role badge, never both. Row and follow clicks go to whichever view model is
 * assigned when the click happens.
 */
package com.braviro.mobile.score.view.itemholder.my

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.gggptg.ImageLoader as ImageUtil
import com.braviro.mobile.score.model.mine.GroupBarItem
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.article.viewmodel.PraiseDetailViewModel as MyBarItemVMS

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.properties.Delegates

/**
 * 我的球吧
 */
class MyBarItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reassignment detaches the observer from the old view model first, so a recycled holder
     * follows only its current item.
     */
    var itemViewModel: MyBarItemVMS? by Delegates.observable<MyBarItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.removeModelObserver()
        newValue?.observeModel()
    }

    /**
     * Null emissions are skipped and leave the previous values shown.
     */
    private val modelObserver = Observer<GroupBarItem> {
        it?.let(this::bindModel)
    }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener { itemViewModel?.onDetailClick() }
        // The click only calls refresh; the follow label changes once itemData emits again.
        itemView.findViewById<TextView>(R.id.tv_follow).setOnClickListener { itemViewModel?.refresh() }

    }


    private fun MyBarItemVMS.observeModel() {
        itemData().observe(owner, modelObserver)
    }

    private fun MyBarItemVMS.removeModelObserver() {
        itemData().removeObserver(modelObserver)
    }

    private fun bindModel(model: GroupBarItem) {
        ImageUtil.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar),
            model.baseBar.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = model.baseBar.name
        itemView.findViewById<TextView>(R.id.tv_member).text = model.memberCount.toString()
        itemView.findViewById<TextView>(R.id.tv_today_topic).text = model.todayCount.toString()
        // An empty description falls back to fixed placeholder text.
        itemView.findViewById<TextView>(R.id.tv_desc).text =
            if (model.desc.isEmpty()) "暂无简介" else model.desc
        // Both branches set the visibility of the follow button and of the badge, so a recycled
        // row cannot show both. The badge uses INVISIBLE, not GONE, which keeps its layout space.
        if (model.showFollow) {
            itemView.findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_follow).setText(
                if (model.isFollow) {
                    R.string.followed
                } else R.string.add_follow
            )
            // The selected state is kept in step with the label, so both reflect isFollow.
            itemView.findViewById<TextView>(R.id.tv_follow).isSelected = model.isFollow
            itemView.findViewById<ImageView>(R.id.iv_role).visibility = View.INVISIBLE
        } else {
            itemView.findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.iv_role).visibility = View.VISIBLE
            // Only the roles StatusTypeOne, StatusTypeTwo and StatusTypeFive get a badge image.
            // Any other role hides the badge again right after it was made visible, while keeping
            // its space.
            when (model.role) {
                StatusType.StatusTypeOne.value -> {//贴吧吧主
                    itemView.findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.bar_icon_tag_master)

                }
                StatusType.StatusTypeTwo.value -> {//副吧主
                    itemView.findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.bar_icon_tag_vice)

                }
                StatusType.StatusTypeFive.value -> {
                    itemView.findViewById<ImageView>(R.id.iv_role).setImageResource(R.drawable.bar_icon_tag_auth)

                }
                else -> {
                    itemView.findViewById<ImageView>(R.id.iv_role).visibility = View.INVISIBLE
                }
            }
        }

    }


}
