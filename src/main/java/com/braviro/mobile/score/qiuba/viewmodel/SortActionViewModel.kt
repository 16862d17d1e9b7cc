/*
 * Handles a single-choice sort dialog and two show-type actions for the ShowSortItem it shares
 * with a TopicDetailViewModelSource. The dialog built from sortOptions reports the tapped row to
 * onItemSelected, which maps it to a Phase. onAction and onDismiss switch the item's showType
 * between ValueTypeZero and ValueTypeOne. Each handler writes to the item only when the value
 * actually changes, and every such write is followed by loadComments(true) on the source.
 */
package com.braviro.mobile.score.qiuba.viewmodel

import android.content.Context
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.other.OptionItem as SortOption
import com.braviro.mobile.score.model.qiuba.Phase
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.model.qiuba.ValueType as ShowType
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog

/**
 * 排序弹框
 */
class SortActionViewModel(
    val m: ShowSortItem,
    private val detailVMSImpl: TopicDetailViewModelSource,
) : PageActionViewModel, SimpleDialogBuilder.ItemClickListener {

    /**
     * Row order is shared with showPopup, which selects rows 0, 1 and 2 for praise, ascending and
     * descending. onItemSelected maps the row's value string, not its position, to a Phase.
     */
    private val sortOptions by lazy {
        arrayListOf(
            SortOption(
                4,
                "tagBtnPraise",
                ResUtils.getString(R.string.menu_praise_sort),
            ),
            SortOption(
                4,
                "tagBtnOrder",
                ResUtils.getString(R.string.menu_asc),
            ),
            SortOption(
                4,
                "tagBtnReverse",
                ResUtils.getString(R.string.menu_desc),
            ),
        )
    }

    /**
     * Wraps m in a new MutableLiveData on every call, so callers get a holder already set to the
     * current item rather than one shared stream.
     */
    override fun getData(): LiveData<ShowSortItem> {
        val data = MutableLiveData<ShowSortItem>()
        data.value = m
        return data
    }

    override fun onItemSelected(
        dialog: TaggedDialog?,
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long,
    ) {
        if (dialog == null) return

        if (dialog.tag == sortDialogTag) {
            dialog.dismiss()
            // getOrNull returns null for an out-of-range position instead of throwing, and that
            // case falls to PhaseZero like the praise row. Example: position 2 gives tagBtnReverse
            // and PhaseTwo, which showPopup later maps back to row 2.
            val sortValue = sortOptions.getOrNull(position)?.value
            val phase = when (sortValue) {
                "tagBtnOrder" -> Phase.PhaseOne
                "tagBtnReverse" -> Phase.PhaseTwo
                else -> Phase.PhaseZero
            }
            // Picking the sort that is already active does nothing, so no reload and no settings
            // write happen.
            if (phase != m.sortType.value) {
                m.sortType.value = phase
                detailVMSImpl.loadComments(true)
                // Stores the phase's numeric value, not the row position, under this settings key.
                SystemSettings.putInt("Key_QiuBa_TopicDetail_Sort", phase.value)
            }
        }
    }

    override fun onAction() {
        if (m.showType.value != ShowType.ValueTypeZero) {
            m.showType.value = ShowType.ValueTypeZero
            detailVMSImpl.loadComments(true)
        }
    }

    override fun showPopup(context: Context) {
        val selected = when (m.sortType.value) {
            Phase.PhaseOne -> 1
            Phase.PhaseTwo -> 2
            else -> 0
        }
        CommonUtils.showSingleChoice(this, context, "", sortOptions, selected, sortDialogTag, null)
    }

    override fun onDismiss() {
        if (m.showType.value != ShowType.ValueTypeOne) {
            m.showType.value = ShowType.ValueTypeOne
            detailVMSImpl.loadComments(true)
        }
    }

    companion object {
        const val sortDialogTag = "sortDialog"
    }
}
