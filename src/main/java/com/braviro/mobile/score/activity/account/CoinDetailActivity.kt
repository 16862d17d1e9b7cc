/*
 * Shows coin account details by hosting a single CoinDetailFragment under a titled frame-layout
 * screen. The activity is marked with CheckLogin, and start() launches it from another activity.
 */
package com.braviro.mobile.score.activity.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.fragment.account.CoinDetailFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class CoinDetailActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    CoinDetailActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        ctt_title.setTitleRes(R.string.account_detail_title_qb)
        // Reusing the fragment already in container tq, for example one restored after recreation,
        // avoids stacking a second copy on top of it.
        supportFragmentManager.showSingleFragment(
            com.deesport.R.id.tq,
            supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: CoinDetailFragment()
        )
    }
}
