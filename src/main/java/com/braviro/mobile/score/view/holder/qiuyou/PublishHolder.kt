/*
 * Drives a post-publishing form: it forwards edits, taps and the rules checkbox to the current
 * InputFormSource and mirrors that source's LiveData into hints, the description, the checkbox and
 * the input-type icon. Assigning presenter is the single switch point, moving observers from the
 * old source to the new one and handing it to the match, image-picker and coin panels. An emotion
 * fragment is placed during construction and shares focus handling with the fields through
 * focusedEditText. Hosts call handleBack for back presses and restoreDraft to refill the form.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.KeyboardUtils as KeyboardUtil
import base.common.library.core.extension.view.onTextChange
import com.braviro.android.emojilib.util.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.library.chatsceneinputlibrary.fragment.BaseFragment
import com.braviro.library.chatsceneinputlibrary.fragment.OnlyEmotionFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.rrorg.egggg.PublishDraft
import com.braviro.mobile.score.common.ResUtils.getString
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.ui.pay.view.CoinSelectPanel
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel as ImagePickerView
import com.braviro.mobile.score.RunMode.viewmodel.InputFormSource
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import kotlin.properties.Delegates

/**
 * owner scopes every LiveData observation and is shared with the child panels; fragmentManager
 * receives the emotion fragment transaction in init.
 */
