/*
 * Shows the user rank list: onCreate inflates the frame layout, sets the title and puts a fragment
 * from UserRankFragmentFactory into the container, unless a fragment was restored there. The
 * screen takes no arguments and keeps no saved state, so start and buildIntent need only a
 * context.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.UserRankFragmentFactory
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QyUserRankActivity : BaseActivity() {
    private fun showUserRankFragment() {
        val title = ctt_title as CustomTopTitle
        title.setTitleRes(R.string.qy_user_rank)
        val fm = supportFragmentManager
        var fragment = fm.findFragmentById(com.deesport.R.id.tq)
        // A fragment restored after recreation is reused, so the factory runs only on a fresh
        // start.
        if (fragment == null) {
            fragment = UserRankFragmentFactory.create()
        }
        FragmentUtils.replaceFragment(fm, com.deesport.R.id.tq, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        showUserRankFragment()
    }

    companion object {
        fun start(context: Context?) {
            // With a null context, the safe call skips both building the intent and starting the
            // activity.
            context?.startActivity(buildIntent(context))
        }

        fun buildIntent(context: Context?): Intent {
            return Intent(context, QyUserRankActivity::class.java)
        }
    }
}
