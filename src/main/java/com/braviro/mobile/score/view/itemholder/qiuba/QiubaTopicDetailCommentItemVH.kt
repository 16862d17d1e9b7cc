/*
 * Binds one comment row in a topic detail list: avatar, role label, name, floor number, rich-text
 * content, time, and an optional block of praises and replies, all from a ThemeCommentItem.
 * Assigning itemViewModel moves a single LiveData observer from the old view model to the new one,
 * scoped to lifecycleOwner. Each non-null emission then re-renders the whole row through
 * onCommentChanged. Click listeners are set once in init and read itemViewModel when tapped. The
 * holder is also the tag listener given to the rich-text helpers, and dispatchTag sends image taps
 * to ShowImageActivity and link taps to the view model.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.qiuba.ShowImageActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.richtext.qiuba.setQiubaComment
import com.braviro.mobile.score.common.richtext.qiuba.setQiubaCommentPraise
import com.braviro.mobile.score.interfaces.OnTagClickListener as ClickTagListener
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.qiuba.viewmodel.ThemeCommentActions as ThemeCommentContract
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.telrirex.viewer.data.ViewData
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QiubaTopicDetailCommentItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView), ClickTagListener {

    /**
     * Setting this rebinds the holder through the delegate: the previous model loses the observer
     * and the new one gains it, while setting null only unobserves.
     */
    var itemViewModel: ThemeCommentContract? by ItemViewModelProperty(this)
    /**
     * Null emissions are dropped, so the row keeps its last rendering. One observer instance is
     * kept for the holder's lifetime so that removeObserver can match the one passed to observe.
     */
    private val itemViewModelObserver = Observer<ThemeCommentItem> { onCommentChanged(it ?: return@Observer) }

    /**
     * Each listener looks up itemViewModel at click time, so a recycled holder reaches the model
     * bound now and does nothing while none is bound.
     */
    init {
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.onBack()
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener {
            itemViewModel?.onBack()
        }
        itemView.findViewById<ClickImageView>(R.id.iv_menu).setOnClickListener(MenuClickListener(itemView, this))
        itemView.findViewById<TextView>(R.id.tv_more_reply).setOnClickListener {
            itemViewModel?.onClickReply()
        }
    }

    private fun onCommentChanged(model: ThemeCommentItem) {
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).apply {
            ImageLoader.loadAvatar(this, model.comment.commenter.headerPic.value)
        }
        // The label is shown first and hidden only in the else branch, so a recycled row that had
        // hidden it shows it again for a matching role.
        itemView.findViewById<AppCompatTextView>(R.id.tv_role).run {
            setViewVisible(true)
            val status = model.comment.memberRole
            when (status) {
                StatusType.StatusTypeOne.value -> {
                    setText(R.string.qiuba_role_master)
                    setBackgroundResource(R.drawable.label_qiuba_role_master)
                }
                StatusType.StatusTypeTwo.value -> {
                    setText(R.string.qiuba_role_vice)
                    setBackgroundResource(R.drawable.label_qiuba_role_vice)
                }
                StatusType.StatusTypeFive.value -> {
                    setText(R.string.qiuba_role_analy)
                    setBackgroundResource(R.drawable.label_qiuba_role_analy)
                }
                else -> setViewVisible(false)
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = model.comment.commenter.userName
        itemView.findViewById<AppCompatTextView>(R.id.tv_stair).text = itemView.context.getString(R.string.qiuba_comment_stair, model.comment.floorNum)
        itemView.findViewById<AppCompatTextView>(R.id.tv_comment).apply {
            // The wrap width is a third of the screen width, for example 360 on a 1080-pixel-wide
            // screen. Passing this holder as the listener makes taps inside the rich text come
            // back through dispatchTag.
            setQiubaComment(model.comment.content.value, ScreenUtil.getScreenWidth() / 3, this@QiubaTopicDetailCommentItemVH)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_time).text = DateUtil.formatDateTime(model.comment.pubTime.seconds, DateUtil.fullDateTimeFormat)

        // The reply wrap is hidden only when both lists are empty. Otherwise the praise line
        // depends on praises alone, and replies are drawn into the wrap by renderCommentReply.
        if (model.praiseList.isEmpty() && model.replyList.isEmpty()) {
            itemView.findViewById<View>(R.id.cl_reply_wrap).setViewVisible(false)
        } else {
            itemView.findViewById<View>(R.id.cl_reply_wrap).setViewVisible(true)
            if (model.praiseList.isNotEmpty()) {
                // Praise entries are reduced to id and name for the rich-text helper, which also
                // receives the separate praiseCount total.
                val praiseUsers = model.praiseList.map { BaseUserInfo(it.userId, it.userName) }
                itemView.findViewById<TextView>(R.id.tv_praise_name).setViewVisible(true)
                itemView.findViewById<TextView>(R.id.tv_praise_name).setQiubaCommentPraise(praiseUsers, model.praiseCount, this)
            } else {
                itemView.findViewById<TextView>(R.id.tv_praise_name).setViewVisible(false)
            }
            model.renderCommentReply(itemView.findViewById<View>(R.id.cl_reply_wrap), this, itemViewModel)
        }
        // The divider only separates praises from replies, so both must be present
        itemView.findViewById<View>(R.id.view_praise_line).setViewVisible(ScoreApplication.newBuild && model.praiseList.isNotEmpty() && model.replyList.isNotEmpty())
    }

    /**
     * Observing with lifecycleOwner means updates are delivered only while the owner is active,
     * and LiveData drops the observer when the owner is destroyed.
     */
    private fun observeViewModel(viewModel: ThemeCommentContract) {
        viewModel.getCommentLiveData().observe(lifecycleOwner, itemViewModelObserver)
    }

    private fun unobserveViewModel(viewModel: ThemeCommentContract) {
        viewModel.getCommentLiveData().removeObserver(itemViewModelObserver)
    }

    private class MenuClickListener(private val itemView: View, private val vh: QiubaTopicDetailCommentItemVH) : View.OnClickListener {
        override fun onClick(v: View) {
            vh.itemViewModel?.showMenu(itemView.context)
        }
    }

    // Moves the observer from the previous view model to the new one
    private class ItemViewModelProperty(
        private val vh: QiubaTopicDetailCommentItemVH
    ) : ObservableProperty<ThemeCommentContract?>(null) {
        /**
         * The old model is unobserved before the new one is observed. A newly observed LiveData
         * delivers its current value once the owner is active, so the row redraws from the new
         * model.
         */
        override fun afterChange(property: KProperty<*>, oldValue: ThemeCommentContract?, newValue: ThemeCommentContract?) {
            oldValue?.let { vh.unobserveViewModel(it) }
            newValue?.let { vh.observeViewModel(it) }
        }
    }

    /**
     * For the show-image tag, item must be an array holding a list of image strings first and a
     * Rect second, and paras is parsed to the start index. Arrays with fewer than two elements and
     * unknown tags are ignored.
     */
    override fun dispatchTag(item: Any?, clickTag: String?, paras: String?, view: View?) {
        when (clickTag) {
            "tagBtnShowImage" -> {
                if (item is Array<*> && item.size > 1) {
                    ShowImageActivity.startWithData(itemView.context, item[0] as List<String>, ViewData(item[1] as Rect), NumberUtil.parseInt(paras))
                }
            }
            "tagBtnRichLink" -> itemViewModel?.openUrl(paras)
        }
    }
}
