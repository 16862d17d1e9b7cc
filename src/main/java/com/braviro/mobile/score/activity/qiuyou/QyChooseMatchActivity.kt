/*
 * Lets the user pick a match from a league and hosts the picker fragment for football or
 * basketball. readArguments takes the ball kind, league id, league name and match state from saved
 * state or the launch intent, and onSaveInstanceState writes them back under the same keys. The
 * ball kind decides which fragment setupMatchFragment attaches. launch starts the screen for a
 * result, which the caller reads back.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.MatchFilterType
import com.braviro.mobile.score.fragment.qiuyou.QyChooseBbMatchFragment
import com.braviro.mobile.score.fragment.qiuyou.QyChooseFbMatchFragment
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QyChooseMatchActivity : BaseActivity() {

    // These defaults apply only when neither saved state nor intent extras exist.
    private var ballKind: Int = BallKind.BallKindFootball.value
    private var leagueId: Int = 0
    private var leagueName: String = ""
    private var matchState: Int = MatchFilterType.On.create()

    private fun setupMatchFragment() {
        (ctt_title as CustomTopTitle).setTitle("选择对阵")
        bindBackButton()
        // Only the basketball value picks the basketball fragment; every other ball kind,
        // including 0 from a missing key, gets the football fragment.
        if (ballKind == BallKind.BasketballKind.value) {
            // On recreation the fragment already in the container is kept, so no fresh one with
            // possibly different arguments is put over it.
            supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                    supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                            ?: QyChooseBbMatchFragment.newInstance(leagueId, leagueName, matchState))
        } else {
            supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                    supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                            ?: QyChooseFbMatchFragment.newInstance(leagueId, leagueName, matchState))
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, and when both are null the field defaults stay. Keys
        // missing from the chosen bundle read as 0 or "" instead of keeping the defaults.
        val bundle = savedInstanceState ?: intent.extras ?: return
        ballKind = bundle.getInt("KEY_PAGE_TYPE")
        leagueId = bundle.getInt("id")
        leagueName = bundle.getString("single_string_tag", "")
        matchState = bundle.getInt("single_integer_tag")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        setupMatchFragment()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, not only the first.
        LoginManager.loadGroups(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("KEY_PAGE_TYPE", ballKind)
        outState.putInt("id", leagueId)
        outState.putString("single_string_tag", leagueName)
        outState.putInt("single_integer_tag", matchState)
    }

    companion object {
        fun launch(activity: Activity?, ballKind: Int, leagueId: Int, leagueName: String
                   , matchState: Int = MatchFilterType.On.create()) {
            val intent = Intent(activity, QyChooseMatchActivity::class.java).apply {
                putExtra("KEY_PAGE_TYPE", ballKind)
                putExtra("id", leagueId)
                putExtra("single_string_tag", leagueName)
                putExtra("single_integer_tag", matchState)
            }
            // Uses request code 0; a null activity means nothing is started.
            activity?.startActivityForResult(intent, 0)
        }
    }
}
