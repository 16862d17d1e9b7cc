/*
 * Sends a reply to topicId after several checks: the text must be non-empty, the rules accepted,
 * and the last tap at least two seconds old. A configured link may first ask for confirmation in a
 * dialog. Tips, navigation, dialogs and image and draft handling are delegated, and the image
 * chooser is built with the same routeViewModel, apiTipsVMS and cd objects. The send subscription
 * joins cd, and posting turns true only on success. dispose cancels any pending send and then
 * saves the typed text as a draft unless the reply was sent.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.common.ads.config.ActionCounter
import com.braviro.mobile.score.common.ads.config.findLink
import com.braviro.mobile.score.common.ext.toResString
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.PromptInfo
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.network.ApiUrls as ScoreNetworkRequest
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.manager.qiuba.DraftManager as QiubaDraftManager
import com.braviro.mobile.score.topic.CommentSender
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

class PostReplyViewModel(
    private val topicId: Int,
    private val commentType: Int,
    private val toCommentId: Int,
    addImage: Boolean,
    private val repository: CommentSender,
    private val typeValue: String = Roles.PostType.球吧回复.value.toString(),
    private val routeViewModel: RouteEventHub = RouteEventHub(),
    private val apiTipsVMS: PromptTipsHandler = PromptTipsSource(),
    private val cd: CompositeDisposable = CompositeDisposable()) : PostReplyActions, PromptTipsHandler by apiTipsVMS, Navigator by routeViewModel, DialogController by DialogControllerImpl(), PostReplyCommon by ImageChooserViewModel(topicId, typeValue, addImage, 1, null, routeViewModel, apiTipsVMS, cd), Disposable by cd {

    /**
     * Starts true through init, toggleFlag flips it and expand forces it back to true.
     */
    private val expandedFlag = MutableLiveData<Boolean>()
    /**
     * submit sends only when this holds exactly true, so a null value counts as not accepted.
     */
    private val ruleAccepted = MutableLiveData<Boolean>()
    /**
     * Becomes true only in the success callback. It then stops saveContentDraft from storing the
     * sent text.
     */
    private var posting = false

    /**
     * Holds epoch milliseconds of the last accepted tap, where 0 means no tap yet.
     */
    private var lastSubmitTime: Long = 0

    override fun ruleAcceptedLive(): LiveData<Boolean> = ruleAccepted
    override fun getChecked(): LiveData<Boolean> = expandedFlag
    private var mContentString: String = ""

    /**
     * postValue applies later on the main thread, so a submit run before then sees ruleAccepted as
     * null and shows the rule tip.
     */
    init {
        expandedFlag.postValue(true)
        ruleAccepted.postValue(true)
    }

    override fun setContent(text: String) {
        mContentString = text
    }

    /**
     * The checks run in order: empty text, then rule acceptance, then the throttle. Example: a tap
     * at 10000 ms sets lastSubmitTime; a tap at 11500 is ignored because the 1500 ms gap is under
     * 2000, and a tap at 12000 passes.
     */
    override fun submit(context: Context) {
        if (mContentString.isEmpty()) {
            showTips(R.string.qiuba_no_content_tips)
            return
        }
        if (ruleAccepted.value != true) {
            showTips(R.string.qiuba_rule_tips)
            return
        }
        // ignore repeated taps within two seconds
        if (lastSubmitTime == 0L || Date().time - lastSubmitTime >= 2 * 1000) {
            // The throttle restarts here, before any confirm dialog, so the window counts from the
            // tap and not from the send.
            lastSubmitTime = Date().time
            // When no entry matches this path the reply goes straight out. Otherwise its urlString
            // goes to a dialog whose confirm button sends.
            val replaceLinks = ScoreApplication.functionVersionConfig.findLink("/forum/post/reply/message")
            if (replaceLinks == null) {
                submitComment()
            } else {
                Tools.showConfirmDialogNoTitle(context, replaceLinks.urlString, DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                    submitComment()
                }, null)
            }
        }
    }

    /**
     * The text is URL-encoded as UTF-8 and sent with the picked image files.
     */
    private fun submitComment() {
        showLoading(PromptInfo(1, R.string.publishing.toResString()))
        repository.sendComment(topicId, Tools.urlEncodeUtf8(mContentString), commentType, toCommentId, getImageFiles())
                .compose(RxTransformers.ioMainSingle<PromptOuterClass.Prompt>())
                .subscribe({ prompt ->
                    dismiss()
                    showPrompt(prompt)
                    // This is set before the prompt dialog appears, so leaving the screen without
                    // tapping it still skips the draft save.
                    posting = true
                    ActionCounter.addComment(1)
                    // Navigation with RESULT_OK happens only when the user taps the prompt dialog.
                    apiTipsVMS.showPromptDialog(prompt, DialogInterface.OnClickListener { _, _ ->
                        navigate(Route.ActivityResult(Intent(), RESULT_OK))
                    })
                }) { t ->
                    dismiss()
                    // On failure posting stays false, so dispose keeps the text as a draft.
                    showError(t)
                }.addTo(cd)
    }

    override fun openRules() {
        val url = ScoreNetworkRequest.getRuleUrl()
        navigate(Route.Web(url))
    }

    override fun expand() {
        expandedFlag.postValue(true)
    }

    override fun toggleFlag() {
        // A null value counts as false, so the first toggle gives true. Two toggles made before a
        // posted value lands both read the same old value.
        val isExpanded = getChecked().value ?: false
        expandedFlag.postValue(!isExpanded)
    }

    override fun setRuleAccepted(check: Boolean) {
        ruleAccepted.postValue(check)
    }

    override fun isPosting() = posting

    // keeps the unsent text as a draft unless the comment was posted
    private fun saveContentDraft() {
        // After an unsent attempt, even empty text is stored under typeValue, replacing any
        // earlier draft, and then resetDraft runs.
        if (!posting) {
            QiubaDraftManager.setFreeContent(typeValue, mContentString)
            resetDraft()
        }
    }

    override fun dispose() {
        // Overriding replaces the delegation to cd, so cd.dispose must be called here.
        cd.dispose()
        // cd is disposed first, so a send still in flight is cancelled, posting stays false and
        // the text is kept as a draft.
        saveContentDraft()
    }
}
