/*
 * Binds one user-ranking row of a RecyclerView to a RecommendUserContract. Assigning itemViewModel
 * moves one observer onto the contract's getData() LiveData, and each UserRankFollow emitted is
 * rendered into the row; the row, tv_from and tv_follow forward clicks to the contract assigned at
 * click time. Rendering branches on ScoreApplication.newBuild, which changes which fields are
 * filled and how labels are spaced.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.fromHtmlCompat
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.qiuba.viewmodel.RecommendUserContract
import com.braviro.mobile.score.model.qiuba.UserRankFollow
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.setViewVisible
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QiubaUserRankItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Kept as one instance so unobserveViewModel removes the same observer that observeViewModel
     * added; null data is skipped.
     */
    private val modelObserver = Observer<UserRankFollow> { it?.renderModel() }

    // Moves the model observer from the previous view model to the new one
    var itemViewModel: RecommendUserContract? by Delegates.observable(null) { _, oldValue, newValue ->
        oldValue?.unobserveViewModel()
        // Runs on every assignment, so re-setting the same contract detaches then reattaches the
        // observer.
        newValue?.observeViewModel()
    }

    init {
        // Handlers look up itemViewModel only when clicked, so nothing happens while it is null;
        // views are found again by findViewById on each render.
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener { itemViewModel?.onUserHome() }
        itemView.findViewById<TextView>(R.id.tv_from).setOnClickListener { itemViewModel?.onBaClick() }
        itemView.findViewById<TextView>(R.id.tv_follow).setOnClickListener { itemViewModel?.onFollow() }
    }
    private fun RecommendUserContract.observeViewModel() {
        getData().observe(owner, modelObserver)
    }

    private fun RecommendUserContract.unobserveViewModel() {
        getData().removeObserver(modelObserver)
    }

    private fun UserRankFollow.renderModel() {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), userRank.userInfo.headerPic.value)
        itemView.findViewById<TextView>(R.id.tv_name).text = userRank.userInfo.userName
        if (ScoreApplication.newBuild) {
            // Shown only when nearWin is non-null and non-empty; the text is set either way.
            itemView.findViewById<TextView>(R.id.tv_recent).setViewVisible(!userRank.userInfo.nearWin.isNullOrEmpty())
            itemView.findViewById<TextView>(R.id.tv_recent).text = userRank.userInfo.nearWin
            // An empty brief falls back to the no_user_desc string.
            itemView.findViewById<TextView>(R.id.tv_desc).text = if (userRank.brief.value.isEmpty()) itemView.context.getString(R.string.no_user_desc) else userRank.brief.value
            // Label and coloured value are joined with no space here, unlike the else branch;
            // latestCheckCount 7 becomes the latest-10 label followed by a coloured 7, parsed as
            // HTML.
            itemView.findViewById<TextView>(R.id.tv_check_count).text = fromHtmlCompat(itemView.context.getString(R.string.qiuba_check_latest_10) +
                    ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_pink, userRank.latestCheckCount))
            itemView.findViewById<TextView>(R.id.tv_fans_count).text = fromHtmlCompat(itemView.context.getString(R.string.fans_colon) +
                    ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_pink, userRank.latestFansCount))
        } else {
            itemView.findViewById<TextView>(R.id.tv_from).setViewVisible(true)
            // baName uses wrapWithColor rather than wrapObjectWithColor, and a space separates it
            // from the from label.
            itemView.findViewById<TextView>(R.id.tv_from).text = fromHtmlCompat(itemView.context.getString(R.string.from) + " " +
                    ColorHelper.instance.wrapWithColor(R.color.color_primary, userRank.baInfo.baName))
            itemView.findViewById<TextView>(R.id.tv_check_count).text = fromHtmlCompat(itemView.context.getString(R.string.qiuba_check_latest_10) + " " +
                    ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_pink, userRank.latestCheckCount))
            itemView.findViewById<TextView>(R.id.tv_fans_count).text = fromHtmlCompat(itemView.context.getString(R.string.fans) + " " +
                    ColorHelper.instance.wrapObjectWithColor(R.color.color_shine_text_pink, userRank.latestFansCount))
        }
        // Text and selected state both follow the follow flag: true shows followed and marks
        // tv_follow selected, false shows add_follow unselected.
        itemView.findViewById<TextView>(R.id.tv_follow).setText(if (follow) R.string.followed else R.string.add_follow)
        itemView.findViewById<TextView>(R.id.tv_follow).isSelected = follow
    }

}
