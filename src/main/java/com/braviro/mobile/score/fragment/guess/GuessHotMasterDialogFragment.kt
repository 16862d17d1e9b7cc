/*
 * Shows hot masters in a horizontal list inside a bottom sheet. The caller must pass a
 * HotMasterData through setHotMasterManager before the view is created, because onViewCreated
 * builds the list only when that data is present. Building the list also calls
 * HotMasterGuessUtil.saveShowTime. Tapping an item routes through onResult to that user's profile,
 * carrying the data's selected index as the guess kind. The close icon dismisses the sheet.
 */
package com.braviro.mobile.score.fragment.guess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.guess.GuessHotMasterHoriAdapter
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.route.RouteHelper
import com.braviro.mobile.score.rrorg.detail.HotMasterData
import com.braviro.mobile.score.rrorg.detail.HotMasterGuessUtil
import com.braviro.mobile.score.view.holder.my.PageState
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlinx.android.synthetic.main.guess_fragment_hotmaster_dialog.*

class GuessHotMasterDialogFragment : BottomSheetDialogFragment(), View.OnClickListener, FollowListener {

    // Null until setHotMasterManager runs; without it the sheet opens with no list and
    // saveShowTime is not called.
    var hotMasterData: HotMasterData? = null

    fun setHotMasterManager(hotMasterManager: HotMasterData) {
        this.hotMasterData = hotMasterManager
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.guess_fragment_hotmaster_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iv_close?.setOnClickListener(this)
        refreshIfReady()
    }

    private fun refreshIfReady() {
        hotMasterData?.let { refresh() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> dismiss()
        }
    }

    private fun setupAdapter() {
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
        // rv is reached through synthetic view access, so this step takes effect only once the
        // view exists.
        rv?.layoutManager = linearLayoutManager

        val adapter = GuessHotMasterHoriAdapter(requireContext(), this)

        // A null data object gives the adapter an empty list, so nothing is shown.
        adapter.setDataList(hotMasterData?.hotMasterItems ?: emptyList())

        rv?.adapter = adapter
    }

    override fun onResult(item: Any?, clickTag: String?, paras: String?) {
        // paras holds the user id as text and goes through NumberUtil.parseInt; item and clickTag
        // are ignored.
        val params = Route.UserProfileParams(
            userId = NumberUtil.parseInt(paras),
            pageIndex = PageState.LoadingState.value,
            selectedGuessKind = hotMasterData?.selectedIndex ?: GuessKind.GuessKindOne.value
        )
        RouteHelper.route(requireActivity(), params)
    }


    // Builds a new adapter on each call, and calls saveShowTime every time it runs, not just the
    // first time.
    fun refresh() {
        setupAdapter()
        HotMasterGuessUtil.saveShowTime()
    }

    companion object {
        fun newInstance(): GuessHotMasterDialogFragment {
            // Takes no arguments, so the data has to be set through setHotMasterManager
            // afterwards.
            return GuessHotMasterDialogFragment()
        }
    }
}
