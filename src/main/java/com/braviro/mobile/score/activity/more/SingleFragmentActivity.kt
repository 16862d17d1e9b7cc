/*
 * Hosts the fragments supplied by an IFragmentCreator carried in the launching intent, showing
 * them in a LazyViewPager whose position stays in step with the title's tab strip. onCreate reads
 * the creator, checks login twice (once from the page config, once per fragment class name), then
 * builds the adapter. onAttachFragment reads the intent on its own, because fragments restored
 * during super.onCreate attach before onCreate has read its arguments. keepAlive reports the index
 * flag set through newIntent.
 */
package com.braviro.mobile.score.activity.more

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flyco.tablayout.listener.SimpleOnTabSelectListener
import com.gyf.barlibrary.ImmersionBar
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.account.LoginActivity
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.interfaces.IFragmentCreator
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.topped.LoginChecker as LoginRequirement
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.mobile.score.widget.viewpager.LazyViewPager
import gggd.rpd.topped.stdgge.util.LogUtil as Logger
/**
 * SingleFragmentActivity承载了需要启动Activity或容器中放置fragment的某些功能
 */
class SingleFragmentActivity : BaseActivity() {

    companion object {
        const val KEY_FRAGMENT_CREATOR = "fragmentCreator"
        const val KEY_SET_INDEX = "setIndex"

        /**
         * The creator is stored as a Parcelable extra, so it must survive parceling;
         * isIndexActivity is what keepAlive later returns.
         */
        fun newIntent(context: Context, creator: IFragmentCreator, isIndexActivity: Boolean = false): Intent {
            return Intent(context, SingleFragmentActivity::class.java).apply {
                putExtra(KEY_FRAGMENT_CREATOR, creator)
                putExtra(KEY_SET_INDEX, isIndexActivity)
            }
        }
    }

    private var fragmentCreator: IFragmentCreator? = null
    private var isIndexActivity = false
    private var fragments: List<Fragment>? = null

    /**
     * With a null intent or missing extras, the creator becomes null and the flag false.
     */
    private fun readArguments(intent: Intent?) {
        fragmentCreator = intent?.getParcelableExtra(KEY_FRAGMENT_CREATOR)
        isIndexActivity = intent?.getBooleanExtra(KEY_SET_INDEX, false) ?: false
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)

        // Covers attaches that happen before onCreate has read the intent, such as fragments
        // restored by the fragment manager.
        if (fragmentCreator == null) {
            readArguments(intent)
            // Without a creator, the activity closes instead of attaching the fragment.
            fragmentCreator ?: return finish()
        }

        fragmentCreator?.attach(application, fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        readArguments(intent)
        fragmentCreator ?: return finish()

        // The early return above ensures the creator is non-null here.
        val pageConfig = fragmentCreator!!.getPageConfig()
        Logger.logMessage("SingleFragmentActivity onCreate with: $pageConfig")

        // First login gate, driven by the page config; a logged-out user is sent to LoginActivity
        // and this screen closes.
        if (pageConfig.needLogin && !LoginManager.isLoggedIn()) {
            openActivity(LoginActivity::class.java)
            finish()
            return
        }

        applyImmersion(pageConfig.needFitsWindows, pageConfig.canGoBack, pageConfig.isKeyboardEnable)
        setContentView(R.layout.single_fragment_activity)
        bindBackButton()

        //初始化title信息
        val title = findViewById<CustomTopTitle>(R.id.ctt_title).apply {
            setTitle(pageConfig.title)
            visibility = if (pageConfig.showTitle) View.VISIBLE else View.GONE
            viewTabLayout.setOnTabSelectListener(object : SimpleOnTabSelectListener() {
                override fun onTabSelect(position: Int, tabTag: String?) {
                    // Tab clicks move the pager, and the page listener below moves the tab back,
                    // so both stay on the same position.
                    this@SingleFragmentActivity.findViewById<LazyViewPager>(R.id.viewPager)!!.setCurrentItem(position)
                }
            })
        }

        //初始化Fragment
        fragments = fragmentCreator!!.getFragments()
        // A null or empty fragment list closes the activity before any adapter is built.
        if (fragments.isNullOrEmpty()) {
            finish()
            return
        }
        // Second login gate: even when the config allows anonymous access, any fragment whose
        // class name LoginRequirement flags redirects to login, passing along the original intent.
        if (LoginManager.getCurrentUser() == null) {
            if (fragments!!.any { LoginRequirement.isLoginRequiredByName(it.javaClass.name) }) {
                LoginActivity.startForResult(this, intent, 0)
                finish()
                return
            }
        }
        val adapter = ViewPagerAdapter(supportFragmentManager)
        // Each fragment is added with an empty page title, in list order, so tab index and page
        // index match.
        fragments!!.map { adapter.addPageByTitle("", it) }
        findViewById<LazyViewPager>(R.id.viewPager)!!.apply {
            // Asks the pager to retain up to three pages on each side of the current one.
            offscreenPageLimit = 3
            setAdapter(adapter)
            addOnPageChangeListener(object : SimpleViewPagerOnChange() {
                override fun onPageSelected(position: Int) {
                    title.viewTabLayout.setCurrentTab(position)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ImmersionBar instance for this activity after the base teardown.
        ImmersionBar.with(this).destroy()
    }

    override fun keepAlive(): Boolean {
        return isIndexActivity
    }
}
