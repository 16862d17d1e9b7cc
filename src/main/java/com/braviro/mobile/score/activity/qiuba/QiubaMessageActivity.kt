/*
 * Hosts QiubaMessageFragment for one qiuba id under a fixed title in a single fragment container.
 * The id passes from start through the intent and is kept across recreation under "id".
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuba.QiubaMessageFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.widget.CustomTopTitle
import kotlinx.android.synthetic.main.common_framelayout_activity.*
import com.deesport.R as DeesportR

@CheckLogin
class QiubaMessageActivity : BaseActivity() {
    private var qiubaId: Int = 0

    private fun initContent() {
        (ctt_title as CustomTopTitle).setTitle("球吧消息")
        val fragment = supportFragmentManager.findFragmentById(DeesportR.id.tq)
        // A fragment restored into the container after recreation is reused rather than replaced.
        FragmentUtils.showSingleFragment(supportFragmentManager,
                DeesportR.id.tq,
                fragment ?: QiubaMessageFragment.newInstance(qiubaId),
                "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        // Saved state is preferred. If a bundle exists but lacks the key, the id reads 0 and the
        // screen closes instead of falling back to the intent.
        qiubaId = savedInstanceState?.getInt("id") ?: intent.getIntExtra("id", 0)
        // Zero means no usable id, so no fragment is created.
        if (qiubaId == 0) {
            finish()
            return
        }
        initContent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }


    companion object {
        fun start(context: Context?, qiubaId: Int) {
            val intent = Intent(context, QiubaMessageActivity::class.java)
            intent.putExtra("id", qiubaId)
            context?.startActivity(intent)
        }
    }
}
