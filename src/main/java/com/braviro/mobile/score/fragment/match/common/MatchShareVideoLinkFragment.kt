/*
 * Screen where the user types a video link for a match and shares it. The match id arrives in the
 * arguments or saved state under "matchid" and is written back on save. A click on the submit view
 * checks the input is a web URL before calling shareVideo on a fragment-scoped view model, whose
 * tip and route events are observed once the view exists.
 */
package com.braviro.mobile.score.fragment.match.common

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.deesport.R
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.viewmodel.match.common.MatchShareVideoLinkVM
import com.braviro.mobile.score.viewmodel.match.common.MatchShareVideoLinkVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver as createTipsObserver
import kotlinx.android.synthetic.main.fragment_share_match_video_link.*

/**
 * 描述：赛事分享视频直播源
 */
class MatchShareVideoLinkFragment : BaseFragment(), ViewModelOwner<MatchShareVideoLinkVM>, View.OnClickListener {

    // Stays 0 when neither saved state nor arguments are present.
    private var matchId: Int = 0
    private lateinit var _viewModel: MatchShareVideoLinkVM

    override var viewModel: MatchShareVideoLinkVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState ?: arguments)?.let {
            // Saved state wins over arguments, so the id survives recreation; the key matches the
            // one written in onSaveInstanceState.
            matchId = it.getInt("matchid")
        }

        val factory = MatchShareVideoLinkVMFactory(requireActivity().application)
        // Scoped to this fragment, so the view model lives as long as this fragment and not the
        // activity.
        viewModel = ViewModelProvider(this, factory).get(MatchShareVideoLinkVM::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("matchid", matchId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context)
            .inflate(com.braviro.mobile.score.R.layout.fragment_share_match_video_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again if it is recreated.
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver())
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.mw -> {
                val text = et_input.text
                // Empty input is ignored silently, with no toast.
                if (text.isNullOrEmpty()) return
                // matches() requires the whole text to be a URL, so a link surrounded by other
                // words is rejected and shows the toast.
                if (Patterns.WEB_URL.matcher(text).matches()) {
                    viewModel.shareVideo(matchId, et_input.text.toString())
                } else {
                    showToastRes(com.braviro.mobile.score.R.string.match_please_input_ensure_link)
                }
            }
        }
    }
}
