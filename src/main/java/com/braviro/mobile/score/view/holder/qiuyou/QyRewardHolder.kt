/*
 * Builds the reward screen: two grids of selectable buttons, three per row, one for coin amounts
 * and one for reasons. They are rebuilt from the payConfigs and briefConfigs LiveData of the
 * assigned RewardView, and a status message is driven by count. Button tags carry config ids,
 * which the radio group listeners pass back to selectCoupon and selectReward. The notice toggle,
 * the retry message and the commit button also forward to the view model. Assigning viewModel
 * moves the three observers from the old model to the new one, so only one model drives the view
 * at a time.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.RewardView
import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig
import com.braviro.mobile.score.widget.BranchRadioGroup
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setTextColorStateListRes
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

/**
 * 回报专区内容
 */
class QyRewardHolder(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    val view: View = inflater.inflate(R.layout.qy_fragment_reward, root, false)
    /**
     * Same-instance reassignment is ignored; null only detaches the observers.
     */
    var viewModel: RewardView? by Delegates.observable<RewardView?>(null) { _, old, new ->
        if (old != new) {
            old?.let { removeObservers(it) }
            new?.let { observeViewModel(it) }
        }
    }

    /**
     * Lazy because it needs the inflated view's context; used both as the margin around each
     * button and as the side padding of each row.
     */
    private val gapPx by lazy { NumberUtil.dpToPx(view.context, 7.5f) }

    // 每行按钮数
    private val columns = 3

    init {
        // 设置标题和点击监听
        view.findViewById<View>(R.id.cl_coin_title).findViewById<TextView>(R.id.tv_desc).setText(R.string.qy_reward_coin)
        view.findViewById<View>(R.id.cl_reason_title).findViewById<TextView>(R.id.tv_desc).setText(R.string.qy_reward_reason)
        // Tapping the message reloads the configs, which serves as the retry after a load error.
        view.findViewById<TextView>(R.id.tv_msg).setOnClickListener { viewModel?.loadConfigs() }
        view.findViewById<CheckedTextView>(R.id.ctv_notice).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Passes the state the box is about to take, the negation of the current one,
                // before flipping the box itself.
                viewModel?.setNotice(!view.findViewById<CheckedTextView>(R.id.ctv_notice).isChecked)
                view.findViewById<CheckedTextView>(R.id.ctv_notice).isChecked = !view.findViewById<CheckedTextView>(R.id.ctv_notice).isChecked
            }
        })

        view.findViewById<Button>(R.id.btn_commit).setOnClickListener { viewModel?.showPayDialog(view.context) }

        view.findViewById<BranchRadioGroup>(R.id.radio_group_coin).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
                // The tag is the config id set in buildGroupButtons, so the cast holds for buttons
                // built there.
                viewModel?.selectCoupon(group.findViewById<View>(checkId).tag as Int)
            }
        })

        view.findViewById<BranchRadioGroup>(R.id.radio_group_reason).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
                viewModel?.selectReward(group.findViewById<View>(checkId).tag as Int)
            }
        })
    }

    private fun observeViewModel(viewModel: RewardView) {
        viewModel.count.observe(lifecycleOwner, loadingObserver)
        viewModel.payConfigs.observe(lifecycleOwner, coinObserver)
        viewModel.briefConfigs.observe(lifecycleOwner, reasonObserver)
    }

    private fun removeObservers(viewModel: RewardView) {
        viewModel.count.removeObserver(loadingObserver)
        viewModel.payConfigs.removeObserver(coinObserver)
        viewModel.briefConfigs.removeObserver(reasonObserver)
    }

    // 0: 加载中, 1: 正常, 2: 加载失败
    private val loadingObserver = Observer<Int?> {
        // Any value other than 0, 1 or 2, including null, leaves visibility unchanged.
        when (it) {
            0 -> {
                view.findViewById<TextView>(R.id.tv_msg).setViewVisible(true)
                view.findViewById<Group>(R.id.group).setViewVisible(false)
                view.findViewById<TextView>(R.id.tv_msg).setText(R.string.loading)
            }

            1 -> {
                view.findViewById<TextView>(R.id.tv_msg).setViewVisible(false)
                view.findViewById<Group>(R.id.group).setViewVisible(true)
            }
            2 -> {
                view.findViewById<TextView>(R.id.tv_msg).setViewVisible(true)
                view.findViewById<Group>(R.id.group).setViewVisible(false)
                view.findViewById<TextView>(R.id.tv_msg).setText(R.string.load_error_click_retry)
            }
            else -> {
            }
        }
    }

    private val coinObserver = Observer<List<QyRewardConfig.PayConfig>?> { payConfigs ->
        val list = arrayListOf<CellItem>()
        // A null list still reaches buildGroupButtons as an empty list, which clears the coin
        // group.
        payConfigs?.forEach {
            list.add(CellItem(it.id, it.coins.toString()))
        }
        buildGroupButtons(view.findViewById<BranchRadioGroup>(R.id.radio_group_coin), list, true)
    }

    private val reasonObserver = Observer<List<QyRewardConfig.BriefConfig>?> { rewardConfigs ->
        val list = arrayListOf<CellItem>()
        rewardConfigs?.forEach {
            list.add(CellItem(it.id, it.brief.toString()))
        }
        buildGroupButtons(view.findViewById<BranchRadioGroup>(R.id.radio_group_reason), list, false)
    }

    /**
     * isReward selects the coin styling (end-aligned text with a coin icon); otherwise the text is
     * centred.
     */
    private fun buildGroupButtons(branchRadioGroup: BranchRadioGroup, cellList: List<CellItem>?, isReward: Boolean) {
        if (cellList == null) {
            return
        }
        branchRadioGroup.removeAllViews()
        // Ceiling division: 7 cells give 7 / 3 + 1 = 3 rows, 9 slots, with the last two filled by
        // invisible placeholders.
        val rows = if (cellList.size % columns == 0) cellList.size / columns else cellList.size / columns + 1
        // One params instance, 105 by 36 dp with weight 1, is shared by all buttons of this call,
        // so every slot takes an equal share of its row.
        val layoutParams = RadioGroup.LayoutParams(
            NumberUtil.dpToPx(branchRadioGroup.context, 105f),
            NumberUtil.dpToPx(branchRadioGroup.context, 36f),
            1f)
        layoutParams.setMargins(gapPx, gapPx, gapPx, gapPx)

        for (i in 0 until rows) {
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val linearLayout = LinearLayout(branchRadioGroup.context).apply {
                setPadding(gapPx, 0, gapPx, 0)
                this.layoutParams = lp
            }
            for (j in 0 until columns) {
                val index = i * columns + j
                val button = RadioButton(branchRadioGroup.context).apply { this.layoutParams = layoutParams }
                if (index >= cellList.size) {
                    linearLayout.addView(button)
                    // INVISIBLE rather than GONE keeps the placeholder's space, so a short last
                    // row stays aligned with the columns above.
                    button.visibility = View.INVISIBLE
                } else {
                    button.setButtonDrawable(android.R.color.transparent)
                    if (isReward) {
                        // Keeps the text and the end-side coin icon 36 dp away from the button's
                        // right edge.
                        button.setPadding(0, 0, NumberUtil.dpToPx(button.context, 36f), 0)
                    }
                    if (isReward) {
                        ContextCompat.getDrawable(button.context, R.drawable.icon_coin)?.let {
                            // Compound drawables need bounds before use; the drawable's minimum
                            // size is used.
                            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                            button.setCompoundDrawables(null, null, it, null)
                        }
                        // This value is in pixels, not dp.
                        button.compoundDrawablePadding = 10
                        button.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    } else {
                        button.gravity = Gravity.CENTER
                    }
                    button.setTextColorStateListRes(R.color.selector_color_normal_sec_to_shine_pink)
                    button.setBackgroundResource(R.drawable.hook_btn_bg_sel)
                    button.text = cellList[index].content
                    button.textSize = 14f
                    button.tag = cellList[index].id
                    // The offsets keep ids distinct between the two groups: the third coin button
                    // gets rb_pay_list + 102, the third reason button rb_pay_list + 202.
                    button.id = index + R.id.rb_pay_list + if (isReward) 100 else 200
                    // Mirrors the checked state into selected, so drawables and colours keyed on
                    // the selected state follow the check.
                    button.setOnCheckedChangeListener { b, checked -> b.isSelected = checked }
                    // The first button starts checked, so a freshly built group shows a default
                    // choice.
                    button.isChecked = index == 0
                    linearLayout.addView(button)
                }
            }
            branchRadioGroup.addView(linearLayout)
        }
    }

    /**
     * Pairs a config id, stored as the button tag, with the label shown on the button.
     */
    private class CellItem(val id: Int, val content: String)
}
