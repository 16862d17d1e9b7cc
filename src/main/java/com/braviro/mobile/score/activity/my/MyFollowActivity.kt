/*
 * Hosts a title bar, a search fragment with a custom hint in the top container and a list fragment
 * in the bottom container, all backed by one MyFollowVM. When the view model is created it gets a
 * UserParams built from LoginManager.getUserId3() and true. Search callbacks are forwarded to the
 * view model: a submitted query goes to searchUser and a cancel goes to onSearch.
 */
package com.braviro.mobile.score.activity.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.common.SearchEditTextFragment
import com.braviro.mobile.score.fragment.my.MyFollowFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.mine.ListParams as UserParams
import com.braviro.mobile.score.rrod.showSingleFragment as addSelfDynamically
import com.braviro.mobile.score.viewmodel.my.MyFollowVM
import com.braviro.mobile.score.viewmodel.my.MyFollowVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class MyFollowActivity : BaseActivity(), ViewModelOwner<MyFollowVM>, SearchEditTextFragment.OnSearchListener {

    /**
     * Lateinit, so it can only be read after initViewModel has run in onCreate.
     */
    private lateinit var _viewModel: MyFollowVM
    override val viewModel get() = _viewModel

    override fun onSearchSubmitted(input: String) {
        _viewModel.searchUser(input)
    }

    /**
     * Cancelling a search calls the view model's onSearch, not searchUser.
     */
    override fun onSearchCancelled() {
        _viewModel.onSearch()
    }

    override fun onSearchOpened() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.title_fl_fl)
        initViewModel()
        setupViews()
    }

    private fun initViewModel() {
        val viewModelFactory = MyFollowVMFactory(application)
        _viewModel = ViewModelProvider(this, viewModelFactory).get(MyFollowVM::class.java)
        // Runs on every onCreate, so a view model kept across a configuration change has its
        // params replaced with a fresh UserParams carrying the current user id.
        _viewModel.params = UserParams(LoginManager.getUserId3(), true)
    }

    private fun setupViews() {
        findViewById<CustomTopTitle>(R.id.ctt_title).setTitleRes(R.string.my_follow_title)
        // Reuses the fragment the FragmentManager restored into fl_top, so a rotation does not
        // stack a second search box; newInstance(1) runs only when the container is empty. The
        // cast fails if fl_top holds another fragment type.
        val searchFragment: SearchEditTextFragment =
                (supportFragmentManager.findFragmentById(R.id.fl_top)
                        ?: SearchEditTextFragment.newInstance(1)) as SearchEditTextFragment
        // The hint and the delay are set again on every onCreate, whether the fragment is new or
        // restored.
        searchFragment.apply {
            setHint(this@MyFollowActivity.getString(R.string.my_search_follow))
            setDelayTime(800)
        }
        supportFragmentManager.addSelfDynamically(R.id.fl_top,
                supportFragmentManager.findFragmentById(R.id.fl_top) ?: searchFragment)
        // The list fragment comes from MyFollowFragmentFactory only when fl_bottom holds nothing
        // yet.
        supportFragmentManager.addSelfDynamically(R.id.fl_bottom,
                supportFragmentManager.findFragmentById(R.id.fl_bottom) ?: MyFollowFragmentFactory.newInstance())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, MyFollowActivity::class.java)

        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
    }

}
