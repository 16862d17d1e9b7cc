package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.newInstance
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.mine.UserParams
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.rrod.showSingleFragment as addSelfDynamically
import com.braviro.mobile.score.viewmodel.my.MyGroupVM
import com.braviro.mobile.score.viewmodel.my.MyGroupVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyGroupActivity : BaseActivity(), ViewModelOwner<MyGroupVM> {

    override lateinit var _viewModel: MyGroupVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        setupViews()
    }

    private fun initViewModel() {
        val viewModelFactory = MyGroupVMFactory(application)
        _viewModel = ViewModelProvider(this, viewModelFactory).get(MyGroupVM::class.java)
        // Params use the logged-in user id and true. They are set again on each onCreate,
        // including after recreation.
        _viewModel.setParams(UserParams(LoginManager.getUserId(), true))
    }

    private fun setupViews() {
        // The title, the right icon and its click handler are chained on the one CustomTopTitle,
        // and the icon opens settings.
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_group_title)
                .setImageRightRes(R.drawable.icon_title_setting)
                .setImageRightClickListener { navigate(Route.SettingsAction.SETTINGS) }
        // The container id comes from com.deesport.R, not this module's R. A fragment restored
        // there is reused rather than replaced.
        supportFragmentManager.addSelfDynamically(com.deesport.R.id.fl,
                supportFragmentManager.findFragmentById(com.deesport.R.id.fl) ?: newInstance())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, MyGroupActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

}
