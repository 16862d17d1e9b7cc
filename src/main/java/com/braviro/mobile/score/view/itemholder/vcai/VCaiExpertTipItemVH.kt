/*
 * Fills an expert-tip list row from a ViewpointModel: avatar, name, user-type badge, rank flag,
 * publish time, star rating, appraise count, paid-coin price and rich-text title. Setting
 * itemViewModel moves the one shared modelObserver from the old view model's
 * getBaseInfoPlaceholder() source to the new one, so bind runs again each time that source emits a
 * model. The click listeners set in init read itemViewModel when the tap happens, so they follow
 * whichever view model is current and do nothing while it is null.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.TimeUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.util.richtext.RichTextUtils as RichText
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.main.vcai.FollowItemActions as ExpertTipItemViewModel
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class VCaiExpertTipItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the previous view model to the new one
    var itemViewModel: ExpertTipItemViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != null) {
            // Detaching first stops a recycled holder from being redrawn by updates from an item
            // it no longer shows.
            detachViewModel(old)
        }
        if (new != null) {
            // The observer is registered against lifecycleOwner, so when updates are delivered
            // depends on that owner's lifecycle, not on the holder.
            observeViewModel(new)
        }
    }

    /**
     * Null emissions are dropped, so the row keeps whatever it showed last.
     */
    private val modelObserver = Observer<ViewpointModel> { it?.let(::bind) }

    /**
     * Each visibility branch sets both the shown and hidden state, so a recycled row never keeps
     * the previous item's badge, rank or coin.
     */
    private fun bind(itemModel: ViewpointModel) {
        ImageLoader.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), itemModel.baseUserInfo.avatar)
        itemView.findViewById<TextView>(R.id.tv_name).text = itemModel.baseUserInfo.name

        val userTypeView = itemView.findViewById<ImageView>(R.id.iv_user_type)
        // On legacy builds the badge is always hidden, whatever userType holds.
        if (ScoreApplication.legacyBuild) {
            userTypeView.visibility = View.GONE
        } else {
            userTypeView.visibility = View.VISIBLE
            // A userType of 1 shows the yellow icon and 2 shows the blue icon; any other value
            // hides the badge, undoing the VISIBLE set just above.
            when (itemModel.userType) {
                1 -> userTypeView.setImageResource(R.drawable.icon_v_yellow)
                2 -> userTypeView.setImageResource(R.drawable.icon_v_blue)
                else -> userTypeView.visibility = View.GONE
            }
        }
        itemView.findViewById<SuperTextView>(R.id.stv_expert_rank).visibility =
            if (itemModel.showExpertRank) View.VISIBLE else View.GONE

        itemView.findViewById<TextView>(R.id.tv_publish_time).text = TimeUtils.formatPublishTime(itemModel.publishTime)

        // starPercent is treated as a fraction of five stars, so "0.8" gives a rating of 4.0.
        itemView.findViewById<RatingBar>(R.id.rating_bar).rating = CommonUtils.parseFloatSafe(itemModel.starPercent) * 5
        // The count is shown in parentheses, so 12 appears as "(12)".
        itemView.findViewById<TextView>(R.id.tv_appraise_count).text = "(${itemModel.appraiseCount})"

        // Only an isNeedPay of exactly 1 shows the coin icon and price; any other value hides both
        // views.
        if (itemModel.isNeedPay == 1) {
            itemView.findViewById<ImageView>(R.id.iv_coin).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_coin).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_coin).text = itemModel.payMoney
        } else {
            itemView.findViewById<ImageView>(R.id.iv_coin).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_coin).visibility = View.GONE
        }

        RichText.setHtmlText(itemView.findViewById<TextView>(R.id.tv_title), itemModel.title)
    }

    private fun observeViewModel(viewModel: ExpertTipItemViewModel) {
        viewModel.getBaseInfoPlaceholder().observe(lifecycleOwner, modelObserver)
    }

    private fun detachViewModel(viewModel: ExpertTipItemViewModel) {
        viewModel.getBaseInfoPlaceholder().removeObserver(modelObserver)
    }

    init {
        // A tap on the whole row goes to onItemClick, while the avatar and the name both go to
        // onFollowClick.
        itemView.setOnClickListener { itemViewModel?.onItemClick() }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.onFollowClick() }
        itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener { itemViewModel?.onFollowClick() }
    }

    companion object
}
