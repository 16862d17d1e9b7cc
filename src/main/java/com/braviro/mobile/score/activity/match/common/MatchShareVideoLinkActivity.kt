/*
 * Shows one fragment under a title bar and passes the title bar's right-hand submit button clicks
 * on to that fragment. The match id goes from start or buildIntent into the "matchid" extra, and
 * onCreate passes it to newMatchShareVideoLinkFragment. The submit click only works once an
 * attached fragment that implements View.OnClickListener has been stored in clickListener.
 */
package com.braviro.mobile.score.activity.match.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.match.common.newMatchShareVideoLinkFragment
import com.braviro.mobile.score.viewmodel.match.common.MatchShareVideoLinkVM

import kotlinx.android.synthetic.main.common_framelayout_activity.*

class MatchShareVideoLinkActivity: BaseActivity(), ViewModelOwner<MatchShareVideoLinkVM> {
    companion object {
        fun start(context: Context, matchId: Int) {
            context.startActivity(buildIntent(context, matchId))
        }

        /**
         * The "matchid" key must match the key onCreate reads, or the fragment gets the default id
         * 0.
         */
        fun buildIntent(context: Context, matchId: Int): Intent {
            val intent = Intent(context, MatchShareVideoLinkActivity::class.java).apply {
                putExtra("matchid", matchId)
            }
            return intent
        }

    }

    private lateinit var _viewModel: MatchShareVideoLinkVM
    override var viewModel: MatchShareVideoLinkVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private var clickListener: View.OnClickListener? = null
    // Whichever attached fragment implements View.OnClickListener last becomes the submit target,
    // so a second such fragment would replace the first.
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is View.OnClickListener) {
            clickListener = fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)

        // 标题栏必须在setContentView之后
        ctt_title.setTitleRes(R.string.match_share_video_link)
        ctt_title.setRightButtonRes(R.string.submit).setRightButtonClickListener(View.OnClickListener {
                // If no listener fragment has attached yet, a tap does nothing.
                clickListener?.onClick(it)
            })


        // On recreation the id comes from the saved bundle, falling back to the intent's id when
        // the key is missing.
        val fragment = if (savedInstanceState != null) {
            newMatchShareVideoLinkFragment(
                    savedInstanceState.getInt("matchid", intent.getIntExtra("matchid", 0))
            )
        } else {
            newMatchShareVideoLinkFragment(
                    intent.getIntExtra("matchid", 0)
            )
        }
        // The fragment is added only on first creation, because on recreation the FragmentManager
        // restores the fragment it already holds, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragmentNoTag(com.deesport.R.id.tq, fragment)
        }
    }


}
