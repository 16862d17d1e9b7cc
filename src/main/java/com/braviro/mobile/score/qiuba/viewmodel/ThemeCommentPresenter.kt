/*
 * Turns taps on one topic comment into menus, navigation and server requests. showMenu and
 * showReplyDialog rebuild the shared menuItems list and open a single-choice dialog tagged
 * MENU_DIALOG or REPLY_DIALOG. onItemSelected then reads that same list by position to find the
 * chosen action, so the list must not change between showing a dialog and handling its choice.
 * Each request shows a progress prompt, runs through ioMainObservable, dismisses the prompt on
 * both success and error, and joins the shared CompositeDisposable cd. Successful deletes and
 * praises update the item or topicManager and then call notifyDataChanged so the detail list
 * redraws.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController as DialogViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.model.other.OptionItem as MenuItem
import com.braviro.mobile.score.model.qiuba.StatusType
import com.braviro.mobile.score.model.qiuba.ThemeCommentItem
import com.braviro.mobile.score.model.qiuba.ViewMode
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.ThemeComment
import com.braviro.mobile.score.topic.TopicApi as TopicRepository
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import gggd.rpd.topped.stdgge.util.ClipboardUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

/**
 * Acts on the single ThemeCommentItem m through the injected repository, dialog, prompt and
 * navigation handlers. It serves the item view through ThemeCommentActions and receives dialog row
 * choices through the dialog item listener.
 */
