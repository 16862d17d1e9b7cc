/*
 * Builds and drives a publish screen: it inflates the layout, sends touch, click and text events
 * to the view model, and writes the view model's LiveData back onto the views. Assigning viewModel
 * is the pivot. It moves the stored observers from the old model to the new one under owner, and
 * hands the model to the lazily built image picker, coin panel and sync bar. An
 * OnlyEmotionFragment is committed into flEmotionView at construction. The private helpers switch
 * between it, the soft keyboard and whichever EditText focusedEditText last recorded. restoreDraft
 * does nothing until a view model is set.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.emojilib.ext.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.library.chatsceneinputlibrary.fragment.BaseFragment
import com.braviro.library.chatsceneinputlibrary.fragment.OnlyEmotionFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.manager.qiuba.DraftManager as QiubaDraftManager
import com.braviro.mobile.score.ui.pay.view.CoinSelectPanel
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel
import com.braviro.mobile.score.qiuba.viewmodel.PostReplyScreen as QiubaPublishVMS
import com.braviro.mobile.score.view.holder.qiuba.QiubaPublishSyncHolder as SyncBarHolder
import com.braviro.mobile.score.widget.imageview.ClickImageView
import gggd.rpd.topped.stdgge.util.KeyboardUtils as KeyboardUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.onTextChange
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

/**
 * 球吧发布页面持有者
 */
