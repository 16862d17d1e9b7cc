/*
 * Shows counselor viewpoints for either one match or one league, choosing the fragment from a page
 * type carried in the launch intent. The two start helpers write the extras, and loadArguments
 * reads them back into fields. initViews then picks the fragment, and onSaveInstanceState writes
 * the same keys so that a recreated activity rebuilds the same page.
 */
package com.braviro.mobile.score.activity.vcai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.vcai.createLeagueMatchFragment
import com.braviro.mobile.score.fragment.vcai.createMatchFragment
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.kindOf
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.fromValue
import com.braviro.mobile.score.rrod.showSingleFragment
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class VCaiMatchActivity : BaseActivity() {
    // Always overwritten in loadArguments, which falls back to these same defaults when a key is
    // absent.
    private var listType: DetailSubType = DetailSubType.SubTypeFour
    private var ballKind: BallKind = BallKind.BallKindFootball
    private var matchId: Int = 0
    private var leagueString: String = ""

    companion object {
        fun startWithMatch(context: Context?, ballKindValue: Int, matchId: Int) {
            val intent = Intent(context, VCaiMatchActivity::class.java)
            // Marking the page as SubTypeFour makes loadArguments read matchid and makes initViews
            // create the match fragment.
            intent.putExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeFour.value)
            intent.putExtra("ballKind", ballKindValue)
            intent.putExtra("matchid", matchId)
            context?.startActivity(intent)
        }

        fun startWithLeague(context: Context?, ballKindValue: Int, leagueString: String) {
            val intent = Intent(context, VCaiMatchActivity::class.java)
            // SubTypeTwo sends loadArguments down the league branch; for example,
            // startWithLeague(ctx, 2, "X") sets leagueString to "X" and leaves matchId at 0.
            intent.putExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeTwo.value)
            intent.putExtra("ballKind", ballKindValue)
            intent.putExtra("single_string_tag", leagueString)
            context?.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        loadArguments(savedInstanceState)
        initViews()
    }

    private fun loadArguments(savedInstanceState: Bundle?) {
        // When savedInstanceState is non-null, its getInt never returns null, so the intent is
        // ignored entirely and a missing key yields the football default.
        ballKind = ((savedInstanceState?.getInt("ballKind", BallKind.BallKindFootball.value)
                ?: intent.getIntExtra("ballKind", BallKind.BallKindFootball.value))).kindOf()
        listType = fromValue(savedInstanceState?.getInt("KEY_PAGE_TYPE", DetailSubType.SubTypeFour.value)
                ?: intent.getIntExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeFour.value))
        // Only the field that belongs to the page type is loaded; the other keeps its initial
        // value, which onSaveInstanceState still writes.
        if (listType == DetailSubType.SubTypeTwo) {
            leagueString = savedInstanceState?.getString("single_string_tag", "") ?: intent.getStringExtra("single_string_tag") ?: ""
        } else {
            matchId = savedInstanceState?.getInt("matchid", 0)
                    ?: intent.getIntExtra("matchid", 0)
        }
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.vcai_counselor_viewpoint)
        var fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.id_content_frame)
        // A fragment restored by the fragment manager takes precedence, so the page type check
        // only matters on first creation.
        fragment = fragment ?: if (listType == DetailSubType.SubTypeTwo) createLeagueMatchFragment(ballKind.value, leagueString) else createMatchFragment(ballKind.value, matchId)
        supportFragmentManager.showSingleFragment(com.deesport.R.id.id_content_frame, fragment)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // All four keys are written whatever the page type, using the same names that
        // loadArguments reads.
        outState.run {
            putInt("ballKind", ballKind.value)
            putInt("KEY_PAGE_TYPE", listType.value)
            putInt("matchid", matchId)
            putString("single_string_tag", leagueString)
        }
    }
}
