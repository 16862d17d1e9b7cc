/*
 * Fills a viewpoint list row from a ViewpointModel and leaves most of the drawing to the model's
 * own render methods for base info, title and check area; only the view count is formatted here.
 * The itemViewModel setter moves the single modelObserver between view models'
 * getBaseInfoPlaceholder() sources, so bind runs again on every non-null emission. The enableSwipe
 * constructor flag controls two things: bind turns the row's swipe menu on, and init wires the
 * unfollow button. When the flag is false, neither happens.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.main.vcai.FollowItemActions as ViewpointItemViewModel
import com.braviro.mobile.score.widget.SwipeMenuLayout
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class VCaiViewpointItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View,
    private val enableSwipe: Boolean = false
) : RecyclerView.ViewHolder(itemView) {

    // Moves the model observer from the previous view model to the new one
    var itemViewModel: ViewpointItemViewModel? by Delegates.observable(null) { _, old, new ->
        if (old != null) {
            // Removing the observer from the old view model stops its updates from rewriting a row
            // that has been recycled for another item.
            detachViewModel(old)
        }
        if (new != null) {
            observeViewModel(new)
        }
    }

    private val modelObserver = Observer<ViewpointModel> { it?.let(::bind) }

    private fun bind(itemModel: ViewpointModel) {
        // Base info is drawn without its description in this row.
        itemModel.renderBaseInfo(itemView, showDesc = false)
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).let {
            itemModel.renderTitle(it, 2)
        }
        itemView.findViewById<ConstraintLayout>(R.id.cl_check_desc).let {
            itemModel.renderListCheck(it)
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_pay_count).apply {
            // A count of zero or less hides the view and does not change its old text. A positive
            // count shows the view and replaces the text. For example, 5 is wrapped in color_red
            // markup, placed into vcai_check_count and then parsed as HTML.
            setViewVisible(itemModel.viewCount > 0)
            if (itemModel.viewCount > 0) {
                text = CommonUtils.fromHtmlCompat(
                    itemView.context.getString(
                        R.string.vcai_check_count,
                        ColorHelper.getInstance().wrapObjectWithColor(R.color.color_red, itemModel.viewCount)
                    )
                )
            }
        }

        // bind only ever turns swipe on. With enableSwipe false, it never touches the
        // SwipeMenuLayout.
        if (enableSwipe) {
            itemView.findViewById<SwipeMenuLayout>(R.id.swipe_menu_layout).setSwipeEnable(true)
        }

    }

    private fun observeViewModel(viewModel: ViewpointItemViewModel) {
        viewModel.getBaseInfoPlaceholder().observe(lifecycleOwner, modelObserver)
    }

    private fun detachViewModel(viewModel: ViewpointItemViewModel) {
        viewModel.getBaseInfoPlaceholder().removeObserver(modelObserver)
    }

    init {
        // The title view is set up once when the holder is created, not on every bind.
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).initVCaiItemTextView()
        itemView.findViewById<View>(R.id.cl_item).setOnClickListener { itemViewModel?.onItemClick() }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.onFollowClick() }
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener { itemViewModel?.onFollowClick() }
        // The check area passes the tapped view's context to openUser, using whichever
        // itemViewModel is current at the time of the tap.
        itemView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setOnClickListener { itemViewModel?.openUser(it.context) }
        if (enableSwipe) {
            // The unfollow button gets a listener only when swipe is enabled; otherwise this class
            // leaves it without one.
            itemView.findViewById<Button>(R.id.btn_un_follow).setOnClickListener { itemViewModel?.openFollow(it.context) }
        }
    }

    companion object
}