class QiubaPublishHolder(
    private val fragment: Fragment,
    private val inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val applyPermission: ImagePickerPanel.PermissionRequester?
) {
    /** 根视图 */
    val view: View = inflater.inflate(R.layout.qiuba_fragment_publish, root, false)

    /** 图片选择面板（延迟初始化） */
    val imagePickerPanel: ImagePickerPanel by lazy {
        // Built on first access. The viewModel setter touches it, so the first non-null assignment
        // creates it.
        ImagePickerPanel(
            fragment,
            view.findViewById(R.id.recyclerView),
            owner,
            applyPermission
        )
    }

    /** 同步栏持有者（延迟初始化） */
    private val syncBarHolder: SyncBarHolder by lazy {
        // Lazy like imagePickerPanel, and also forced into existence by the first viewModel
        // assignment.
        SyncBarHolder(view.findViewById(R.id.ll_sync_ba), owner)
    }

    /** 金币选择面板（延迟初始化） */
    private val coinSelectPanel: CoinSelectPanel by lazy {
        CoinSelectPanel(view.findViewById(R.id.cl_coin), owner)
    }

    /** 聚焦的编辑框 */
    var focusedEditText: EditText? = null

    /** 表情面板 Fragment */
    private var emotionFragment: OnlyEmotionFragment? = null

    /** ViewModel 引用 */
    var viewModel: QiubaPublishVMS? by Delegates.observable<QiubaPublishVMS?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // The same observer instances are removed as were added, which is why the observers
            // are stored in fields instead of being written as fresh lambdas.
            oldValue?.removeViewModelObservers()
            newValue?.observeViewModel()
            // The three panels get the new model even when it is null, so clearing viewModel also
            // clears it in each panel.
            imagePickerPanel.setViewModel(newValue)
            coinSelectPanel.viewModel = newValue
            syncBarHolder.viewModel = newValue
        }
    }

    /**
     * Detaches the six observers that observeViewModel attached. Both lists must stay in step, or
     * an old model keeps updating this screen.
     */
    private fun QiubaPublishVMS.removeViewModelObservers() {
        getRoute().getPageIndex().removeObserver(pageIndexObserver)
        getRoute().getTotalCount().removeObserver(totalCountObserver)
        getBusy().removeObserver(freeInputTypeObserver)
        getEnabled().removeObserver(payInputTypeObserver)
        getChosenCoin().removeObserver(coinObserver)
        ruleAcceptedLive().removeObserver(ruleAcceptedObserver)
    }

    /**
     * Every source is bound to owner, so LiveData stops delivering to these observers once that
     * lifecycle is destroyed.
     */
    private fun QiubaPublishVMS.observeViewModel() {
        getRoute().getPageIndex().observe(owner, pageIndexObserver)
        getRoute().getTotalCount().observe(owner, totalCountObserver)
        getBusy().observe(owner, freeInputTypeObserver)
        getEnabled().observe(owner, payInputTypeObserver)
        getChosenCoin().observe(owner, coinObserver)
        ruleAcceptedLive().observe(owner, ruleAcceptedObserver)
    }

    /**
     * The delegate callback runs only on assignment, never for the initial null. These fields are
     * therefore initialized before any observeViewModel call uses them.
     */
    private val pageIndexObserver = Observer<Int?> { newValue ->
        if (newValue == null) return@Observer
        // A null page index is ignored. Otherwise the matching item's view is appended to the
        // choice list.
        addChoiceView(newValue)
    }

    private val totalCountObserver = Observer<Int?> { newValue ->
        if (newValue == null) return@Observer
        // The emitted count is used directly as the child index to remove.
        removeChoiceView(newValue)
    }

    /**
     * The icon and the action are chosen by the same flag, and a null value counts as false. With
     * true, the face icon is shown and showEmotion runs; with false or null, the keyboard icon is
     * shown and hideEmotionCursor runs.
     */
    private val freeInputTypeObserver = Observer<Boolean> { isLoading ->
        val icon = view.findViewById<ClickImageView>(R.id.iv_free_input_type)
        icon.setImageResource(if (isLoading == true) R.drawable.icon_to_face else R.drawable.icon_to_keyboard)
        if (isLoading == true) showEmotion() else hideEmotionCursor()
    }

    /**
     * Same switch as the free-input observer, but for the pay-side icon, driven by getEnabled.
     */
    private val payInputTypeObserver = Observer<Boolean> { isChecked ->
        val icon = view.findViewById<ClickImageView>(R.id.iv_pay_input_type)
        icon.setImageResource(if (isChecked == true) R.drawable.icon_to_face else R.drawable.icon_to_keyboard)
        if (isChecked == true) showEmotion() else hideEmotionCursor()
    }

    /**
     * One threshold, coin > 0, drives three things: the pay group's visibility, which hint the
     * free field shows, and setShowEmpty. For example, 5 shows the group and passes true; 0 hides
     * it and passes false.
     */
    private val coinObserver = Observer<Int> { newValue ->
        val payGroup = view.findViewById<Group>(R.id.group_pay)
        payGroup.setViewVisible(newValue > 0)
        val editText = view.findViewById<ClipEditText>(R.id.cet_free_content)
        editText.setHint(if (newValue > 0) R.string.qiuba_publish_free_content_hint else R.string.qiuba_publish_pay_content_hint)
        viewModel?.setShowEmpty(newValue > 0)
    }

    /**
     * The checkbox state only ever changes here. Clicks merely request a change through the view
     * model.
     */
    private val ruleAcceptedObserver = Observer<Boolean> { ruleAccepted ->
        val ruleDesc = view.findViewById<CheckedTextView>(R.id.ctv_rule_desc)
        ruleDesc.isChecked = ruleAccepted == true
    }

    init {
        view.findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
            emotionFragment?.isEmotionShown
            // Tapping empty space in the parent layout dismisses the soft keyboard.
            hideKeyboard()
        }

        // Acts on ACTION_UP only and returns false, so the EditText still gets the event and
        // handles focus and the cursor itself.
        view.findViewById<AppCompatEditText>(R.id.et_title).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusedEditText = view.findViewById(R.id.et_title)
                showEmotion()
            }
            false
        }

        view.findViewById<ClipEditText>(R.id.cet_free_content).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Records this field as the focus target before calling the view model, so later
                // keyboard helpers act on it.
                focusedEditText = view.findViewById(R.id.cet_free_content)
                viewModel?.refreshData()
            }
            false
        }

        view.findViewById<ClipEditText>(R.id.cet_pay_content).setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                focusedEditText = view.findViewById(R.id.cet_pay_content)
                viewModel?.finish()
            }
            false
        }

        // Each change to the title text is passed as it is to openUrl.
        view.findViewById<AppCompatEditText>(R.id.et_title).onTextChange { viewModel?.openUrl(it) }
        view.findViewById<ClipEditText>(R.id.cet_free_content).onTextChange { viewModel?.setHint(it) }
        // Moves the focus target to the free content field before calling dismissLoading.
        view.findViewById<ClickImageView>(R.id.iv_free_input_type).setOnClickListener {
            focusedEditText = view.findViewById(R.id.cet_free_content)
            viewModel?.dismissLoading()
        }

        view.findViewById<ClipEditText>(R.id.cet_pay_content).onTextChange { viewModel?.setDraft(it) }
        view.findViewById<ClickImageView>(R.id.iv_pay_input_type).setOnClickListener {
            focusedEditText = view.findViewById(R.id.cet_pay_content)
            viewModel?.resetState()
        }

        view.findViewById<CheckedTextView>(R.id.ctv_rule_desc).setOnClickListener {
            // Sends the opposite of the current checked state. For example, tapping a checked box
            // calls setRuleAccepted(false), and ruleAcceptedObserver then unchecks it.
            viewModel?.setRuleAccepted(!view.findViewById<CheckedTextView>(R.id.ctv_rule_desc).isChecked)
        }
        view.findViewById<AppCompatTextView>(R.id.tv_rule).setOnClickListener {
            viewModel?.openRules()
        }

        setupEmotionFragment()
    }

    private fun setupEmotionFragment() {
        // The title field is the default focus target until a touch or click changes it.
        focusedEditText = view.findViewById(R.id.et_title)
        // The fragment is bound to the scroll view, then placed into flEmotionView with a
        // back-stack entry. commit is asynchronous, so the fragment is not attached right away.
        emotionFragment = BaseFragment.createFragment(OnlyEmotionFragment::class.java, Bundle()) as OnlyEmotionFragment
        emotionFragment!!.setContentView(view.findViewById<ScrollView>(R.id.osv))
        fragmentManager.beginTransaction().apply {
            replace(R.id.flEmotionView, emotionFragment!!)
            addToBackStack(null)
            commit()
        }
    }

    /**
     * Walks every item but adds a view only for the one at pageIndex. For example, pageIndex 1
     * with three items appends the second item's holder, padded 10dp at the top. An index outside
     * the list adds nothing.
     */
    private fun addChoiceView(pageIndex: Int) {
        viewModel?.getRoute()?.getItems()?.forEachIndexed { index, model ->
            if (pageIndex == index) {
                val holder = RecommendHolder(inflater, view.findViewById(R.id.ll_choose_match), owner).apply {
                    setViewModel(model)
                    rootView.setPadding(0, NumberUtil.dpToPx(view.context, 10f), 0, 0)
                }
                view.findViewById<LinearLayout>(R.id.ll_choose_match).addView(holder.rootView)
            }
        }
    }

    private fun removeChoiceView(totalCount: Int) {
        // totalCount must be an existing child index of ll_choose_match.
        view.findViewById<LinearLayout>(R.id.ll_choose_match).removeViewAt(totalCount)
    }

    /**
     * 隐藏表情面板
     */
    private fun hideEmotion() {
        // prepareSwitch and completeSwitch run only when canSend is true. onBackPressed is called
        // on the fragment in every case.
        emotionFragment?.let { fragment ->
            if (fragment.canSend()) {
                fragment.prepareSwitch()
                fragment.completeSwitch()
            }
            fragment.onBackPressed()
        }
    }

    /**
     * 收起表情面板，让编辑框获得焦点并弹出键盘
     */
    private fun showEmotion() {
        // Resets the emotion fragment first, then focuses the recorded field. The keyboard and
        // cursor appear 100ms later, posted to that field.
        hideEmotion()
        focusedEditText?.let {
            it.requestFocus()
            it.postDelayed({
                KeyboardUtil.showKeyboard(it)
                it.isCursorVisible = true
            }, 100)
        }
    }

    /**
     * 重置表情面板状态，并让编辑框获得焦点、显示光标
     */
    private fun hideEmotionCursor() {
        // Unlike hideEmotion, when canSend is true this hides the keyboard instead of calling
        // completeSwitch. It then calls onKeyboardOpen and onBackPressed either way.
        emotionFragment?.let { fragment ->
            if (fragment.canSend()) {
                fragment.prepareSwitch()
                hideKeyboard()
            }
            fragment.onKeyboardOpen()
            fragment.onBackPressed()
        }
        focusedEditText?.let {
            // The focus request is delayed 100ms as well, so it runs after the fragment calls
            // above have been made.
            it.postDelayed({
                it.requestFocus()
                it.isCursorVisible = true
            }, 100)
        }
    }

    /**
     * 隐藏键盘
     */
    private fun hideKeyboard() {
        KeyboardUtil.hideKeyboard(view)
    }

    /**
     * 处理返回键事件（表情面板未显示时结束当前 Activity）
     */
    fun handleBackPress() {
        // Finishes the hosting activity only when the emotion panel is not shown; otherwise
        // nothing happens here. requireActivity throws if the fragment is not attached.
        emotionFragment?.let { fragment ->
            if (!fragment.isEmotionShown) {
                fragment.requireActivity().finish()
            }
        }
    }

    /**
     * 恢复草稿数据
     */
    fun restoreDraft() {
        // Every read is keyed by the same getTypeValue, and the draft is cleared only after all
        // six pieces are read.
        viewModel?.let { vm ->
            view.findViewById<AppCompatEditText>(R.id.et_title).setText(QiubaDraftManager.getTitle(vm.getTypeValue()))
            view.findViewById<ClipEditText>(R.id.cet_free_content).setEmojiText(QiubaDraftManager.getFreeContent(vm.getTypeValue()))
            view.findViewById<ClipEditText>(R.id.cet_pay_content).setEmojiText(QiubaDraftManager.getPayContent(vm.getTypeValue()))
            // Runs after the three fields are filled, so the cursor lands at the end of the
            // restored text in the focused field.
            focusedEditText?.setSelection(focusedEditText?.text?.length ?: 0)
            vm.setImagePaths(QiubaDraftManager.getImages(vm.getTypeValue()))
            vm.selectCoin(QiubaDraftManager.getCoin(vm.getTypeValue()))
            QiubaDraftManager.clearDraft(vm.getTypeValue())
        }
    }
}
