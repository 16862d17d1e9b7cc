/*
 * Hosts a title bar, a search fragment in the top container and a list fragment in the bottom
 * container, all backed by one MyFansVM held by the activity. The activity listens to the search
 * fragment and forwards its events to the view model: a submitted query goes to searchUser and a
 * cancel goes to reload. onCreate sets the layout, then creates the view model, then builds the
 * views.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.common.SearchEditTextFragment
import com.braviro.mobile.score.fragment.my.MyFansFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.showSingleFragment as addSelfDynamically
import com.braviro.mobile.score.viewmodel.my.MyFansVM
import com.braviro.mobile.score.viewmodel.my.MyFansVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyFansActivity : BaseActivity(), ViewModelOwner<MyFansVM>, SearchEditTextFragment.OnSearchListener {

    /**
     * Set in initViewModel; reading viewModel before onCreate has run throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var _viewModel: MyFansVM
    override val viewModel get() = _viewModel

    override fun onSearchSubmitted(input: String) {
        _viewModel.searchUser(input)
    }

    /**
     * Cancelling a search calls reload to replace the filtered results.
     */
    override fun onSearchCancelled() {
        _viewModel.reload()
    }

    override fun onSearchOpened() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.title_fl_fl)
        // The view model is created before setupViews, so that it exists before any fragment is
        // added.
        initViewModel()
        setupViews()
    }

    private fun initViewModel() {
        val viewModelFactory = MyFansVMFactory(application)
        // ViewModelProvider keeps the instance across configuration changes, so a recreated
        // activity gets the same MyFansVM back.
        _viewModel = ViewModelProvider(this, viewModelFactory).get(MyFansVM::class.java)
    }

    private fun setupViews() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_fans_title)
        // After recreation the FragmentManager restores the fragment already in fl_top, so it is
        // reused and a new one is built only on first launch. The cast assumes fl_top only ever
        // holds a SearchEditTextFragment.
        val searchFragment: SearchEditTextFragment =
                (supportFragmentManager.findFragmentById(R.id.fl_top)
                        ?: SearchEditTextFragment.newInstance(1)) as SearchEditTextFragment
        searchFragment.apply {
            // Applied on every onCreate, including to a restored fragment.
            setDelayTime(800)
        }
        // The container is looked up again so that a restored fragment is passed instead of the
        // search fragment built above.
        supportFragmentManager.addSelfDynamically(R.id.fl_top,
                supportFragmentManager.findFragmentById(R.id.fl_top) ?: searchFragment)
        supportFragmentManager.addSelfDynamically(R.id.fl_bottom,
                supportFragmentManager.findFragmentById(R.id.fl_bottom) ?: MyFansFragmentFactory.newInstance())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, MyFansActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

}
