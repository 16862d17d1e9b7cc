/*
 * Hosts a single praised-list fragment in the common frame container and owns a MyPraisedVM,
 * exposed through the ViewModelOwner viewModel property. The view model is built from a factory
 * that takes only the application and is given no params here. onCreate creates the view model
 * before adding the fragment, because viewModel reads a lateinit field and throws if accessed
 * earlier.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.my.newMyPraisedFragment
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.my.MyPraisedVM
import com.braviro.mobile.score.viewmodel.my.MyPraisedVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyPraisedActivity : BaseActivity(), ViewModelOwner<MyPraisedVM> {

    companion object {
        fun start(context: Context) {
            context.startActivity(newIntent(context))
        }

        fun newIntent(context: Context): Intent {
            return Intent(context, MyPraisedActivity::class.java)
        }
    }

    private lateinit var _viewModel: MyPraisedVM
    override val viewModel get() = _viewModel

    private fun initViewModel() {
        val factory = MyPraisedVMFactory(application)
        // On recreation the retained view model is returned and the factory goes unused.
        this._viewModel = ViewModelProvider(this, factory).get(MyPraisedVM::class.java)
    }

    private fun initFragment() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_praised_title)
        val fragmentManager = supportFragmentManager
        // A fragment restored by the fragment manager after recreation is reused, so the container
        // never receives a second one.
        val fragment = fragmentManager.findFragmentById(com.deesport.R.id.tq)
        fragmentManager.showSingleFragment(com.deesport.R.id.tq, fragment ?: newMyPraisedFragment())
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This layout must provide ctt_title and the tq container used in initFragment.
        setContentView(R.layout.common_framelayout_activity)

        initViewModel()
        initFragment()
    }
}
