/*
 * Hosts QiubaSettingFragment for one qiuba id in a single container. The id comes from the "id"
 * extra written by launch or, after recreation, from the saved bundle. onSaveInstanceState stores
 * it back under the same key. restoreState must run before initViews, because the new fragment is
 * created with qiubaId.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuba.QiubaSettingFragment
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.widget.CustomTopTitle

import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QiubaSettingActivity : BaseActivity() {

    private var qiubaId = 0

    companion object {

        /**
         * With a null context nothing is started.
         */
        fun launch(context: Context?, qiubaId: Int) {
            with(Intent(context, QiubaSettingActivity::class.java)) {
                putExtra("id", qiubaId)
                context?.startActivity(this)
            }
        }
    }

    private fun initViews() {
        (ctt_title as CustomTopTitle).setTitleRes(R.string.qiuba_setting)
        // reuse a fragment already restored into the container
        supportFragmentManager.showSingleFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: QiubaSettingFragment.newInstance(qiubaId))
    }

    private fun restoreState(state: Bundle?) {
        // When state is non-null, getInt returns 0 if the key is absent. The intent extra is read
        // only when there is no saved state.
        qiubaId = state?.getInt("id") ?: intent.getIntExtra("id", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        restoreState(savedInstanceState)

        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("id", qiubaId)
    }
}
