/*
 * Hosts the hot-groups list fragment under a fixed title, with no arguments or saved state of its
 * own.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.HotGroupFragmentFactory
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QyHotGroupActivity : BaseActivity() {

    private fun setupFragment() {
        (ctt_title as CustomTopTitle).setTitleRes(R.string.qy_hot_group)
        // Keeps a fragment already in the container after recreation, and creates one from
        // HotGroupFragmentFactory only when the container is empty.
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                        ?: HotGroupFragmentFactory.create())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        setupFragment()
    }

    companion object {
        fun launch(context: Context?) {
            // A null context starts nothing.
            context?.startActivity(createIntent(context))
        }

        fun createIntent(context: Context?): Intent {
            return Intent(context, QyHotGroupActivity::class.java)
        }
    }
}