class ThemeCommentPresenter(val m: ThemeCommentItem,
                            val authorId: Int,
                            private val detailVMSImpl: TopicDetailViewModelSource,
                            val repository: TopicRepository,
                            private val apiTipsVMS: PromptTipsHandler,
                            private val dialogVMS: DialogViewModel,
                            private val route: Navigator,
                            val cd: CompositeDisposable)
    : ThemeCommentActions,
        SimpleDialogBuilder.ItemClickListener {


    /**
     * Tags passed to showSingleChoice and read back from TaggedDialog.tag, so onItemSelected can
     * tell which dialog a choice came from.
     */
    companion object {
        const val MENU_DIALOG = "menuDialog"
        const val REPLY_DIALOG = "replyDialog"
    }

    /**
     * The string value of each item, such as "tagBtnComment", is what onItemSelected's when
     * branches compare against. The labels are read from resources once, when the presenter is
     * built.
     */
    private val replyMenuItem: MenuItem = MenuItem(4, "tagBtnComment", ResUtils.getString(R.string.menu_reply))
    private val praiseMenuItem: MenuItem = MenuItem(4, "tagBtnPraise", ResUtils.getString(R.string.menu_star))
    private val deleteMenuItem: MenuItem = MenuItem(4, "tagBtnDelete", ResUtils.getString(R.string.menu_delete))
    private val copyMenuItem: MenuItem = MenuItem(4, "tagBtnCopyMsg", ResUtils.getString(R.string.menu_copy))
    /**
     * Shared by both dialogs and cleared before each fill, so a row position is only meaningful
     * for the dialog built most recently.
     */
    private val menuItems: ArrayList<MenuItem> by lazy { ArrayList<MenuItem>() }

    /**
     * The whole comment is deleted by m.comment.id, and only after the user confirms.
     */
    private fun confirmDeleteComment(context: Context) {
        CommonUtils.showConfirmDialog(context, context.getString(R.string.qiuba_sure_to_delete_comment), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            performDeleteComment(m.comment.id)
        })
    }

    /**
     * The reply object is passed through so that a successful delete can remove that reply from m.
     */
    private fun confirmDeleteReply(context: Context, reply: ThemeComment.ReplyCommentInfo) {
        CommonUtils.showConfirmDialog(context, context.getString(R.string.qiuba_sure_to_delete_reply), DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            performDeleteReply(reply)
        })
    }

    private fun performDeleteReply(reply: ThemeComment.ReplyCommentInfo) {
        // A logged-out user is sent to login and no request is made. The other request paths do
        // the same.
        if (!LoginManager.isLoggedIn()) {
            route.navigate(Route.Login)
            return
        }
        dialogVMS.showDialog(PromptInfo(1))
        // Replies go through the same deleteComment call as comments, keyed by replyId.
        repository.deleteComment(reply.replyId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : Consumer<PromptOuterClass.Prompt> {
                    override fun accept(t: PromptOuterClass.Prompt) {
                        dialogVMS.dismiss()
                        apiTipsVMS.showPrompt(t)
                        // The local copy changes only after the server succeeds. On error the
                        // reply stays in the list.
                        m.removeReply(reply)
                        detailVMSImpl.notifyDataChanged()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dialogVMS.dismiss()
                        apiTipsVMS.showError(t)
                    }
                }).addTo(cd)
    }


    /**
     * Runs a server check first and opens the reply screen only if it succeeds. If currentTheme is
     * null, the prompt is dismissed and nothing opens.
     */
    private fun jumpToComment(commentId: Int, mode: ViewMode) {
        if (!LoginManager.isLoggedIn()) {
            route.navigate(Route.Login)
            return
        }
        dialogVMS.showDialog(PromptInfo(1))
        // The check is keyed by the topic, not by the commentId that is later passed to the reply
        // screen.
        repository.checkForComment(detailVMSImpl.topicId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : Consumer<PromptOuterClass.Prompt> {
                    override fun accept(t: PromptOuterClass.Prompt) {
                        dialogVMS.dismiss()
                        detailVMSImpl.topicManager.currentTheme?.let {
                            route.navigate(Route.CommentReply(it.detail.basicInfo.themeId, mode.value, commentId, false))
                        }
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dialogVMS.dismiss()
                        apiTipsVMS.showError(t)
                    }
                }).addTo(cd)
    }

    private fun performDeleteComment(commentId: Int) {
        if (!LoginManager.isLoggedIn()) {
            route.navigate(Route.Login)
            return
        }
        dialogVMS.showDialog(PromptInfo(1))
        repository.deleteComment(commentId)
                .compose(RxSchedulers.ioMainObservable())
                .subscribe(object : Consumer<PromptOuterClass.Prompt> {
                    override fun accept(t: PromptOuterClass.Prompt) {
                        dialogVMS.dismiss()
                        apiTipsVMS.showPrompt(t)
                        // Removes the whole item from topicManager, not just a field of m.
                        detailVMSImpl.topicManager.removeComment(m)
                        detailVMSImpl.notifyDataChanged()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        dialogVMS.dismiss()
                        apiTipsVMS.showError(t)
                    }
                }).addTo(cd)
    }


    /**
     * Dismisses the chosen dialog, then maps the row back through menuItems. getOrNull makes an
     * out-of-range position match no branch. For REPLY_DIALOG, clickItem carries the reply given
     * to showSingleChoice. If the cast fails, the choice does nothing. Example: for the reply
     * owner with commentState 1 and isComment true, the list is [reply, delete], so position 1
     * resolves to "tagBtnDelete".
     */
    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog?.also { taggedDialog ->
            if (taggedDialog.tag == REPLY_DIALOG) {
                taggedDialog.dismiss()
                when (menuItems.getOrNull(position)?.value) {
                    "tagBtnComment" -> {
                        (taggedDialog.clickItem as? ThemeComment.ReplyCommentInfo)?.let {
                            jumpToComment(it.replyId, ViewMode.ViewModeThree)
                        }
                    }
                    "tagBtnDelete" -> {
                        (taggedDialog.clickItem as? ThemeComment.ReplyCommentInfo)?.let {
                            confirmDeleteReply(taggedDialog.context, it)
                        }
                    }
                    else -> Unit
                }
            } else if (taggedDialog.tag == MENU_DIALOG) {
                taggedDialog.dismiss()
                when (menuItems.getOrNull(position)?.value) {
                    "tagBtnComment" -> {
                        // Replying to the comment uses ViewModeTwo, while replying to a reply uses
                        // ViewModeThree.
                        jumpToComment(m.comment.id, ViewMode.ViewModeTwo)
                    }
                    "tagBtnPraise" -> {
                        if (!LoginManager.isLoggedIn()) {
                            route.navigate(Route.Login)
                            // This return leaves onItemSelected entirely, after the dialog is
                            // already dismissed.
                            return
                        }
                        dialogVMS.showDialog(PromptInfo(1))
                        repository.praiseComment(m.comment.id)
                                .compose(RxSchedulers.ioMainObservable())
                                .subscribe(object : Consumer<PromptOuterClass.Prompt> {
                                    override fun accept(t: PromptOuterClass.Prompt) {
                                        dialogVMS.dismiss()
                                        apiTipsVMS.showPrompt(t)
                                        // The current user's praise is added locally only after
                                        // the server accepts it.
                                        m.addPraise(LoginManager.getUserId3(), LoginManager.getUserName())
                                        detailVMSImpl.notifyDataChanged()
                                    }
                                }, object : Consumer<Throwable> {
                                    override fun accept(t: Throwable) {
                                        dialogVMS.dismiss()
                                        apiTipsVMS.showError(t)
                                    }
                                }).addTo(cd)

                    }
                    "tagBtnDelete" -> {
                        confirmDeleteComment(taggedDialog.context)
                    }
                    "tagBtnCopyMsg" -> {
                        // Copies the comment text and confirms with a toast. No login is required.
                        ClipboardUtils.copyText(taggedDialog.context, m.comment.content.value)
                        apiTipsVMS.showToast(taggedDialog.context.getString(R.string.copied))
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onClickReply() {
        // Toggles showMore and records the comment id in topicManager before the list redraws.
        m.showMore = !m.showMore
        detailVMSImpl.topicManager.addCommentId(m.comment.id)
        detailVMSImpl.notifyDataChanged()
    }

    override fun showReplyDialog(context: Context, reply: ThemeComment.ReplyCommentInfo) {
        // Only the author of the reply gets a menu. Any other user goes straight to the reply
        // screen for that reply.
        if (LoginManager.getUserId3() == reply.userReply.userId) {
            with(menuItems) {
                clear()
                // Reply appears only when commentState is 1 and the theme's detail has isComment
                // set. Delete appears whenever a current theme exists. When neither applies, no
                // dialog is shown.
                if (m.comment.commentState == 1) {
                    detailVMSImpl.topicManager.currentTheme?.detail?.let {
                        if (it.isComment) {
                            add(replyMenuItem)
                        }
                    }
                }
                if (detailVMSImpl.topicManager.currentTheme != null) {
                    add(deleteMenuItem)
                }
                if (menuItems.isNotEmpty()) {
                    // The reply travels as the dialog's clickItem and is read back in
                    // onItemSelected.
                    CommonUtils.showSingleChoice(this@ThemeCommentPresenter, context, "", menuItems, -1, REPLY_DIALOG, reply)
                }
            }
        } else {
            jumpToComment(reply.replyId, ViewMode.ViewModeThree)
        }
    }

    override fun openUrl(url: String?) {
        // The url is passed on unchanged, even when it is null.
        route.navigate(Route.Web(url))
    }

    override fun showMenu(context: Context) {
        // With commentState 1, the menu gets reply (if isComment), praise and copy. Otherwise, at
        // most delete can appear. Example: a logged-in commenter without either role and not the
        // theme author, on a comment whose state is not 1, sees only delete.
        with(menuItems) {
            clear()
            if (m.comment.commentState == 1) {
                detailVMSImpl.topicManager.currentTheme?.detail?.let {
                    if (it.isComment) {
                        add(replyMenuItem)
                    }
                }
                add(praiseMenuItem)
                add(copyMenuItem)
            }

            // Logged-in members with either role, the theme's author and the commenter may delete
            detailVMSImpl.topicManager.currentTheme?.let { item ->
                if (LoginManager.isLoggedIn() && (item.detail.memberRole == StatusType.StatusTypeOne.value || item.detail.memberRole == StatusType.StatusTypeTwo.value || LoginManager.getUserId3() == item.detail.basicInfo.userInfo.userId)) {
                    add(deleteMenuItem)
                } else if (LoginManager.isLoggedIn() && LoginManager.getUserId3() == m.comment.commenter.userId) {
                    add(deleteMenuItem)
                } else Unit
            }
            if (menuItems.isNotEmpty()) {
                // An empty string is passed as clickItem, because every action here works on m
                // rather than on a clicked object.
                CommonUtils.showSingleChoice(this@ThemeCommentPresenter, context, "", menuItems, -1, MENU_DIALOG, "")
            }
        }
    }

    override fun onBack() {
        // Opens the profile of the commenter.
        route.navigate(Route.UserProfileParams(m.comment.commenter.userId))
    }

    /**
     * Each call builds a new MutableLiveData that is set once to m. It is not stored, so this
     * presenter never posts later values to it.
     */
    override fun getCommentLiveData(): LiveData<ThemeCommentItem> {
        return MutableLiveData<ThemeCommentItem>().apply {
            value = m
        }
    }
}
