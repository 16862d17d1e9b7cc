/*
 * Builds the comment-topic screen from its layout and connects it to a comment view model. Touches
 * and clicks on the content field, the input-type icon and the rule box call into whatever view
 * model is current at event time. Two LiveData observers feed back the input mode and the rule
 * state. The input mode drives switching between the soft keyboard and an emotion panel fragment
 * attached at construction, and both switches post 100 ms delayed focus tasks.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.library.chatsceneinputlibrary.fragment.BaseFragment
import com.braviro.library.chatsceneinputlibrary.fragment.OnlyEmotionFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel as ImagePickerController
import com.braviro.mobile.score.manager.qiuba.DraftManager as QiubaDraftManager
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyActions as QiubaCommentViewModel
import com.braviro.mobile.score.widget.imageview.ClickImageView
import base.common.library.core.extension.view.onTextChange
import gggd.rpd.topped.stdgge.util.KeyboardUtils

class QiubaCommentHolder(private val fragment: Fragment, inflater: LayoutInflater, root: ViewGroup?, lifecycleOwner: LifecycleOwner, fragmentManager: FragmentManager, private val permissionRequester: ImagePickerController.PermissionRequester?) {
    private val lifecycleOwner: LifecycleOwner = lifecycleOwner
    private val fragmentManager: FragmentManager = fragmentManager
    val rootView: View = inflater.inflate(R.layout.qiuba_fragment_comment_topic, root, false)
    /**
     * Built on first access; ViewModelDelegate touches it on every change of viewModel.
     */
    val imagePicker: ImagePickerController by lazy { ImagePickerController(fragment, rootView.findViewById(R.id.recyclerView), lifecycleOwner, permissionRequester) }

    /**
     * The field that restoreDraft and the keyboard task act on; set to the content field at attach
     * time and again by the touch and input-type listeners.
     */
    var commentEditText: EditText? = null
    private var emotionFragment: OnlyEmotionFragment? = null


    init {
        // Tapping the background calls isEmotionShown on the panel, then hides the keyboard.
        rootView.findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener() {
            emotionFragment?.isEmotionShown()
            hideKeyboard()
        }

        rootView.findViewById<ClipEditText>(R.id.cet_content).setOnTouchListener(ContentTouchListener(rootView, this))

        // Pushes each text change to the view model; edits made before a model is set are not
        // forwarded.
        rootView.findViewById<ClipEditText>(R.id.cet_content).onTextChange { content -> viewModel?.setContent(content) }

        rootView.findViewById<ClickImageView>(R.id.iv_input_type).setOnClickListener(InputTypeClickListener(rootView, this))

        // 规则声明
        rootView.findViewById<CheckedTextView>(R.id.ctv_rule_desc).setOnClickListener(RuleDescClickListener(rootView, this))

        rootView.findViewById<TextView>(R.id.tv_rule).setOnClickListener() {
            viewModel?.openRules()
        }

        // Also sets commentEditText to the content field, so it is non-null from construction on.
        attachEmotionFragment()
    }

    /**
     * Finishes the host activity only when the panel's isEmotionShown returns false; with no
     * panel, nothing happens.
     */
    fun handleBackPressed() {
        emotionFragment?.let {
            if (!it.isEmotionShown()) {
                it.requireActivity().finish()
            }
        }
    }

    /**
     * Loads the saved text and images for the view model's type value and moves the cursor to the
     * end of the text (0 if empty), then calls clearDraft for that type; does nothing without a
     * view model.
     */
    fun restoreDraft() {
        viewModel?.let {
            rootView.findViewById<ClipEditText>(R.id.cet_content).setEmojiText(QiubaDraftManager.getFreeContent(it.getTypeValue()))
            commentEditText?.setSelection(commentEditText?.text?.length ?: 0)
            it.setImagePaths(QiubaDraftManager.getImages(it.getTypeValue()))
            QiubaDraftManager.clearDraft(it.getTypeValue())
        }
    }


    var viewModel: QiubaCommentViewModel? by ViewModelDelegate(this)

    /**
     * true selects the face icon and shows the keyboard; false or null selects the keyboard icon
     * and opens the emotion panel.
     */
    private val inputTypeObserver: Observer<Boolean> = Observer { isEmotionOrDescrEditText ->
        rootView.findViewById<ClickImageView>(R.id.iv_input_type).setImageResource(if (isEmotionOrDescrEditText == true) R.drawable.icon_to_face
        else R.drawable.icon_to_keyboard)

        if (isEmotionOrDescrEditText == true) {
            showKeyboardAndHideEmotion()
        } else {
            showEmotionPanel()
        }
    }

    private val ruleDescObserver =
            Observer { ruleDesc: Boolean? ->
                val ctvRuleDesc = rootView.findViewById<CheckedTextView>(R.id.ctv_rule_desc)
                ctvRuleDesc.isChecked = ruleDesc == true
            }

    /**
     * Both observers are bound to lifecycleOwner, so they stop receiving values once it is
     * destroyed.
     */
    internal fun observeViewModel(newValue: QiubaCommentViewModel) {
        newValue.getChecked().observe(lifecycleOwner, inputTypeObserver)
        newValue.ruleAcceptedLive().observe(lifecycleOwner, ruleDescObserver)
    }

    internal fun unobserveViewModel(oldValue: QiubaCommentViewModel) {
        oldValue.getChecked().removeObserver(inputTypeObserver)
        oldValue.ruleAcceptedLive().removeObserver(ruleDescObserver)
    }


    /**
     * prepareSwitch and completeSwitch run only when canSend is true; onBackPressed is called on
     * the panel either way.
     */
    private fun closeEmotionPanel() {
        emotionFragment?.let {
            if (it.canSend()) {
                it.prepareSwitch()
                it.completeSwitch()
            }
            it.onBackPressed()
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(rootView)
    }

    private fun showKeyboardAndHideEmotion() {
        closeEmotionPanel()

        commentEditText?.let {
            it.requestFocus()
            it.postDelayed(ShowKeyboardRunnable(it), 100)
        }
    }


    /**
     * When canSend is true, the keyboard is hidden after prepareSwitch; onKeyboardOpen and
     * onBackPressed run whenever the panel exists.
     */
    private fun showEmotionPanel() {
        emotionFragment?.let {
            if (it.canSend()) {
                it.prepareSwitch()
                hideKeyboard()
            }
            it.onKeyboardOpen()
            it.onBackPressed()
        }

        rootView.findViewById<ClipEditText>(R.id.cet_content)?.let {
            // Refocuses the content field 100 ms later and shows its cursor.
            it.postDelayed(FocusEditTextRunnable(it), 100)
        }
    }

    private fun attachEmotionFragment() {
        commentEditText = rootView.findViewById<ClipEditText>(R.id.cet_content)

        emotionFragment = BaseFragment.createFragment(OnlyEmotionFragment::class.java, Bundle()) as OnlyEmotionFragment
        val transaction = fragmentManager.beginTransaction()
        emotionFragment?.setContentView(rootView.findViewById(R.id.osv))
        transaction.replace(R.id.flEmotionView, emotionFragment!!)
        // The back stack entry lets a back press pop this transaction; commit schedules it rather
        // than running it at once.
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
