/*
 * Hosts the MyBeCheckFragmentFactory fragment in one frame container under the my_be_check_title
 * header, backed by a MyBeCheckVM from MyBeCheckVMFactory. Unlike MyBarActivity and
 * MyCheckActivity, it assigns no params to the view model.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyBeCheckFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.viewmodel.my.MyBeCheckVM
import com.braviro.mobile.score.viewmodel.my.MyBeCheckVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class MyBeCheckActivity : BaseActivity(), ViewModelOwner<MyBeCheckVM> {
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, MyBeCheckActivity::class.java)
        }
    }

    // Backs viewModel; reading it before initViewModel runs throws
    // UninitializedPropertyAccessException.
    private lateinit var _viewModel: MyBeCheckVM

    override var viewModel: MyBeCheckVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private fun initViewModel() {
        val factory = MyBeCheckVMFactory(application)
        // Scoped to this activity, so a configuration change yields the same instance instead of a
        // new one.
        viewModel = ViewModelProvider(this, factory).get(MyBeCheckVM::class.java)
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.my_be_check_title)
        // Reuses a fragment already in container tq, as after a state restore, so recreation does
        // not add a second copy.
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
            ?: MyBeCheckFragmentFactory.newInstance()
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }
}
