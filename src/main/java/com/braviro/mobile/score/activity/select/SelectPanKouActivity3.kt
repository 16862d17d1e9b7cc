package com.braviro.mobile.score.activity.select

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TableLayout
import android.widget.TableRow
import androidx.appcompat.widget.AppCompatTextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.HandicapFormatter
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.CommonUtils as ViewStyleUtils
import com.braviro.mobile.score.model.main.FilterPanKou
import com.braviro.mobile.score.odds.api.FilterRepository
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.core.RxSchedulers as RxTransformers
import gggd.rpd.topped.stdgge.util.ToastUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.LogUtil
import kotlinx.android.synthetic.main.select_pankou_2.*
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SelectPanKouActivity3 : BaseActivity() {

    var allRq: List<FilterPanKou> = mutableListOf()
    var allDx: List<FilterPanKou> = mutableListOf()
    var initialSelectedRq: List<String> = ArrayList()
    var initialSelectedDx: List<String> = ArrayList()
    var selectedRq: MutableList<String> = mutableListOf()
    var selectedDx: MutableList<String> = mutableListOf()
    var rqButtons = mutableListOf<SelectedButton>()
    var dxButtons = mutableListOf<SelectedButton>()
    var itemMargin = 0

    val cd = CompositeDisposable()
    var selectedCount = 0

    val handler = Handler(Looper.getMainLooper()) {
        tv_left.text = if (it.what == 1) "" else it.arg1.toString()
        true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.select_pankou_2)
        itemMargin = NumberUtil.dpToPx(this, 3f)
        loadIntentData()

        ctt_title.setRightButtonClickListener(okClickListener)
        btn_select_all.setOnClickListener(allClickListener)
        btn_select_null.setOnClickListener(noClickListener)
    }

    private fun buildButtons(isRQ: Boolean) {
        val tableLayout = (if (isRQ) tableLayout_rq else tableLayout_dx) as TableLayout
        val list = if (isRQ) allRq else allDx
        tableLayout.removeAllViews()
        selectedCount = 0
        val maxSize = list.size
        val rowCount = if (maxSize % 3 == 0) maxSize / 3 else maxSize / 3 + 1
        val params = TableRow.LayoutParams(
            0,
            TableLayout.LayoutParams.WRAP_CONTENT,
            1f
        )
        params.setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
        for (i in 0 until rowCount) {
            val row = TableRow(this)
            for (j in 0..2) {
                val index = (i * 3 + j)
                // Button
                val itemButton = SelectedButton(this)
                itemButton.layoutParams = params
                ViewStyleUtils.styleCenteredTextView(this, itemButton)
                (if (isRQ) rqButtons else dxButtons).add(itemButton)
                val select: List<String> = if (isRQ) selectedRq else selectedDx

                if (index >= maxSize) { // 不足三個補位對齊
                    row.addView(itemButton); itemButton.visibility = View.INVISIBLE
                    continue
                }
                val pk = list[index]
                itemButton.text = ((if (pk.handicap == "") ResUtils.getString(R.string.select_pankou_null) else HandicapFormatter.format(pk.handicap))
                        + "  (" + pk.matchIds.size.toString() + ")")
                itemButton.isRQ = isRQ
                itemButton.isSelected = select.contains(pk.handicap)
                itemButton.panKou = pk
                itemButton.setOnClickListener(itemClickListener)
                row.addView(itemButton)
            }
            tableLayout.addView(row)
        }
    }

    private fun loadIntentData() {
        tableLayout_rq.setStretchAllColumns(true)
        tableLayout_dx.setStretchAllColumns(true)
        allRq = intent.getParcelableArrayListExtra<FilterPanKou>("Key_All_Rq") ?: listOf()
        allDx = intent.getParcelableArrayListExtra<FilterPanKou>("Key_All_Dx") ?: listOf()
        initialSelectedRq = intent.getStringArrayListExtra("Key_Selected_Rq") ?: listOf()
        initialSelectedDx = intent.getStringArrayListExtra("Key_Selected_Dx") ?: listOf()
        if (allRq.isNotEmpty() && allDx.isNotEmpty()) {
            allRq = allRq.toMutableList()
            allDx = allDx.toMutableList()
            if (initialSelectedRq.isNotEmpty()) selectedRq.addAll(initialSelectedRq)
            if (initialSelectedDx.isNotEmpty()) selectedDx.addAll(initialSelectedDx)
            refreshButtons()
        } else {
            val strPanKou = FilterRepository().getFilterPanKou()
                .compose(RxTransformers.ioMainObservable())
                .subscribe({
                    val list = it.split("\$\$")
                    if (list.size >= 2) {
                        allRq = parseFilters(list[0])
                        allDx = parseFilters(list[1])
                        selectedRq.addAll(allRq.map { panKou -> panKou.handicap })
                        selectedDx.addAll(allDx.map { panKou -> panKou.handicap })
                        refreshButtons()
                    }
                }) { showNoData() }

            strPanKou.addTo(cd)
        }
    }

    private fun parseFilters(result: String): MutableList<FilterPanKou> {
        var list = mutableListOf<FilterPanKou>()
        for (item in result.split("!")) {
            val sub = item.split("^")
            if (sub.size >= 2) {
                list.add(FilterPanKou(
                        sub[0], // handicap
                        sub[1].split(",").map { NumberUtil.parseIntOrZero(it) } // matchIds
                ))
            }
        }
        return list.toMutableList()
    }

    // --------------------- 響應事件 --------------------- //
    var itemClickListener = View.OnClickListener { v ->
        val button = v as SelectedButton
        val isRQ = button.isRQ
        val pk = button.panKou
        val select = if (isRQ) selectedRq else selectedDx
        if (button.isSelected) {
            select.remove(pk?.handicap)
        } else {
            select.add(pk?.handicap ?: "")
        }
        button.isSelected = !button.isSelected
        // REFRESH COUNT
        refreshCount()
    }

    var okClickListener = View.OnClickListener {
        if (refreshCount() == 0) { // 篩選0比賽 ：不能確認
            ToastUtil.showShortText(this@SelectPanKouActivity3,this@SelectPanKouActivity3.getResString(R.string.select_pankou_tip_2));
            return@OnClickListener
        }
        val intent = Intent()
        val bundle = Bundle()
        bundle.putStringArrayList("Key_Selected_Rq", selectedRq as ArrayList<String>)
        bundle.putStringArrayList("Key_Selected_Dx", selectedDx as ArrayList<String>)
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        //save data
        logSelection()
        finish()
    }

    var allClickListener = View.OnClickListener {
        selectedRq.clear()
        for (button in rqButtons.filter { it.visibility == View.VISIBLE }) {
            selectedRq.add(button.panKou?.handicap ?: "")
            button.isSelected = true
        }

        selectedDx.clear()
        for (button in dxButtons.filter { it.visibility == View.VISIBLE }) {
            selectedDx.add(button.panKou?.handicap ?: "")
            button.isSelected = true
        }

        refreshCount()
    }

    var noClickListener = View.OnClickListener {
        selectedRq.clear()
        for (button in rqButtons) {
            button.isSelected = false
        }
        selectedDx.clear()
        for (button in dxButtons) {
            button.isSelected = false
        }

        refreshCount()
    }


    private fun refreshCount(): Int {
        val filterRq = allRq.filter { selectedRq.isEmpty() || it.handicap in selectedRq }
        val filterDx = allDx.filter {!(selectedDx.isNotEmpty() && it.handicap !in selectedDx)}
        val list = mutableListOf<Int>().also {
            filterRq.forEach { panKou -> it.addAll(panKou.matchIds) }
        }
        // dx
        val listDX = mutableListOf<Int>().also {
            filterDx.forEach { panKou -> it.addAll(panKou.matchIds) }
        }
        val listResult = list.filter { listDX.contains(it)}

        val count = listResult.size
        handler.sendEmptyMessage(1)
        Message().also {
            it.arg1 = count
            it.what = 2
            handler.sendMessageDelayed(it, 200L)
        }
        return count
    }

    override fun onDestroy() {
        super.onDestroy()
        cd.dispose()
    }

    private fun refreshButtons() {
        buildButtons(true)
        buildButtons(false)
        refreshCount()
        if (allRq.isNotEmpty() && allDx.isNotEmpty()) showContent() else showNoData()
    }

    private fun showContent() {
        tv_loading.text = ""
        tv_loading.visibility = View.GONE
        pankou_scrollview.visibility = View.VISIBLE
    }

    private fun showNoData() {
        tv_loading.text = getResString(R.string.tvNoData)
        pankou_scrollview.visibility = View.GONE
        tv_loading.visibility = View.VISIBLE
    }

    private fun logSelection() {
        val strSelectRQ = selectedRq.toString()
        SystemSettings.putString("2021111607", strSelectRQ)
        LogUtil.debug("save info, strSelected_RQ: $strSelectRQ")

        val strSelectDX = selectedDx.toString()
        SystemSettings.putString("2021111609", strSelectDX)
        LogUtil.debug("save info, strSelected_DX: $strSelectDX")
    }

    class SelectedButton(context: Context) : AppCompatTextView(context) {
        var panKou: FilterPanKou? = null
        var isRQ = false
    }

    companion object {
        fun newIntent(
            context: Context,
            selectRq: ArrayList<String>,
            selectDx: ArrayList<String>,
            allRq: ArrayList<FilterPanKou>,
            allDx: ArrayList<FilterPanKou>
        ): Intent {
            val intent = Intent(context, SelectPanKouActivity3::class.java)
            val bundle = Bundle()
            bundle.putStringArrayList("Key_Selected_Rq", selectRq)
            bundle.putStringArrayList("Key_Selected_Dx", selectDx)
            bundle.putParcelableArrayList("Key_All_Rq", allRq)
            bundle.putParcelableArrayList("Key_All_Dx", allDx)
            intent.putExtras(bundle)
            return intent
        }
    }
}
