/*
 * Shows one row of a user ranking: avatar, name, circle name, a highlighted check count and a
 * follow button. Clicks are wired once in init and passed to whichever ItemListViewModel is
 * currently assigned. Assigning itemViewModel moves the single itemObserver from the old view
 * model's LiveData to the new one. That LiveData then pushes GroupFollowState values into
 * bindModel while lifecycleOwner is active, so the row redraws when its item changes, and a
 * recycled holder stops hearing from its previous item.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.GroupFollowState
import com.braviro.mobile.score.RunMode.viewmodel.ItemListViewModel
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.ColorHelper
import kotlin.properties.Delegates

class QyUserRankItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * One shared instance, so removeObserver can detach exactly this observer; a null value is
     * skipped and leaves the row as it was.
     */
    private val itemObserver = Observer<GroupFollowState> {
        it?.run { bindModel(it) }
    }

    init {
        // With no view model assigned, these clicks do nothing.
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener { itemViewModel?.navigateToProfile() }
        itemView.findViewById<TextView>(R.id.tv_group).setOnClickListener { itemViewModel?.navigateToTeam() }
        itemView.findViewById<TextView>(R.id.stv_follow).setOnClickListener { itemViewModel?.toggleFollow() }
    }

    private fun bindModel(model: GroupFollowState) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.user.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = model.user.name
        // The ranking's rows (parseMemberInfo) carry the circle's id and name, no member count.
        itemView.findViewById<TextView>(R.id.tv_group).text = "${model.group.name}"
        // Built as HTML: the string resource, a space, then checkCount wrapped in markup for
        // color_shine_text_red, which fromHtmlCompat turns into styled text.
        itemView.findViewById<TextView>(R.id.tv_desc).text = CommonUtils.fromHtmlCompat("${ResUtils.getString(R.string.qy_check_latest_10)} ${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, model.checkCount)}")
        val stvFollow = itemView.findViewById<TextView>(R.id.stv_follow)
        // Text and selected state both follow isFollow, so a selector in the layout can style the
        // followed and unfollowed looks.
        stvFollow.setText(if (model.isFollow) R.string.followed else R.string.add_follow)
        stvFollow.isSelected = model.isFollow
    }

    /**
     * Unobserving the old view model before observing the new one keeps a rebound holder from
     * taking updates for two items; assigning null only detaches.
     */
    var itemViewModel: ItemListViewModel? by Delegates.observable<ItemListViewModel?>(null) { _, old, newVal ->
        old?.let { unobserveViewModel(it) }
        newVal?.let { observeViewModel(it) }
    }

    private fun observeViewModel(viewModel: ItemListViewModel) {
        // Tied to lifecycleOwner, so LiveData delivers only while it is started and drops the
        // observer when it is destroyed; a value it already holds arrives once the observer is
        // active.
        viewModel.getItem().observe(lifecycleOwner, itemObserver)
    }

    private fun unobserveViewModel(viewModel: ItemListViewModel) {
        viewModel.getItem().removeObserver(itemObserver)
    }
}
