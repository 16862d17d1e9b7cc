/*
 * Shows one match's topic page in a single fragment container. The title is built from a
 * host-VS-guest string. On non-legacy builds, a right-hand icon opens the match analysis screen.
 * onCreate reads matchId and ballKind from the intent before initContent sets the title, wires the
 * icon and attaches QiubaMatchTopicVPFragment.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.lib.kit.core.text.style.fitTextSize
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import com.deesport.R as DeesportR
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.fenxi.base.BaseLqFenXi
import com.braviro.mobile.score.activity.fenxi.base.BaseZqFenXi
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common2.NavTarget
import com.braviro.mobile.score.fragment.qiuba.QiubaMatchTopicVPFragment
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.base.ballKindToValue
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QiubaMatchTopicActivity : BaseActivity(), TitleCallback {

    private var matchId: Int = 0
    private var ballKind: Int = 0

    private fun initContent() {
        bindBackButton()
        // A missing title extra arrives as null, which onTitleChanged ignores, so the title stays
        // unset.
        onTitleChanged(intent.getStringExtra("title"))
        // createIntent stores fromAnalyze under this key, so a page opened with it true gets no
        // analysis icon.
        if (!ScoreApplication.legacyBuild && !intent.getBooleanExtra("single_boolean_tag", false)) {
            (ctt_title as CustomTopTitle).setImageRightRes(R.drawable.icon_title_relate_analyze)
            (ctt_title as CustomTopTitle).setImageRightClickListener(View.OnClickListener {
                // Basketball opens the basketball analysis screen, and every other kind, football
                // included, opens the football one; the match id is passed as a string.
                if (ballKind == BallKind.BasketballKind.value) {
                    var intent = BaseLqFenXi.createIntent(this, matchId.toString(), null, "", "", NavTarget.FenXiToLqAnalysis, false);
                    startActivity(intent)
                } else {
                    var intent = BaseZqFenXi.createIntent(this, matchId.toString(), null, "", "", NavTarget.FenXiToZqAnalysis, false);
                    startActivity(intent)
                }
            })
        }
        // After recreation the fragment manager has already restored the fragment into this
        // container, so a new one is built only when none is found.
        val fragment = supportFragmentManager.findFragmentById(DeesportR.id.tq)
        FragmentUtils.showSingleFragment(supportFragmentManager,
                DeesportR.id.tq,
                fragment ?: QiubaMatchTopicVPFragment.newInstance(matchId, ballKind, pageLang),
                "")
    }

    override fun onTitleChanged(title: String?) {
        if (title != null) {
            // Example: "Team A VS Team B" splits into "Team A " and " Team B" and shows as "TeamA
            // VS TeamB". A title with no VS, with two of them, or the empty default from start
            // does not split into exactly two parts and is not applied.
            val hostGuestList = title.split("VS".toRegex())

            if (hostGuestList.size == 2) {
                val s = hostGuestList[0].replace(" ", "") + " VS " + hostGuestList[1].replace(" ", "")
                setTitleText(s, (ctt_title as CustomTopTitle).getViewTitle())
            }
        }
    }

    private fun setTitleText(content: String, textView: TextView) {
        // The text is capped at the screen width minus this dimension, and fitTextSize gets that
        // cap along with 18sp and 13sp converted to pixels.
        val maxWidth = resources.getDimension(R.dimen.title_icon_width)
        val widthCount = ScreenUtil.getScreenWidth() - maxWidth.toInt()
        val textSize1 = NumberUtil.spToPx(this, 18f)
        val textSize2 = NumberUtil.spToPx(this, 13f)
        textView.maxWidth = widthCount
        fitTextSize(textView, content, textSize1, textSize2, true, textView.maxWidth)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only the intent is read here, so a missing match id becomes 0 and a missing ball kind
        // falls back to football.
        matchId = intent.getIntExtra("matchid", 0)
        ballKind = intent.getIntExtra("ballKind", BallKind.BallKindFootball.value)
        setPageClient(ballKindToValue(ballKind))
        // initContent's synthetic views such as ctt_title resolve against this layout, so it must
        // be set first.
        setContentView(R.layout.common_framelayout_activity)
        initContent()
    }

    companion object {
        fun start(context: Context?, matchId: Int, ballKind: Int, title: String? = "", fromAnalyze: Boolean = false) {
            context?.startActivity(createIntent(context, matchId, ballKind, title, fromAnalyze))
        }

        fun createIntent(context: Context?, matchId: Int, ballKind: Int, title: String? = "", fromAnalyze: Boolean = false): Intent {
            return Intent(context, QiubaMatchTopicActivity::class.java).apply {
                putExtra("matchid", matchId)
                putExtra("ballKind", ballKind)
                putExtra("title", title)
                putExtra("single_boolean_tag", fromAnalyze)
            }
        }
    }
}
