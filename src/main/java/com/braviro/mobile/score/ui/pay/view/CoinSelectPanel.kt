/*
 * Builds a row of tappable coin-amount cells, plus fixed free and other cells, inside rootView and
 * keeps them in step with a view model. Assigning viewModel moves three LiveData observers onto
 * it: one shows or hides the whole panel, one rebuilds the cells, and one marks the chosen amount.
 * Taps go back to the view model through selectCoin. The other cell instead opens a numeric input
 * dialog that checks the amount against minCoin and maxCoin before calling setPaidCoin. Highlights
 * are cleared and reapplied on every chosen-coin emission, so the view model's chosen value
 * decides what is marked.
 */
package com.braviro.mobile.score.ui.pay.view

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ToastUtil as ToastUtils
import com.braviro.mobile.score.R
import gggd.rpd.topped.stdgge.util.NumberUtil as NumberUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.chooseimage.CoinSelectionContract as SelectCoinVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import kotlin.properties.Delegates

/**
 * 负责创建各币种 选择按钮
 * 以及选择后相应的逻辑处理（包括“其他”的弹窗）
 */
class CoinSelectPanel(
    val rootView: View,
    private val lifecycleOwner: LifecycleOwner
) {

    /**
     * Cells inflated by the last coin-list emission, kept so the next emission can remove exactly
     * these from ll_money and so selection can match a cell by its tag.
     */
    private val coinViews = arrayListOf<TextView>()

    /**
     * Observers move from the old view model to the new one only when the instance changes, so
     * assigning the same one again does not register them twice; setting null just detaches them.
     */
    var viewModel: SelectCoinVMS? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            old?.let { removeObservers(it) }
            new?.let { addObservers(it) }
        }
    }

    /**
     * 设置是否展示整个面板
     */
    private val freeCoinObserver: Observer<Boolean?> = Observer {
        // A null emission leaves the panel visibility unchanged.
        it ?: return@Observer
        rootView.setViewVisible(it)
    }

    /**
     * 生成币种选择按钮
     */
    private val coinListObserver: Observer<Boolean?> = CoinCellBinder()

    /**
     * Each emission replaces the cells in coinViews and in the container.
     */
    private inner class CoinCellBinder : Observer<Boolean?> {
        override fun onChanged(t: Boolean?) {
            // Ignored while no view model is attached.
            val vm = viewModel ?: return
            rootView.findViewById<TextView>(R.id.tv_coin_free).setViewVisible(vm.showFreeFlag)

            // Removing the previous cells first keeps repeated emissions from stacking duplicate
            // rows in ll_money.
            coinViews.forEach { rootView.findViewById<LinearLayout>(R.id.ll_money).removeView(it) }
            coinViews.clear()
            vm.coinOptions?.forEachIndexed { _, coin ->
                val ip = LayoutInflater.from(rootView.context)
                    .inflate(
                        R.layout.select_coin_cell,
                        rootView.findViewById<LinearLayout>(R.id.ll_money),
                        false
                    ) as TextView
                // The tag holds the coin so updateChosenCoin can match cells against the chosen
                // value.
                ip.tag = coin
                ip.text = coin.toString()
                ip.setOnClickListener {
                    // Tapping the already selected cell does nothing, so the view model is not
                    // asked to select it again.
                    if (it.isSelected) return@setOnClickListener
                    vm.selectCoin(coin)
                }
                coinViews.add(ip)
                rootView.findViewById<LinearLayout>(R.id.ll_money).addView(ip)
            }
            rootView.findViewById<TextView>(R.id.tv_coin_other)
                .setViewVisible(vm.minCoin >= 0 && vm.maxCoin >= 0 && vm.minCoin < vm.maxCoin)
            rootView.findViewById<TextView>(R.id.tv_coin_free)
                .setOnClickListener(itemClickListener)
            rootView.findViewById<TextView>(R.id.tv_coin_other)
                .setOnClickListener(itemClickListener)
        }

    }

    /**
     * 设置选择的币种
     */
    private val chosenCoinObserver: Observer<Int?> = Observer {
        val vm = viewModel ?: return@Observer
        updateChosenCoin(vm, it)
    }

    private fun updateChosenCoin(vm: SelectCoinVMS, chooseCoin: Int?) {
        // Every emission starts from no selection; a null value leaves everything unselected.
        clearSelection()
        if (chooseCoin == null) return
        when {
            // When isCoinSelected is set, the other cell is highlighted and shows the amount
            // itself, e.g. 35, instead of one of the fixed cells being marked.
            vm.isCoinSelected -> rootView.findViewById<TextView>(R.id.tv_coin_other).let {
                it.isSelected = true
                rootView.findViewById<TextView>(R.id.tv_coin_other).text =
                    chooseCoin.toString()
            }
            // Zero maps to the free cell only while that cell is enabled; otherwise it falls
            // through to matching coin cells.
            chooseCoin == 0 && vm.showFreeFlag ->
                rootView.findViewById<TextView>(R.id.tv_coin_free).let {
                    it.isSelected = true
                }
            else -> coinViews.forEach {
                // Each cell is selected exactly when its tag equals the chosen value, so cells
                // that do not match are switched off.
                it.isSelected = it.tag == chooseCoin
            }
        }
    }

    /**
     * Shared by the free and other cells; clicks from any other id are ignored.
     */
    private val itemClickListener: View.OnClickListener by lazy {
        View.OnClickListener {
            when (it.id) {
                R.id.tv_coin_free, R.id.tv_coin_other -> onItemClick(it)
            }
        }
    }

    /**
     * 币种选择弹窗
     * 其他
     */
    private fun showCoinInputDialog() {
        val itemView = LayoutInflater.from(rootView.context)
            .inflate(R.layout.simple_dialog_search, rootView as ViewGroup, false)
        val editContent = itemView.findViewById<EditText>(com.deesport.R.id.amj).apply {
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        itemView.findViewById<View>(R.id.tb_content).visibility = View.GONE // the bar search's box
        val minCoin = viewModel?.minCoin ?: 0
        val maxCoin = viewModel?.maxCoin ?: 0
        val title = mutableListOf<String>()
        // A zero bound means no limit on that side, so the range appears in the title only when
        // both bounds are non-zero.
        if (minCoin != 0 && maxCoin != 0) {
            title.add("可设置收费金额$minCoin-$maxCoin：")
        } else {
            title.add("设置收费金额：")
        }
        SimpleDialogBuilder(rootView.context)
            .setContentView(itemView)
            .setTitle(title.joinToString(separator = ""))
            .setDismissByBackOrOut(false)
            .addButton(
                ResUtils.getString(R.string.ok),
                true
            ) { dialog, _ ->
                val userContent = editContent.text.toString().trim { it <= ' ' }
                // Blank or whitespace-only input shows a prompt and leaves the dialog open, since
                // dismiss is not called.
                if (userContent == "") {
                    ToastUtils.showShortText(rootView.context, "请输入收费金额")
                    return@addButton
                }
                val coin = NumberUtils.parseIntOrZero(userContent)
                // Same zero-means-unbounded rule: with min 10 and max 100, 50 is stored and the
                // dialog closes, while 5 or 120 shows the range toast and keeps it open.
                if ((minCoin == 0 || coin >= minCoin) && (maxCoin == 0 || coin <= maxCoin)) {
                    viewModel?.setPaidCoin(coin)
                    dialog.dismiss()
                } else {
                    ToastUtils.showShortText(rootView.context, "收费金额为$minCoin-$maxCoin")
                }
            }
            .addButton(
                ResUtils.getString(R.string.cancl),
                false
            ) { dialog, _ ->
                viewModel?.let { vm ->
                    if (!vm.isCoinSelected) {
                        // onItemClick cleared the highlights before opening the dialog, so
                        // cancelling resubmits the current chosen value (0 when it has none)
                        // unless the amount is already a custom one.
                        vm.selectCoin(
                            vm.getChosenCoin().value ?: 0
                        )
                    }
                }
                dialog.dismiss()
            }
            .create().show()
    }

    /**
     * All three are bound to lifecycleOwner, so updates arrive only while that owner is active.
     */
    private fun addObservers(vm: SelectCoinVMS) {
        vm.getShowFree().observe(lifecycleOwner, freeCoinObserver)
        vm.observeCoinVisible().observe(lifecycleOwner, coinListObserver)
        vm.getChosenCoin().observe(lifecycleOwner, chosenCoinObserver)
    }

    private fun removeObservers(vm: SelectCoinVMS) {
        vm.getShowFree().removeObserver(freeCoinObserver)
        vm.observeCoinVisible().removeObserver(coinListObserver)
        vm.getChosenCoin().removeObserver(chosenCoinObserver)
    }

    private fun clearSelection() {
        rootView.findViewById<TextView>(R.id.tv_coin_free).let {
            it.isSelected = false
        }
        rootView.findViewById<TextView>(R.id.tv_coin_other).let {
            it.isSelected = false
        }
        coinViews.forEach {
            it.isSelected = false
        }
    }

    private fun onItemClick(view: View) {
        // Tapping the free cell again while it is selected is a no-op; the other cell can be
        // tapped again to reopen the dialog.
        if (view.id == R.id.tv_coin_free && view.isSelected) return
        // Clears highlights so the tapped cell can be marked at once; later chosen-coin emissions
        // redo the marking.
        clearSelection()
        when (view.id) {
            R.id.tv_coin_free -> {
                viewModel?.selectCoin(0)
            }

            R.id.tv_coin_other -> {
                view.findViewById<TextView>(R.id.tv_coin_other).let {
                    // Marked immediately so the other cell looks selected while the dialog is
                    // open.
                    it.isSelected = true
                }
                showCoinInputDialog()
            }
        }
    }

}
