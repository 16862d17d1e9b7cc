/*
 * Hosts a single reward-list fragment in the common frame container and owns a MyRewardVM, exposed
 * through the ViewModelOwner viewModel property. initViewModel fills the view model's params with
 * the logged-in user's id from LoginManager and a true flag. onCreate runs initViewModel before
 * initFragment, because viewModel reads a lateinit field that throws if touched first.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.MyRewardFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.mine.ListParams as MineParams
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.my.MyRewardVM
import com.braviro.mobile.score.viewmodel.my.MyRewardVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyRewardActivity : BaseActivity(), ViewModelOwner<MyRewardVM> {

    companion object {
        fun start(context: Context) {
            context.startActivity(newIntent(context))
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, MyRewardActivity::class.java)
        }
    }

    private lateinit var _viewModel: MyRewardVM
    override val viewModel get() = _viewModel

    private fun initViewModel() {
        val factory = MyRewardVMFactory(application)
        this._viewModel = ViewModelProvider(this, factory).get(MyRewardVM::class.java)
        // The params are assigned on every creation, including when ViewModelProvider returns a
        // retained instance. The user id is therefore read from LoginManager again each time.
        _viewModel.params = MineParams(LoginManager.getUserId3(), true)
    }

    private fun initFragment() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_reward_title)
        val fragmentManager = supportFragmentManager
        val fragment = fragmentManager.findFragmentById(com.deesport.R.id.tq)
        // A fragment already restored in the tq container is reused. Otherwise a new one comes
        // from MyRewardFragmentFactory.
        fragmentManager.showSingleFragment(com.deesport.R.id.tq, fragment ?: MyRewardFragmentFactory.newInstance())
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must contain ctt_title and tq, because initFragment finds both.
        setContentView(R.layout.common_framelayout_activity)

        initViewModel()
        initFragment()
    }
}
