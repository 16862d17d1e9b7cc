/*
 * Shows the log fragment for one id in a single frame layout under a fixed title. onCreate reads
 * the id from saved state or the intent and closes the screen when the id is 0. initViews then
 * shows the fragment, and onSaveInstanceState writes the id back so a recreated activity reads the
 * same value.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuba.QiubaLogFragment
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.widget.CustomTopTitle

class QiubaLogActivity : BaseActivity() {
    private var qiubaId: Int = 0

    private fun initViews() {
        val customTopTitle = findViewById<CustomTopTitle>(R.id.ctt_title)
        customTopTitle.setTitle("球吧日志")
        // Reuse a fragment restored by the fragment manager, if any
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: QiubaLogFragment.newInstance(qiubaId)
        // Reusing the fragment found in the container keeps a recreated activity from stacking a
        // second log fragment.
        supportFragmentManager.showSingleFragment(com.deesport.R.id.tq, fragment)
    }

    private fun readQiubaId(savedInstanceState: Bundle?) {
        // When a saved bundle exists, getInt returns 0 for a missing key instead of null, so the
        // intent is read only on a first launch.
        qiubaId = savedInstanceState?.getInt("id") ?: intent.getIntExtra("id", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        readQiubaId(savedInstanceState)
        // An id of 0 means none was supplied, so the activity finishes before any views are built.
        if (qiubaId == 0) {
            finish()
            return
        }
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }

    companion object {
        fun start(context: Context?, qiubaId: Int) {
            val intent = Intent(context, QiubaLogActivity::class.java)
                .putExtra("id", qiubaId)
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }
}
