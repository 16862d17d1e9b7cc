/*
 * Hosts the report screen: onCreate reads a report id and a page type, sets the title and back
 * button, and shows a QyReportFragment built from those two values. Both values travel through the
 * intent and the saved state under the keys "id" and "KEY_PAGE_TYPE", and they are read before the
 * fragment is built. Each resume also asks LoginManager to load groups.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.QyReportFragment
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.topped.LoginManager
import kotlinx.android.synthetic.main.common_framelayout_activity.*

/**
 *Des:举报
 */
class QyReportActivity : BaseActivity() {
    private var reportId: Long = 0
    private var pageType = 0

    private fun readArguments(savedInstanceState: Bundle?) {
        val arguments = savedInstanceState
                ?: intent?.extras ?: return
        reportId = arguments.getLong("id")
        pageType=arguments.getInt("KEY_PAGE_TYPE")
    }

    private fun initViews() {

    }

    private fun showReportFragment(){
        ctt_title.setTitle("举报")
        bindBackButton()
        val fm = supportFragmentManager
        var commentEditFragment = fm.findFragmentById(com.deesport.R.id.tq)
        if (commentEditFragment == null) {
            // The arguments are used only for a new fragment; a restored fragment keeps the values
            // it was created with.
            commentEditFragment = QyReportFragment.newInstance(reportId,pageType)
        }
        FragmentUtils.replaceFragment(fm, com.deesport.R.id.tq, commentEditFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViews()
        showReportFragment()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from other screens, not only on the first
        // show.
        LoginManager.loadGroups(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong("id", reportId)
        outState.putInt("KEY_PAGE_TYPE",pageType)
    }

    override fun isKeyboardEnabled(): Boolean {
        return true

    }

    companion object {

        /**
         * The argument order is pageType then reportId, the reverse of the order
         * QyReportFragment.newInstance takes.
         */
        fun start(context: Context, pageType: Int, reportId:Int) {
            context.startActivity(QyReportActivity.buildIntent(context, pageType, reportId))
        }

        fun buildIntent(context: Context, pageType: Int, reportId: Int): Intent {
            val intent = Intent(context, QyReportActivity::class.java)
            intent.putExtra("KEY_PAGE_TYPE", pageType)
            // read back with getLong, so it is stored as a Long
            intent.putExtra("id", reportId.toLong())
            return intent
        }
    }

}
