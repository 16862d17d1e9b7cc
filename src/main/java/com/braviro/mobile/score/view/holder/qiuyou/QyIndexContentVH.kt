/*
 * Runs a social screen built from a view pager that cannot be swiped and a tab strip. The pager
 * always holds a message fragment and also a plaza fragment when a review feature flag allows. The
 * tab strip also has two action-only tabs, and pager and tabs keep each other's selection in step.
 * The last selected page key is saved in settings and used to reopen plaza on start. Web-socket
 * connection callbacks drive a reconnect warning line, and view models attached later through
 * observable properties feed page refreshes and the message badge.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.widget.MsgView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.RunMode.viewmodel.GroupView as QyIndexVMS
import com.braviro.mobile.score.fragment.qiuyou.MsgFragmentFactory
import com.braviro.mobile.score.fragment.qiuyou.PlazaFragmentFactory
import com.braviro.mobile.score.fragment.qiuyou.QyMsgFragment
import com.braviro.mobile.score.fragment.qiuyou.QyPlazaFragment
import com.braviro.mobile.score.main.tabs.BallKindViewModel as MainVMS
import com.braviro.mobile.score.model.base.SimpleViewPagerOnChange
import com.braviro.mobile.score.prefs.SystemSettings
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.rrorg.egggg.MessageListViewModel
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.widget.viewpager.NoScrollViewPager
import android.win007.com.webchat.WebChatManager
import android.win007.com.websocketkit_api.WebSocketManager
import base.common.library.core.extension.view.setViewVisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import rrod.CommandProto
import kotlin.properties.Delegates

class QyIndexContentVH constructor(
    private val contentView: View,
    fm: FragmentManager,
    private val owner: LifecycleOwner,
    private val cd: CompositeDisposable) : ViewPager.OnPageChangeListener, WebSocketManager.ConnectionListener {

    /**
     * Last value of the shared new-message flag, combined with the main view model's hidden state
     * in updateMessageBadge.
     */
    private var warnVisible = false

    /**
     * updateMessageBadge returns early while this is null.
     */
    private var msgView: MsgView? = null

    private val viewPagerAdapter by lazy {
        ViewPagerAdapter(fm)
    }

    /**
     * Reuses whatever fragment the manager already holds at pager position 0, else creates one;
     * the cast throws if something other than QyMsgFragment is found.
     */
    private val msgFragment by lazy {
        (FragmentUtils.findFragment(fm, contentView.findViewById(R.id.view_pager), 0)
                ?: MsgFragmentFactory.create()) as QyMsgFragment
    }

    /**
     * Same lookup at position 1, which matches where the plaza page is added when the feature flag
     * is on.
     */
    private val plazaFragment by lazy {
        (FragmentUtils.findFragment(fm, contentView.findViewById(R.id.view_pager), 1)
                ?: PlazaFragmentFactory.create()) as QyPlazaFragment
    }

    private val webSocketManager by lazy { WebSocketManager.getInstance() }

    /**
     * Refreshes only the fragment of the page currently shown, matched through the adapter's key
     * index.
     */
    private val messageUnreadObserver = Observer<Boolean> {
        val currentItem = contentView.findViewById<NoScrollViewPager>(R.id.view_pager).currentItem
        when (currentItem) {
            viewPagerAdapter.indexOfKey("Message") -> msgFragment.refresh()
            viewPagerAdapter.indexOfKey("Plaza") -> plazaFragment.refresh()
        }
    }
    /**
     * Moves the observer off the old view model's toggleEvent before observing the new one, so the
     * holder never reacts to two instances; assigning the same instance again does nothing.
     */
    var viewModel: QyIndexVMS? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            if (old != null) {
                old.toggleEvent.removeObserver(messageUnreadObserver)
            }
            if (new != null) {
                new.toggleEvent.observe(owner, messageUnreadObserver)
            }
        }
    }

    private val warnObserver = Observer<Boolean> {
        updateMessageBadge()
    }
    /**
     * Same swap for badgeHidden, so badge visibility follows only the latest main view model.
     */
    var mainViewModel: MainVMS? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            if (old != null) {
                old.badgeHidden.removeObserver(warnObserver)
            }
            if (new != null) {
                new.badgeHidden.observe(owner, warnObserver)
            }
        }
    }

    /**
     * Stateless singleton, so the click listener keeps no reference to this holder.
     */
    private object WarnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            WebChatManager.getInstance().reconnect()
        }
    }

    init {
        val tabLayout: CommonTabLayout = contentView.findViewById(com.deesport.R.id.alt)
        contentView.findViewById<RelativeLayout>(R.id.rl_warn).setOnClickListener(WarnClickListener)
        val enable = ReviewFeatures.isQiuyouIn()
        // Message is always page 0; plaza becomes page 1 only when enabled.
        viewPagerAdapter.addPage(ResUtils.getString(R.string.message), msgFragment, "Message")
        if (enable) {
            viewPagerAdapter.addPage(ResUtils.getString(R.string.plaza), plazaFragment, "Plaza")
        }
        contentView.findViewById<NoScrollViewPager>(R.id.view_pager).setNoScroll(true)
        contentView.findViewById<NoScrollViewPager>(R.id.view_pager).adapter = viewPagerAdapter
        // Mirrors pager selection onto the tabs. Positions line up because the two page-backed
        // tabs come first, ahead of the action-only ones.
        contentView.findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : SimpleViewPagerOnChange() {
            override fun onPageSelected(position: Int) {
                tabLayout.currentTab = position
            }
        })
        // Registers this holder too, so onPageSelected saves the chosen page key.
        contentView.findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(this)

        val tabs = java.util.ArrayList<CustomTabEntity>()
        LanguageHelper.apply {
            tabs.add(SimpleTabItem(getString(R.string.message), "Message"))
            if (enable) {
                tabs.add(SimpleTabItem(getString(R.string.plaza), "Plaza"))
                // HotGroup and UserRank have no pages; selecting them only calls the view model.
                tabs.add(SimpleTabItem(getString(R.string.qy_hot_group), "HotGroup", false))
                tabs.add(SimpleTabItem(getString(R.string.qy_user_rank), "UserRank", false))
            }
        }
        tabLayout.setTabData(tabs)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, tabTag: String?) {
                when (tabTag) {
                    "Message" -> contentView.findViewById<NoScrollViewPager>(R.id.view_pager)
                            .setCurrentItem(viewPagerAdapter.indexOfKey("Message"))
                    "HotGroup" -> viewModel?.onReload()
                    "UserRank" -> viewModel?.openUserRank()
                    "Plaza" -> {
                        contentView.findViewById<NoScrollViewPager>(R.id.view_pager)
                                .setCurrentItem(viewPagerAdapter.indexOfKey("Plaza"))
                        // Leaving a refresh running would keep the plaza spinner visible after
                        // switching back to it.
                        if (plazaFragment.isRefreshing()) {
                            plazaFragment.stopRefresh()
                        }
                    }
                }
            }

            override fun onTabReselect(position: Int, tabTag: String?) {}
        })

        // With nothing saved the default is "Plaza", so a first launch with the feature on opens
        // plaza. Tab and pager are set separately.
        val default = SystemSettings.getString("qy_index_page", "Plaza")
        if (enable && default == "Plaza") {
            tabLayout.setCurrentTab(tabLayout.getTabIndex("Plaza"))
            contentView.findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(viewPagerAdapter.indexOfKey("Plaza"))
        }

        // With the feature off only the message page exists, so the tab strip and its divider are
        // hidden.
        if (!enable) {
            tabLayout.visibility = View.GONE
            contentView.findViewById<View>(com.deesport.R.id.view_line).visibility = View.GONE
        }

        // Registers for connection callbacks, then sets the warning line once for the current
        // state.
        webSocketManager.addListener(this)
        showWarnLine()

        // Keeps the latest flag and recomputes the badge on every change.
        MessageListViewModel.getInstance().newMessageFlag.observe(owner, Observer {
            this.warnVisible = it
            updateMessageBadge()
        })
    }

    override fun onMessage(code: CommandProto.Command.Code?, payload: ByteArray?) {}

    /**
     * Hops to the main thread before touching views; the disposable joins cd so the host can clear
     * it.
     */
    override fun onConnected() {
        val disposable = Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showWarnLine() }
        disposable.addTo(cd)
    }

    override fun onDisconnected() {
        val disposable = Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showWarnLine() }
        disposable.addTo(cd)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Saves the key of the selected page; an out-of-range position saves an empty string,
        // which fails the "Plaza" check on the next start.
        SystemSettings.putString("qy_index_page", viewPagerAdapter.keys.getOrNull(position) ?: "")
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private fun showWarnLine() {
        val warnLine = contentView.findViewById<RelativeLayout>(R.id.rl_warn)
        // The line shows only when the socket is down, the user is logged in, and the user belongs
        // to at least one group.
        warnLine.setViewVisible(!webSocketManager.isConnected() && LoginManager.isLoggedIn() && LoginManager.hasAnyGroup())
    }

    private fun updateMessageBadge() {
        val msgView = msgView ?: return
        // A null main view model or a null badgeHidden value counts as not hidden. For example,
        // warnVisible true with badgeHidden null shows the badge.
        msgView.setViewVisible(warnVisible && mainViewModel?.badgeHidden?.value != true)
    }
}