class PublishHolder(

    inflater: LayoutInflater, root: ViewGroup?,
    private val owner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val fragment: Fragment,
    private val applyPermission: ImagePickerView.PermissionRequester?
) {

    val rootView = inflater.inflate(R.layout.qy_fragment_publish, root, false)

    private var emotionFragment: OnlyEmotionFragment? = null
    /**
     * The field whose cursor and keyboard focusAndShowCursor restores: the title at first, then
     * the last touched field or the one restoreEditFocus picks.
     */
    var focusedEditText: EditText? = null
    /**
     * Setting the same instance again does nothing. Otherwise observers leave the old source
     * before joining the new one, so a stale source stops writing into the views; the panels then
     * get the new value, which may be null, and the first assignment creates those lazy panels.
     */
    var presenter: InputFormSource? by Delegates.observable<InputFormSource?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            if (oldValue != null) {
                unobserveInput(oldValue)
            }
            if (newValue != null) {
                observeInput(newValue)
            }
            inputViewModelInstance.viewModel = newValue
            recyclerModel.setViewModel(newValue)
            coinModel.viewModel = newValue
        }
    }

    /**
     * True shows the emoji icon and opens the keyboard on the focused field; false or null shows
     * the keyboard icon and moves focus with restoreEditFocus.
     */
    private val emojiToggleObserver = Observer<Boolean> { isKeyboard ->
        rootView.findViewById<AppCompatImageView>(R.id.iv_input_type).apply {
            setImageResource(if (isKeyboard == true) R.drawable.btn_chatscene_emoji else R.drawable.btn_chatscene_keybord)
        }

        if (isKeyboard == true) {
            focusAndShowCursor()
        } else {
            restoreEditFocus()
        }


    }
    /**
     * Null is shown as unchecked.
     */
    private val ruleCheckedObserver = Observer<Boolean> { isChecked ->
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).isChecked = isChecked == true
    }
    private val titleHintObserver = Observer<String>{
        rootView.findViewById<AppCompatEditText>(R.id.et_title).hint = it
    }
    private val freeHintObserver = Observer<String>{
        rootView.findViewById<AppCompatEditText>(R.id.et_free_content).hint = it
    }
    private val payHintObserver = Observer<String>{
        rootView.findViewById<ClipEditText>(R.id.et_pay_content).hint = it
    }
    private val descObserver = Observer<String> {
        rootView.findViewById<AppCompatTextView>(R.id.tv_edit_desc).text = it
    }

    init {
        rootView.findViewById<ScrollView>(R.id.osv).isSmoothScrollingEnabled = false

        // Tapping outside the fields hides the soft keyboard; the isEmotionShown result is ignored
        // here.
        rootView.findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
            emotionFragment?.isEmotionShown()
            hideKeyboard()
        }


        // Returning false lets the EditText still handle the touch, so normal focus and cursor
        // placement happen; only the tracked field and keyboard are adjusted on finger lift.
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusedEditText = rootView.findViewById(R.id.et_title)
                focusAndShowCursor()
            }
            false
        }

        // Same pattern as the title, but the press goes to the presenter through onSubmitClick
        // instead of opening the keyboard here.
        rootView.findViewById<AppCompatEditText>(R.id.et_free_content).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusedEditText = rootView.findViewById(R.id.et_free_content)
                presenter?.onSubmitClick()
            }
            false
        }

        rootView.findViewById<ClipEditText>(R.id.et_pay_content).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusedEditText = rootView.findViewById(R.id.et_pay_content)
                presenter?.onSubmitClick()
            }
            false
        }

        rootView.findViewById<AppCompatEditText>(R.id.et_title).onTextChange { presenter?.applyText(it) }
        rootView.findViewById<AppCompatEditText>(R.id.et_free_content).onTextChange { presenter?.updateText(it) }
        rootView.findViewById<ClipEditText>(R.id.et_pay_content).onTextChange { presenter?.setInputText(it) }
        rootView.findViewById<AppCompatImageView>(R.id.iv_input_type).setOnClickListener {
            presenter?.clearInput()
        }

        // The presenter gets the inverse of the shown state; the checkbox itself changes only when
        // submitEnabled emits back through ruleCheckedObserver.
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).setOnClickListener {
            presenter?.setChecked(!rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).isChecked)
        }

        rootView.findViewById<AppCompatTextView>(R.id.tv_rule).setOnClickListener {
            presenter?.submit()
        }

        // Runs last and makes the title the initial focusedEditText.
        setupEmotionFragment()
    }

    /**
     * Title focus is dropped first so the title cannot keep focus after the delay.
     */
    private fun restoreEditFocus() {
        rootView.findViewById<AppCompatEditText>(R.id.et_title).clearFocus()

        emotionFragment?.apply {
            if (canSend()) {
                onPanelHidden()
                this@PublishHolder.hideKeyboard()
            }

            onKeyboardOpen()
            onBackPressed()
        }
        // Wait for the panel to settle before moving focus to a content field
        rootView.findViewById<AppCompatEditText>(R.id.et_free_content).postDelayed({

            // A pay field that already has focus is kept; otherwise the free-content field gets
            // focus and a visible cursor, so leaving the title lands in the free text.
            if (rootView.findViewById<ClipEditText>(R.id.et_pay_content).hasFocus()) {
                focusedEditText = rootView.findViewById<ClipEditText>(R.id.et_pay_content)
            } else {
                rootView.findViewById<AppCompatEditText>(R.id.et_free_content).requestFocus()
                rootView.findViewById<AppCompatEditText>(R.id.et_free_content).isCursorVisible = true
                focusedEditText = rootView.findViewById<AppCompatEditText>(R.id.et_free_content)
            }
        }, 100)
    }

    /**
     * Built on the first presenter assignment from this layout's rootView.
     */
    private val inputViewModelInstance : QyMatchHandicapHolder by lazy {
        QyMatchHandicapHolder(rootView, owner)
    }
    /**
     * Removes the same observer instances observeInput added, which is why they are held as
     * fields.
     */
    private fun unobserveInput(input: InputFormSource) {
        input.submitEnabled().removeObserver(ruleCheckedObserver)
        input.validState().removeObserver(emojiToggleObserver)
        input.titleText().removeObserver(titleHintObserver)
        input.errorText().removeObserver(freeHintObserver)
        input.subtitleText().removeObserver(payHintObserver)
        input.hintText().removeObserver(descObserver)
    }

    private fun observeInput(input: InputFormSource) {
        input.submitEnabled().observe(owner, ruleCheckedObserver)
        input.validState().observe(owner, emojiToggleObserver)
        input.titleText().observe(owner, titleHintObserver)
        input.errorText().observe(owner, freeHintObserver)
        input.subtitleText().observe(owner, payHintObserver)
        input.hintText().observe(owner, descObserver)
    }

    val recyclerModel : ImagePickerView by lazy {
        val view = rootView.findViewById<RecyclerView>(R.id.recyclerView)
        ImagePickerView(fragment, view, owner, applyPermission)
    }
    private val coinModel : CoinSelectPanel  by lazy {
        val view = rootView.findViewById<View>(R.id.cl_coin)
        CoinSelectPanel(view, owner)
    }

    /**
     * Creates the emotion fragment with an empty Bundle, points it at the scroll view and swaps it
     * into flEmotionView in a back-stack transaction.
     */
    private fun setupEmotionFragment() {
        focusedEditText = rootView.findViewById(R.id.et_title)

        val emotion = BaseFragment.createFragment(
            OnlyEmotionFragment::class.java, Bundle()
        ) as OnlyEmotionFragment
        emotionFragment = emotion
        emotion.setContentView(rootView.findViewById<ScrollView>(R.id.osv))

        fragmentManager.beginTransaction().apply {
            replace(R.id.flEmotionView, emotion)
            addToBackStack(null)
            commit()
        }

    }

    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(rootView)
    }

    /**
     * OK dismisses and routes to Route.Finish, cancel has no handler, and touches outside do not
     * close the dialog.
     */
    private fun showExitDialog() {
        val dialog = SimpleDialogBuilder(rootView.context).setContent(getString(R.string.areYouSureToExitWithEditUnComplete))
                .addButton(getString(R.string.ok), true) { exit, _ ->
                    exit.dismiss()
                    presenter?.navigate(Route.Finish)
                }
                .addButton(getString(R.string.cancl), false, null)
                .create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Nothing happens without an emotion fragment or when it reports the panel shown. Otherwise an
     * unchecked state asks for confirmation and a checked state finishes at once; with no
     * presenter the navigate call is skipped.
     */
    fun handleBack() {
        // Only leave when the emotion fragment did not handle the back press itself
        if (emotionFragment?.isEmotionShown() == false){
            if (presenter?.isChecked() == false) {
                showExitDialog()
            } else {
                presenter?.navigate(Route.Finish)
            }
        }
    }

    /**
     * onPanelHidden and completeSwitch run only when canSend is true; onBackPressed is always
     * forwarded.
     */
    private fun hideEmotionPanel(){
        if (emotionFragment?.canSend() == true) {
            emotionFragment?.onPanelHidden()
            emotionFragment?.completeSwitch()
        }
        emotionFragment?.onBackPressed()
    }

    /**
     * Fills the fields, emoji-rendered for content, and gives coin, match data and image paths to
     * the presenter; every draft value is read before PublishDraft.clear runs.
     */
    fun restoreDraft(){
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setText(PublishDraft.title)

        rootView.findViewById<AppCompatEditText>(R.id.et_free_content).setEmojiText(PublishDraft.freeContent)
        rootView.findViewById<ClipEditText>(R.id.et_pay_content).setEmojiText(PublishDraft.payContent)
        presenter?.selectCoin(PublishDraft.coin)

        presenter?.apply {
            bindMatch(PublishDraft.ballKind, PublishDraft.footballMatch,
                    PublishDraft.basketballMatch, PublishDraft.guessKind)
        }

        presenter?.setImagePaths(PublishDraft.getImageList())
        PublishDraft.clear()
        // Puts the caret at the end, e.g. position 5 for a restored five-character title, or 0
        // when text is null.
        focusedEditText?.apply {
            setSelection(text?.length ?: 0)
        }
    }

    /**
     * Focuses the tracked field at once, then shows the keyboard and cursor after 100 ms, giving
     * the emotion panel change time to finish.
     */
    fun focusAndShowCursor() {
        hideEmotionPanel()
        focusedEditText?.apply {
            requestFocus()
            postDelayed({
                KeyboardUtil.showKeyboard(this)
                isCursorVisible = true
            }, 100)
        }
    }
}
