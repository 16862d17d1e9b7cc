/*
 * Shows the league selection screen built by ViewHolder, created lazily on the first onCreateView
 * and handed this fragment's viewModel. Because of that, viewModel must be assigned before the
 * view is first requested, or the lateinit read throws.
 */
package com.braviro.mobile.score.activity.select

import com.braviro.mobile.score.activity.select.SelectContract as LoadLeagueViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braviro.mobile.score.common.BaseFragment

class SelectLeagueFragment : BaseFragment() {
    lateinit var viewModel: LoadLeagueViewModel
    private val holder: ViewHolder by lazy {
        ViewHolder(requireContext(), null, this).apply {
            viewModel = this@SelectLeagueFragment.viewModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return holder.view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
