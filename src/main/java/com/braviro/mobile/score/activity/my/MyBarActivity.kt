/*
 * Hosts the fragment from newMyBarFragment in one frame container under the my_bar_title header,
 * backed by a MyBarVM. onCreate sets the layout, creates the view model and its params, then
 * attaches the fragment, so the params are in place before the fragment is added.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.newMyBarFragment as createMyBarFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.mine.ListParams as MineParams
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodel.my.MyBarVM
import com.braviro.mobile.score.viewmodel.my.MyBarVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class MyBarActivity : BaseActivity(), ViewModelOwner<MyBarVM> {
    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, MyBarActivity::class.java)
        }
    }

    // Backs viewModel; reading it before initViewModel runs throws
    // UninitializedPropertyAccessException.
    private lateinit var _viewModel: MyBarVM

    override var viewModel: MyBarVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private fun initViewModel() {
        val factory = MyBarVMFactory(application)
        // ViewModelProvider returns the same MyBarVM across configuration changes of this
        // activity, so params is reassigned on every onCreate.
        viewModel = ViewModelProvider(this, factory).get(MyBarVM::class.java)
        viewModel.params = MineParams(LoginManager.getUserId3(), true)
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.my_bar_title)
        // Reuses a fragment already in container tq, as after a state restore, so recreation does
        // not add a second copy.
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
            ?: createMyBarFragment()
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }
}
