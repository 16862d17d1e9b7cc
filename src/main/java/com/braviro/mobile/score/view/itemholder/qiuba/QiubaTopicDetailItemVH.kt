/*
 * Binds one topic detail row of a RecyclerView to a view model's detail LiveData and routes the
 * row's clicks back to that view model. Assigning itemViewModel moves the single shared observer
 * from the old view model to the new one, using the lifecycle owner given at construction. Each
 * non-null emission runs bindDetail, which fills the title, spread tag, times, author block,
 * follow button, handicap section, content and praise area. Tag clicks raised while rendering the
 * content come back through dispatchTag, because the holder passes itself as the listener.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import base.common.library.core.extension.view.addTvDrawAtEnd
import gggd.rpd.topped.stdgge.util.ColorHelper
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import com.braviro.android.common.widget.WidgetClickListener as OnTagClickListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.activity.qiuba.ShowImageActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.interfaces.OnTagClickListener as TagDispatchListener
import com.braviro.mobile.score.model.qiuba.ThemeDetailItem
import com.braviro.mobile.score.model.qiuba.statusType
import com.braviro.mobile.score.qiuba.viewmodel.MatchViewModel as QiubaTopicDetailItemVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.mobile.score.widget.textview.SuperTextView
import com.telrirex.viewer.data.ViewData
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QiubaTopicDetailItemVH : RecyclerView.ViewHolder, TagDispatchListener {
    /**
     * Setting this detaches the observer from the previous view model before attaching it to the
     * new one, so one holder never listens to two sources; assigning null only detaches, and
     * assigning the same instance detaches and then re-attaches it.
     */
    var itemViewModel: QiubaTopicDetailItemVMS? by Delegates.observable<QiubaTopicDetailItemVMS?>(null) {
        _, old, new ->
        if (old != null) removeViewModelObserver(old)
        if (new != null) addViewModelObserver(new)
    }
    private val lifecycleOwner: LifecycleOwner
    /**
     * Null emissions are ignored, so the views keep whatever the last non-null item drew.
     */
    private val modelObserver: Observer<ThemeDetailItem> = Observer {
        if (it != null) bindDetail(it)
    }

    /**
     * The newBuild styling below is applied once here, not in bindDetail, so it holds for the
     * whole life of the holder however often it is rebound.
     */
    constructor(owner: LifecycleOwner, itemView: View) : super(itemView) {
        this.lifecycleOwner = owner
        itemView.findViewById<ConstraintLayout>(R.id.cl_user_title).findViewById<View>(R.id.view_time_line).setViewVisible(ScoreApplication.newBuild)
        if (ScoreApplication.newBuild) {
            // Draws a divider between the handicap children, insets it by the small start padding
            // and clears the container's own padding.
            itemView.findViewById<LinearLayout>(R.id.ll_match_handicap).run {
                dividerDrawable = ContextCompat.getDrawable(context, R.drawable.shape_linearlayout_divider_normal)
                showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                dividerPadding = resources.getDimensionPixelOffset(R.dimen.layout_padding_start_little)
                setPadding(0, 0, 0, 0)
            }
            itemView.findViewById<ConstraintLayout>(R.id.cl_pay_content).findViewById<SuperTextView>(R.id.tv_reason).run {
                setCornerRadius(resources.getDimension(R.dimen.btn_radius))
                setSolidColor(R.color.color_yellow_s3)
            }
            itemView.findViewById<Group>(R.id.group_line).setViewVisible(true)
        }
        // Each listener reads itemViewModel when the click happens, so it follows later
        // reassignment; before a view model is set, every click does nothing.
        itemView.findViewById<ConstraintLayout>(R.id.cl_user_title).setOnClickListener { itemViewModel?.onShareClick(itemView.context) }
        itemView.findViewById<SuperTextView>(R.id.stv_free_content).setOnClickListener { itemViewModel?.onShareClick(itemView.context) }
        itemView.findViewById<ConstraintLayout>(R.id.cl_pay_content).setOnClickListener { itemViewModel?.onShareClick(itemView.context) }
        itemView.findViewById<SuperTextView>(R.id.stv_content).setOnClickListener { itemViewModel?.onShareClick(itemView.context) }
        itemView.findViewById<ConstraintLayout>(R.id.cl_praise).setOnClickListener { itemViewModel?.onShareClick(itemView.context) }
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.onBack() }
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener { itemViewModel?.onBack() }
        itemView.findViewById<AppCompatTextView>(R.id.tv_follow).setOnClickListener { itemViewModel?.onRefresh() }
        itemView.findViewById<ConstraintLayout>(R.id.cl_check_desc).setOnClickListener { itemViewModel?.onDetailClick(itemView.context) }
        itemView.findViewById<ClickImageView>(R.id.civ_praise).setOnClickListener { itemViewModel?.onPraiseClick() }
        itemView.findViewById<ClickImageView>(R.id.civ_reward).setOnClickListener { itemViewModel?.onRewardClick() }
    }

    private fun bindDetail(detailModel: ThemeDetailItem) {
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).apply {
            // The two non-breaking spaces go through fromHtmlCompat with the title, leaving a gap
            // before any tag drawn at the end of the same text view.
            text = CommonUtil.fromHtmlCompat(detailModel.detail.getBasicInfo().getTitle() + "&nbsp;&nbsp;")
            // The spread tag is built only when the detail asks for the button and the logged-in
            // user id equals the author's id.
            if (detailModel.detail.getIsShowSpreadButton() && LoginManager.getUserId3() == detailModel.detail.getBasicInfo().getUserInfo().getUserId()) {
                val spreadView = itemView.findViewById<SuperTextView>(R.id.stv_spread)
                // State 1 shows the auditing text and state 2 the spreading text, both on orange;
                // any other value, such as 0, shows the spread text on pink.
                when (detailModel.detail.getSpreadState()) {
                    1 -> {
                        spreadView.setText(R.string.auditing)
                        spreadView.setSolidColor(R.color.bg_tag_orange)
                    }
                    2 -> {
                        spreadView.setText(R.string.spreading)
                        spreadView.setSolidColor(R.color.bg_tag_orange)
                    }
                    else -> {
                        spreadView.setText(R.string.spread)
                        spreadView.setSolidColor(R.color.bg_tag_pink)
                    }
                }
                // The listener ignores the item, tag and paras it receives and always calls
                // onSpread with the row's context.
                addTvDrawAtEnd(spreadView, null, "doSpread", object : OnTagClickListener {
                    override fun onWidgetClick(item: Any?, clickTag: String, paras: String, view: View?) {
                        itemViewModel?.onSpread(itemView.context)
                    }
                })
            }
        }
        // The create time is read in seconds and multiplied by 1000 to give milliseconds, so 1,000
        // seconds become 1,000,000 ms before formatting.
        itemView.findViewById<AppCompatTextView>(R.id.tv_publish_time).text = itemView.context.getString(R.string.qiuba_update_at, DateUtil.formatRecentTime(detailModel.detail.getBasicInfo().getCreateTime().getSeconds() * 1000))
        // The browse count is wrapped in colour markup, placed into the read-count string and the
        // whole result is parsed as HTML, so the number alone shows in red.
        itemView.findViewById<AppCompatTextView>(R.id.tv_read).text = CommonUtil.fromHtmlCompat(itemView.context.getString(R.string.qiuba_read_count, ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, detailModel.detail.getBasicInfo().getBrowseNum())))
        ImageLoader.loadAvatar(itemView.findViewById(R.id.civ_avatar), detailModel.detail.getBasicInfo().getUserInfo().getHeaderPic().value)
        setRole(itemView.findViewById(R.id.tv_role), detailModel.detail.basicInfo.memberRole.statusType())
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = detailModel.detail.getBasicInfo().getUserInfo().getUserName()
        // This must run after setRole, because the recent badge shows only when nearWin is
        // non-empty and the role view has already been made visible.
        itemView.findViewById<View>(R.id.stv_recent).setViewVisible(!detailModel.detail.getBasicInfo().getUserInfo().getNearWin().isNullOrEmpty() && itemView.findViewById<AppCompatTextView>(R.id.tv_role).visibility == View.VISIBLE)
        itemView.findViewById<SuperTextView>(R.id.stv_recent).text = detailModel.detail.getBasicInfo().getUserInfo().getNearWin()
        itemView.findViewById<AppCompatTextView>(R.id.tv_desc).text = detailModel.detail.getBrief().value
        itemView.findViewById<AppCompatTextView>(R.id.tv_follow).run {
            // The follow button is hidden on the user's own topic; its selected state mirrors the
            // follow flag so the drawable state matches the text.
            setViewVisible(LoginManager.getUserId3() != detailModel.detail.getBasicInfo().getUserInfo().getUserId())
            setText(if (detailModel.follow) R.string.followed else R.string.add_follow)
            isSelected = detailModel.follow
        }
        // The handicap section is drawn from the view model's odds map, not from the detail item.
        updateHandicapSection()
        // Passing this holder as the listener makes tag clicks inside the rendered content arrive
        // at dispatchTag.
        detailModel.renderDetailContent(itemView.findViewById(R.id.cl_pay_content), itemView.findViewById(R.id.stv_free_content), this@QiubaTopicDetailItemVH)
        detailModel.renderDetailPraise(itemView.findViewById(R.id.cl_praise))
    }

    private fun removeViewModelObserver(viewModel: QiubaTopicDetailItemVMS) {
        viewModel.getDetailLiveData().removeObserver(modelObserver)
    }

    private fun addViewModelObserver(viewModel: QiubaTopicDetailItemVMS) {
        // Observing through lifecycleOwner means updates stop when that owner is destroyed, even
        // if the view model is never reassigned.
        viewModel.getDetailLiveData().observe(lifecycleOwner, modelObserver)
    }

    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        // Tags other than the two below are ignored.
        when (clickTag) {
            "tagBtnShowImage" -> {
                // item holds the image urls and the bounds of the clicked image
                if (item is Array<*> && item.size > 1) {
                    // The size check guards both indexes: element 0 is cast to the image url list
                    // and element 1 to the clicked image's bounds, while paras is parsed to an int
                    // and passed as the last argument.
                    ShowImageActivity.startWithData(itemView.context, item[0] as List<String>, ViewData(item[1] as Rect), NumberUtil.parseInt(paras))
                }
            }
            "tagBtnRichLink" -> {
                // paras is passed on unchanged and may be null.
                itemViewModel?.onRichLinkClick(paras)
            }
        }
    }

    /**
     * This can also be called on its own to redraw the handicap section without a new detail
     * emission.
     */
    fun updateHandicapSection() {
        val oddsMap = itemViewModel?.getMatchOddsMap()
        // A null map, including the case where no view model is set, returns early and leaves the
        // divider and section exactly as they were.
        if (oddsMap == null) return
        // An empty map hides both the user divider line and the handicap container; a non-empty
        // map shows both and renders its matches into the container.
        if (oddsMap.isEmpty()) {
            itemView.findViewById<View>(R.id.view_user_line).setViewVisible(false)
            itemView.findViewById<View>(R.id.ll_match_handicap).setViewVisible(false)
        } else {
            itemView.findViewById<View>(R.id.view_user_line).setViewVisible(true)
            val llMatchHandicap = itemView.findViewById<LinearLayout>(R.id.ll_match_handicap)
            llMatchHandicap.setViewVisible(true)
            oddsMap.renderDetailRelateMatch(llMatchHandicap, itemViewModel)
        }
    }
}
