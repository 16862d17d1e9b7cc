/*
 * Opens a screen that shows the user's subscriptions: it sets the title text and places the
 * fragment from MySubscribeFragmentFactory in the shared frame layout.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.fragment.qiuyou.MySubscribeFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class QyMySubscribeActivity : BaseActivity() {

    companion object {
        fun start(context: Context?) {
            // A null context means no activity is started.
            context?.startActivity(createIntent(context))
        }

        fun createIntent(context: Context?): Intent {
            return Intent(context, QyMySubscribeActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        setupTitle()
    }

    private fun setupTitle() {
        val title = findViewById<CustomTopTitle>(R.id.ctt_title)
        title.setTitleRes(R.string.qy_my_subscribe)
        // A fragment that already sits in the container after recreation is kept, and the factory
        // is called only when the container is empty, which prevents duplicates.
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: MySubscribeFragmentFactory.create())
    }

}
