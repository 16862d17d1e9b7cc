package com.braviro.mobile.score.view.holder.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.onTextChange
import gggd.rpd.topped.stdgge.util.KeyboardUtils
import com.braviro.android.emojilib.util.setEmojiText
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.library.chatsceneinputlibrary.fragment.BaseFragment
import com.braviro.library.chatsceneinputlibrary.fragment.OnlyEmotionFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.ui.pay.view.CoinSelectPanel
import com.braviro.mobile.score.viewmodelsource.vcai.PublishViewModel
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlin.properties.Delegates

class VCaiPublishHolder(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager
) {

    val rootView: View = inflater.inflate(R.layout.vcai_fragment_publish, root, false)
    private val viewModel = lazy { VCaiPublishViewModel(rootView, lifecycleOwner) }
    private val coinHolder = lazy { CoinSelectPanel(rootView.findViewById(R.id.cl_coin), lifecycleOwner) }

    private val postKeyPrefix = Roles.Type.V推荐发贴.value.toString()

    // Rebinds the LiveData observers and the child holders whenever the view model changes
    var publishVm by Delegates.observable<PublishViewModel?>(null) { _, oldVm, newVm ->
        if (oldVm != newVm) {
            // Old observers are removed before new ones are added, so a replaced view model no
            // longer drives these views and the shared observers are never registered twice.
            oldVm?.let { oVm -> removeObservers(oVm) }
            newVm?.let { nVm -> addObservers(nVm) }
            // This first read of the lazy values creates the child holders. They also receive a
            // null view model when it is cleared.
            viewModel.value.publishVm = newVm
            coinHolder.value.bindPublishVm(newVm)
        }
    }

    private val ruleDescObserver: Observer<Boolean> = Observer {
        // The `== true` check turns a null value into unchecked.
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc)!!.isChecked = it == true
    }

    private val inputModeObserver: Observer<Boolean> = Observer {
        rootView.findViewById<ClickImageView>(R.id.iv_input_type)!!.setImageResource(
            if (it == true) R.drawable.icon_to_face else R.drawable.icon_to_keyboard
        )
        // True shows the title field with the face icon. False or null switches to the pay field.
        if (it == true) {
            showTitleInput()
        } else {
            showPayInput()
        }
    }

    private fun removeObservers(vm: PublishViewModel) {
        vm.ruleDescLiveData().removeObserver(ruleDescObserver)
        vm.isLoadingMatch().removeObserver(inputModeObserver)
    }

    private fun addObservers(vm: PublishViewModel) {
        vm.ruleDescLiveData().observe(lifecycleOwner, ruleDescObserver)
        vm.isLoadingMatch().observe(lifecycleOwner, inputModeObserver)
    }

    private fun hideEmotionPanel() {
        emotionFragment?.let { eFragment ->
            if (eFragment.canSend()) {
                eFragment.closeEmotion()
                eFragment.resetEmotion()
            }
            eFragment.onBackPressed()
        }
    }

    private fun showPayInput() {
        emotionFragment?.let { eFragment ->
            if (eFragment.canSend()) {
                eFragment.closeEmotion()
                hideSoftInput()
            }
            eFragment.onKeyboardOpen()
            eFragment.onBackPressed()
        }
        rootView.findViewById<ClipEditText>(R.id.cet_pay)?.let { cet ->
            cet.postDelayed({
                cet.requestFocus()
                cet.isCursorVisible = true
            }, 100)
        }
    }

    private fun hideSoftInput() {
        KeyboardUtils.hideKeyboard(rootView)
    }

    private fun showTitleInput() {
        hideEmotionPanel()
        // The field takes focus at once, while the keyboard is shown 100 ms later.
        emotionFieldDummy?.let { et ->
            et.requestFocus()
            et.postDelayed({
                KeyboardUtils.showKeyboard(et)
                et.isCursorVisible = true
            }, 100)
        }
    }

    private fun initEmotionFragment() {
        emotionFieldDummy = rootView.findViewById(R.id.et_title)
        val args = Bundle()
        // The fragment replaces the content of flEmotionView and is put on the back stack, so a
        // back press pops it.
        emotionFragment = (BaseFragment.createFragment(
            OnlyEmotionFragment::class.java,
            args
        ) as OnlyEmotionFragment).apply {
            setContentView(rootView.findViewById<ScrollView>(R.id.osv))
            fragmentManager.beginTransaction()
                .replace(R.id.flEmotionView, this)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * This stays null until initEmotionFragment runs at the end of init, so every use of it checks
     * for null.
     */
    private var emotionFragment: OnlyEmotionFragment? = null

    /**
     * The touch and icon listeners reassign this to whichever field was last used. restoreInputs
     * puts that field's cursor at the end.
     */
    var emotionFieldDummy: EditText? = null

    fun saveInputs() {
        val saveDateOne = publishVm?.isExpanded()?.not()
        // The title is stored under prefix + "_1" and the pay text under prefix + "_2" in the
        // application-wide langMap, so both outlive this holder.
        ScoreApplication.langMap[postKeyPrefix + "_1"] =
            rootView.findViewById<AppCompatEditText>(R.id.et_title).text.toString()
        ScoreApplication.langMap[postKeyPrefix + "_2"] =
            rootView.findViewById<ClipEditText>(R.id.cet_pay).text.toString()
    }

    fun handleBack() {
        // The activity is finished only while the emotion panel is hidden. Otherwise nothing
        // happens here.
        emotionFragment?.let { fragment ->
            if (!fragment.isEmotionShown()) {
                fragment.requireActivity().finish()
            }
        }
    }

    fun restoreInputs() {
        val text1 = ScoreApplication.langMap.get(postKeyPrefix + "_1") ?: ""
        val text2 = ScoreApplication.langMap.get(postKeyPrefix + "_2") ?: ""
        // This clears every entry in langMap, not only the two keys read above.
        ScoreApplication.langMap.clear()
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setText(text1)
        rootView.findViewById<ClipEditText>(R.id.cet_pay).setEmojiText(text2)
        emotionFieldDummy?.let { dmm ->
            dmm.setSelection(dmm.text?.length ?: 0)
        }
    }

    init {
        rootView.findViewById<ConstraintLayout>(R.id.cl_parent).setOnClickListener {
            emotionFragment?.isEmotionShown()
            hideSoftInput()
        }
        rootView.findViewById<AppCompatEditText>(R.id.et_title).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                emotionFieldDummy = rootView.findViewById(R.id.et_title)
                showTitleInput()
            }
            // Returning false lets the field still handle the touch itself, for focus and cursor
            // placement.
            return@setOnTouchListener false
        }
        rootView.findViewById<ClipEditText>(R.id.cet_pay).setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                emotionFieldDummy = rootView.findViewById<ClipEditText>(R.id.cet_pay)
                publishVm?.confirmSelection()
            }
            return@setOnTouchListener false
        }
        rootView.findViewById<AppCompatEditText>(R.id.et_title).onTextChange { p ->
            publishVm?.setFilterText(p)
        }
        rootView.findViewById<ClipEditText>(R.id.cet_pay).onTextChange { p ->
            publishVm?.setSearchText(p)
        }
        rootView.findViewById<ClickImageView>(R.id.iv_input_type).setOnClickListener {
            emotionFieldDummy = rootView.findViewById<ClipEditText>(R.id.cet_pay)
            publishVm?.clearSelection()
        }
        rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).setOnClickListener {
            // This only reports the toggled state to the view model. The checkbox itself is
            // updated through ruleDescObserver.
            publishVm?.let { vm -> vm.setChecked(!rootView.findViewById<AppCompatCheckedTextView>(R.id.ctv_rule_desc).isChecked) }
        }
        rootView.findViewById<AppCompatTextView>(R.id.tv_rule).setOnClickListener {
            publishVm?.clearAll()
        }
        initEmotionFragment()
    }
}
