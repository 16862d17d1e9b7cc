/*
 * Hosts QiubaMemberFragment for one qiuba id and member role under a fixed members title. The id
 * and role travel under "id" and "single_integer_tag", keys that start, restoreArgs and
 * onSaveInstanceState must keep in step. Without a nonzero id, the activity closes before any
 * content is built.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.fragment.qiuba.QiubaMemberFragment
import com.braviro.mobile.score.model.qiuba.StatusType as MemberRole
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*
import com.deesport.R as DeesportR

class QiubaMemberActivity : BaseActivity() {
    private var qiubaId: Int = 0
    /**
     * Used whenever no role was supplied, both at launch and on restore.
     */
    private var role: Int = MemberRole.StatusTypeThree.value

    private fun initContent() {
        (ctt_title as CustomTopTitle).setTitle(ResUtils.getString(R.string.qiuba_setting_member))
        val fragment = supportFragmentManager.findFragmentById(DeesportR.id.tq)
        FragmentUtils.showSingleFragment(supportFragmentManager,
                DeesportR.id.tq,
                fragment ?: QiubaMemberFragment.create(qiubaId, role),
                "")
    }

    private fun restoreArgs(savedInstanceState: Bundle?) {
        // Saved state wins over the intent so values written in onSaveInstanceState survive
        // recreation, and a missing id reads as 0 on either path.
        if (savedInstanceState != null) {
            qiubaId = savedInstanceState.getInt("id")
            role = savedInstanceState.getInt("single_integer_tag", MemberRole.StatusTypeThree.value)
        } else {
            qiubaId = intent.getIntExtra("id", 0)
            role = intent.getIntExtra("single_integer_tag", MemberRole.StatusTypeThree.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        restoreArgs(savedInstanceState)
        // Zero means no usable id, so the screen finishes before creating a fragment.
        if (qiubaId == 0) {
            finish()
            return
        }
        initContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
        outState.putInt("single_integer_tag", role)
    }

    companion object {
        fun start(context: Context?, qiubaId: Int, role: Int?) {
            val intent = Intent(context, QiubaMemberActivity::class.java)
            intent.putExtra("id", qiubaId)
            // A null role leaves the extra out, so restoreArgs falls back to StatusTypeThree.
            role?.let {
                intent.putExtra("single_integer_tag", it)
            }
            context?.startActivity(intent)
        }
    }
}
