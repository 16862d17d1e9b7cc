package com.braviro.mobile.score.fragment.qiuyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.braviro.mobile.score.common.BaseFragment

/**
 * The circles index's plaza page (PlazaFragmentFactory; QyIndexContentVH shows it beside the
 * messages when the review config turns the circles' inner pages on). Only the members that the
 * index calls are here: the plaza's list (PlazaHolder with QyPlazaVM and its announcement sources)
 * is not in the build yet, so the page is empty and never refreshing.
 */
class QyPlazaFragment : BaseFragment() {

    private var refreshing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

    fun refresh() {
        refreshing = false
    }

    fun isRefreshing(): Boolean = refreshing

    fun stopRefresh() {
        refreshing = false
    }
}
