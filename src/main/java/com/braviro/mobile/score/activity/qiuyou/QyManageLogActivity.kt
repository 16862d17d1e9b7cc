/*
 * Shows the management log of one group: it reads the group id from the saved state or the launch
 * intent, finishes straight away when that id is 0, and otherwise sets the title and hosts a
 * QyManageLogFragment built for that id in the shared frame layout.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.fragment.qiuyou.QyManageLogFragment
import com.braviro.mobile.score.widget.CustomTopTitle

class QyManageLogActivity : BaseActivity() {

    companion object {
        /**
         * The group id travels under the "id" key, the same key that readGroupId and
         * onSaveInstanceState use. A null context makes this a no-op.
         */
        fun start(context: Context?, groupId: Int) {
            context?.startActivity(Intent(context, QyManageLogActivity::class.java).apply { putExtra("id", groupId) })
        }
    }

    // params
    private var groupId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        readGroupId(savedInstanceState)
        // A missing or zero id closes the screen before any fragment is created.
        if (groupId == 0) {
            finish()
            return
        }
        setupFragment()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This keeps the id across recreation, so readGroupId can restore it without the intent.
        outState.putInt("id", groupId)
    }

    private fun setupFragment() {
        val titleView = findViewById<CustomTopTitle>(R.id.ctt_title)
        titleView.setTitle("管理日志")
        // After recreation the fragment manager already holds the old fragment, so it is reused
        // rather than replaced by a second copy.
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: QyManageLogFragment.newInstance(groupId))
    }

    private fun readGroupId(savedInstanceState: Bundle?) {
        // When a saved bundle exists, only that bundle is read, and Bundle.getInt yields 0 for an
        // absent key, so the intent is consulted only on a fresh start.
        groupId = savedInstanceState?.getInt("id") ?: intent.getIntExtra("id", 0)
    }

}
