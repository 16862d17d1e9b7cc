/*
 * Shows one reply as a list row: the replier's avatar and name, a "published in" time line, the
 * reply text, a label saying whether a topic or a comment was replied to, and that original
 * comment text. As in the other item holders, assigning itemViewModel moves a single observer
 * between view models' getData(), and each MyCommentReply it emits rebinds the row. A tap anywhere
 * on the row asks the assigned view model to show a menu.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.emojilib.text.setEmojiText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.richtext.qiuba.setQiubaComment
import com.braviro.mobile.score.common.gggptg.ImageLoader as ImageUtil
import com.braviro.mobile.score.model.qiuba.ViewMode
import com.braviro.mobile.score.protobuf.qiuba.MyCommentReply
import com.braviro.mobile.score.qiuba.viewmodel.CommentReplyViewModel
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

class QiubaReplyItemVH(private val owner: LifecycleOwner,
                       itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    // region itemViewModel

    private val replyObserver = Observer<MyCommentReply> { it?.let(::bindModel) }

    /**
     * The old data is unobserved before the new data is observed. Assigning null simply detaches
     * the observer.
     */
    var itemViewModel by Delegates.observable<CommentReplyViewModel?>(null, onChange = { _, oldViewModel, newViewModel ->
        oldViewModel?.also(::unobserveViewModel)
        newViewModel?.also(::observeViewModel)
    })

    private fun observeViewModel(viewModel: CommentReplyViewModel) {
        viewModel.getData().observe(owner, replyObserver)
    }

    private fun unobserveViewModel(viewModel: CommentReplyViewModel) {
        viewModel.getData().removeObserver(replyObserver)
    }

    // endregion

    private fun bindModel(model: MyCommentReply) {
        ImageUtil.loadAvatar(itemView.findViewById<CircleImageView>(R.id.civ_avatar), model.replyer.headerPic.value)
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = model.replyer.userName

        // The localized prefix, a space, and the relative time are joined; replyTime seconds are
        // multiplied by 1000 to give milliseconds.
        itemView.findViewById<AppCompatTextView>(R.id.tv_time).text = "${itemView.context.getString(R.string.qiuba_published_in)} ${DateUtil.formatRecentTime(model.replyTime.seconds * 1000)}"
        // An empty reply hides the content view, but the text is still set on it below.
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tv_content).setViewVisible(model.replyContent.value.isNotEmpty())
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tv_content).setQiubaComment(model.replyContent.value, ScreenUtil.getScreenWidth() / 3, null)
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tv_content).setMovementMethodDefault()
        // Forwarding touch events to the parent lets taps on the comment text still reach the
        // row's click listener.
        itemView.findViewById<QMUISpanTouchFixTextView>(R.id.tv_content).setNeedForceEventToParent(true)

        // A replyType equal to ViewModeOne's value is labelled as a topic. Any other value is
        // labelled as a comment.
        itemView.findViewById<AppCompatTextView>(R.id.tv_target).setText(if (model.replyType == ViewMode.ViewModeOne.value) R.string.topic else R.string.comment)
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).setEmojiText(model.commentContent.value)
    }

    init {
        // The menu is shown with the clicked view's context. Taps do nothing until a view model is
        // assigned.
        itemView.setOnClickListener { itemViewModel?.showMenu(it.context) }
    }
}
