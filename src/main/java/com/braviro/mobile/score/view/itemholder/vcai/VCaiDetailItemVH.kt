/*
 * A RecyclerView item holder that shows one viewpoint's detail: it observes the LiveData of its
 * item view model and rebuilds the whole row each time a non-null model arrives. Assigning
 * itemViewModel moves the shared dataObserver from the old view model's LiveData to the new one,
 * so only the current view model drives bindItem. The paid-content card switches between read and
 * edit mode based on the view model's hasMore(), and the edit and cancel buttons also toggle it
 * directly. Star ratings go through ratingChangeListener, which checks rights and a minimum star,
 * then confirms in a dialog before calling setRating.
 */
package com.braviro.mobile.score.view.itemholder.vcai

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.widget.WidgetClickListener as OnItemClickListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.main.vcai.RatingContract as VCaiDetailItemVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.KeyboardUtils as KeyboardUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import lib.android.common.core.view.ext.addViewAsImageAtEnd
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 详情条目视图，含付费内容编辑与评星
 */
class VCaiDetailItemVH(
    private val owner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Every assignment runs afterChange, which detaches dataObserver from the old value and
     * attaches it to the new one. Assigning null only detaches. Assigning the same view model
     * again removes the observer and then adds it back.
     */
    var itemViewModel: VCaiDetailItemVMS? by ItemViewModelObservable(this)

    private class ItemViewModelObservable(private val owner: VCaiDetailItemVH) : ObservableProperty<VCaiDetailItemVMS?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: VCaiDetailItemVMS?, newValue: VCaiDetailItemVMS?) {
            oldValue?.let { owner.removeDataObserver(it) }
            newValue?.let { owner.observeData(it) }
        }
    }

    /**
     * At most one appraise dialog is tracked. showAppraiseDialog dismisses the previous one before
     * it replaces this field.
     */
    private var appraiseDialog: Dialog? = null

    private val dataObserver = object : Observer<ViewpointModel> {
        // Null emissions are ignored. Each non-null model causes a full rebind.
        override fun onChanged(model: ViewpointModel?) {
            model?.let { bindItem(it) }
        }
    }

    /**
     * The listeners are wired once per holder and read itemViewModel at click time, so they follow
     * whatever view model is bound later. While none is bound, the clicks do nothing.
     */
    init {
        // This runs before any lookups so the compact margins are in place from the start. It only
        // has an effect when ScoreApplication.newBuild is set.
        applyCompactLayout(itemView)
        val llUserTitle = itemView.findViewById<LinearLayout>(R.id.ll_user_title)
        llUserTitle.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.onFollowClick() }
        llUserTitle.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener { itemViewModel?.onFollowClick()}
        llUserTitle.findViewById<AppCompatTextView>(R.id.tv_title).apply {
            this.initVCaiItemTextView()
        }

        itemView.findViewById<View>(R.id.card_view_match_handicap).apply {
            findViewById<AppCompatTextView>(R.id.tv_data).setOnClickListener { itemViewModel?.openMatch() }
        }

        itemView.findViewById<View>(R.id.card_view_pay_content).apply {
            findViewById<AppCompatEditText>(R.id.et_pay_content).apply {
                this.initVCaiItemTextView()
                // The paid-content field stays read-only until enterEditMode enables it.
                isEnabled = false
            }
            setOnClickListener { itemViewModel?.openUser(it.context) }

            // The listener gets the pay-content card so it can read the edit text later, and the
            // holder so it can reach the current view model and enterEditMode.
            findViewById<AppCompatTextView>(R.id.tv_edit).setOnClickListener(VCaiDetailItemVH.EditClickListener(this, this@VCaiDetailItemVH))
            findViewById<AppCompatTextView>(R.id.tv_cancel).run {
                setOnClickListener {
                    // The view model is collapsed first, then the views leave edit mode at once
                    // rather than waiting for the next LiveData emission.
                    itemViewModel?.setExpanded(false)
                    exitEditMode()
                }
            }
        }

        itemView.findViewById<View>(R.id.ll_appraise).apply {
            // This makes the bar accept touches, so ratingChangeListener receives user ratings
            // once renderAppraiseView attaches it.
            findViewById<RatingBar>(R.id.rating_bar_appraise).setIsIndicator(false)
        }
    }

    /**
     * The base info, title and pay content are rendered from the model. The spread tag, match card
     * and reward view are only rendered when their conditions or view-model data are present. The
     * edit mode is recomputed from hasMore() on every bind.
     */
    private fun bindItem(model: ViewpointModel) {
        model.renderBaseInfo(itemView) // 页面元素
        model.renderTitle(itemView.findViewById<AppCompatTextView>(R.id.tv_title))

        // 自己的推荐显示推广按钮
        if (LoginManager.getUserId3() == model.baseUserInfo.id) {
            // The spread tag is only built for the current user's own viewpoint. Status 2 shows
            // "spreading" and 1 shows "auditing", both in orange. Any other value shows "spread"
            // in pink.
            when (model.spreadStatus) {
                2 -> {
                    itemView.findViewById<SuperTextView>(R.id.stv_spread).run {
                        setText(R.string.spreading)
                        setSolidColor(ContextCompat.getColor(context, R.color.bg_tag_orange))
                    }
                }
                1 -> {
                    itemView.findViewById<SuperTextView>(R.id.stv_spread).run {
                        setText(R.string.auditing)
                        setSolidColor(ContextCompat.getColor(context, R.color.bg_tag_orange))
                    }
                }
                else -> {
                    itemView.findViewById<SuperTextView>(R.id.stv_spread).run {
                        setText(R.string.spread)
                        setSolidColor(ContextCompat.getColor(context, R.color.bg_tag_pink))
                    }
                }
            }

            // The spread tag view is appended to the end of the title as an image with the click
            // tag "doSpread". Tapping it asks the view model to load the spread picker.
            itemView.findViewById<AppCompatTextView>(R.id.tv_title).addViewAsImageAtEnd(
                itemView.findViewById<SuperTextView>(R.id.stv_spread), null, "doSpread", object : OnItemClickListener {
                    override fun onWidgetClick(item: Any?, clickTag: String, paras: String, view: View?) {
                        itemViewModel?.loadSpreadPicker(itemView.context)
                    }
                })
        }

        // The related match card is only rendered when guessMap is non-null.
        itemViewModel?.guessMap?.apply {
            renderDetailRelateMatch(itemView.findViewById<View>(R.id.card_view_match_handicap))
        }

        model.renderPayContent(itemView.findViewById<View>(R.id.card_view_pay_content))
        // 根据状态定编辑框
        if (itemViewModel?.hasMore() == true) {
            enterEditMode()
        } else {
            exitEditMode()
        }

        // 评星
        model.renderAppraiseView(itemView.findViewById<View>(R.id.ll_appraise), ratingChangeListener)

        // The reward description is only rendered when getLastResult() returns a non-null value.
        itemViewModel?.getLastResult()?.apply {
            renderRewardView(itemView.findViewById<View>(R.id.ll_reward_desc))
        }
    }

    /**
     * This hides the cancel button, relabels the button as edit, disables the field, hides the
     * keyboard and applies 10dp padding on every side.
     */
    private fun exitEditMode() {
        itemView.findViewById<View>(R.id.card_view_pay_content).apply {
            val padding = NumberUtil.dpToPx(context, 10f)
            findViewById<AppCompatTextView>(R.id.tv_cancel).setViewVisible(false)
            findViewById<AppCompatTextView>(R.id.tv_edit).setText(R.string.vcai_pay_content_edit)
            findViewById<AppCompatEditText>(R.id.et_pay_content).apply {
                isEnabled = false
                KeyboardUtil.hideKeyboard(this)
                setPadding(padding, padding, padding, padding)
            }
        }
    }

    /**
     * The caret goes to the end of the text, for example position 12 for a 12-character text, or 0
     * when the text is null. The 80dp bottom padding leaves extra space below the text while
     * editing.
     */
    private fun enterEditMode() {
        itemView.findViewById<View>(R.id.card_view_pay_content).apply {
            val padding = NumberUtil.dpToPx(context, 10f)
            val paddingBottom = NumberUtil.dpToPx(context, 80f)
            findViewById<AppCompatTextView>(R.id.tv_cancel).setViewVisible(true)
            findViewById<AppCompatTextView>(R.id.tv_edit).setText(R.string.vcai_pay_content_commit)
            findViewById<AppCompatEditText>(R.id.et_pay_content).apply {
                isEnabled = true
                requestFocus()
                requestFocusFromTouch()
                setSelection(text?.length ?: 0)
                KeyboardUtil.showKeyboard(this)
                setPadding(padding, padding, padding, paddingBottom)
            }
        }
    }

    /**
     * The check uses the current LiveData value, not the model captured at bind time. Users with
     * userType other than 1 and goodRateMatch other than 2 get their bar restored and a no-rights
     * toast. Otherwise, a rating at or above minStar opens the dialog with the rating truncated
     * (3.5 becomes 3). A lower rating is pushed back to minStar.
     */
    private val ratingChangeListener = object : RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(bar: RatingBar, rating: Float, fromUser: Boolean) {
            itemViewModel?.getItemLiveData()?.value?.let {
                if (it.userType != 1 && it.goodRateMatch != 2) {
                    renderAppraise(it, bar)
                    ToastUtil.showShortText(bar.context, bar.context.getString(R.string.vcai_no_right_appraise))
                } else {
                    if (rating >= it.minStar) {
                        showAppraiseDialog(itemView, bar, it, rating.toInt(), it.minStar)
                    } else {
                        bar.setProgress(it.minStar)
                    }
                }
            }
        }
    }

    /**
     * itemView must be a ViewGroup, because it is passed as the inflation parent only to obtain
     * layout params. The dialog bar starts at preStar and cannot go below minStar. Appraise sends
     * the dialog bar's progress to setRating. Cancel re-renders the item bar from the model, which
     * undoes the user's change. Touching outside the dialog does not close it.
     */
    private fun showAppraiseDialog(itemView: View, ratingBar: RatingBar, model: ViewpointModel, preStar: Int, minStar: Int) {
        appraiseDialog?.dismiss()
        val view = LayoutInflater.from(itemView.context).inflate(R.layout.simple_dialog_star_appraise, itemView as ViewGroup, false)
        val dialogRatingBar = (view.findViewById<View>(com.deesport.R.id.af6) as RatingBar).apply {
            numStars = 5
            setIsIndicator(false)
            progress = preStar
            setOnRatingBarChangeListener(MinStarRatingListener(minStar))
        }
        appraiseDialog = SimpleDialogBuilder(view.context).setContentView(view)
            .addButton(
                ResUtils.getString(R.string.appraise),
                true,
                DialogInterface.OnClickListener { di, i ->
                    di.dismiss()
                    itemViewModel?.setRating(dialogRatingBar.progress)
                }
            ).addButton(
                ResUtils.getString(R.string.cancl),
                false,
                DialogInterface.OnClickListener { di, i ->
                    di.dismiss()
                    model.renderRatingBar(ratingBar, ratingChangeListener)
                }
            ).create()
        appraiseDialog?.setCanceledOnTouchOutside(false)
        appraiseDialog?.show()
    }

    /**
     * This clamps any change that drops below the minimum. For example, with minStar 2, picking 1
     * star sets progress back to 2. It also reacts to changes the code makes itself, not only to
     * user input.
     */
    private class MinStarRatingListener(private val minStar: Int) : RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
            if (rating < minStar) ratingBar.progress = minStar
        }
    }

    /**
     * In edit mode (hasMore() true), a click passes the field's text to setContent and leaves the
     * mode unchanged. Otherwise it expands the view model and enters edit mode immediately.
     */
    private class EditClickListener(
        private val payContentView: View, private val owner: VCaiDetailItemVH
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val itemViewModel: VCaiDetailItemVMS? = owner.itemViewModel
            if (itemViewModel != null && itemViewModel.hasMore()) {
                owner.itemViewModel?.apply {
                    this.setContent(payContentView.findViewById<AppCompatEditText>(R.id.et_pay_content).text.toString())
                }
            } else {
                owner.itemViewModel?.setExpanded(true)
                owner.enterEditMode()
            }
        }
    }

    /**
     * This requires the match card to be a CardView and the adjusted views to use
     * MarginLayoutParams. The match card loses its side and top margins, corner radius and
     * elevation. The pay card loses its side and bottom margins. The time text gets a 5dp top
     * margin, the divider takes the divider_5dp height, and the appraise row gets a 6dp top
     * margin.
     */
    private fun applyCompactLayout(root: View) {
        if (!ScoreApplication.newBuild) return
        (root.findViewById<View>(R.id.card_view_match_handicap) as CardView).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                topMargin = 0
            }
            radius = 0f
            cardElevation = 0f
        }
        root.findViewById<AppCompatTextView>(R.id.tv_time).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = NumberUtil.dpToPx(root.context, 5f)
        }
        root.findViewById<View>(R.id.view_line_match_handicap).apply {
            layoutParams.height = root.context.resources.getDimensionPixelOffset(R.dimen.divider_5dp)
        }
        root.findViewById<View>(R.id.card_view_pay_content).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = 0
                marginEnd = 0
                bottomMargin = 0
            }
        }
        root.findViewById<View>(R.id.ll_appraise).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).topMargin = NumberUtil.dpToPx(root.context, 6f)
        }
    }

    /**
     * The observation is tied to the owner's lifecycle, so LiveData only delivers while that owner
     * is active.
     */
    private fun observeData(viewModel: VCaiDetailItemVMS) {
        viewModel.getItemLiveData().observe(owner, dataObserver)
    }

    private fun removeDataObserver(viewModel: VCaiDetailItemVMS) {
        viewModel.getItemLiveData().removeObserver(dataObserver)
    }

    /**
     * This restores the bar to the model's stored rating and re-attaches ratingChangeListener,
     * discarding a rating the user is not allowed to give.
     */
    private fun renderAppraise(model: ViewpointModel, bar: RatingBar) {
        model.renderRatingBar(bar, ratingChangeListener)
    }

    companion object
}
