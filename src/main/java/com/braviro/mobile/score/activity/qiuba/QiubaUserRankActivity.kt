/*
 * Shows a user ranking screen. It sets the header title from a string resource and places one
 * ranking fragment in the container, reusing a fragment the system restored. No arguments are
 * passed, so every launch opens the same screen.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuba.QiubaUserRankFragment
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.widget.CustomTopTitle

class QiubaUserRankActivity : BaseActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, QiubaUserRankActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain the ctt_title header and the fragment container that initViews
        // looks up.
        setContentView(R.layout.common_framelayout_activity)
        initViews()
    }

    private fun initViews() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.qiuba_user_rank)

        // Checking findFragmentById first keeps a second ranking fragment from being created after
        // recreation.
        supportFragmentManager.showSingleFragment(
            com.deesport.R.id.tq,
            supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: QiubaUserRankFragment.newInstance()
        )
    }
}
