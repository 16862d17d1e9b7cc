/*
 * Builds and drives a user homepage screen: a pager of sub-pages with a matching top tab row, plus
 * a football/basketball switcher shown over the guess page. Assigning viewModel is the entry
 * point. The first non-null value builds the pages once, and every change moves the user-profile
 * observer to the new view model, whose counts fill the tab subtitles. Page kinds are PageState
 * values kept in a list whose order matches the order pages are added, so a list index is a pager
 * position. The chosen sport is held in currentKind, which the guess fragment and the switcher
 * tabs share.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.base.ViewPagerAdapter
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.viewmodelsource.my.HisHomepageVMS
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.TabLayoutUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.my.MyGuessFragmentWrap
import com.braviro.mobile.score.fragment.my.newMyBarFragment as newBarFragment
import com.braviro.mobile.score.fragment.my.MyFollowFragmentFactory
import com.braviro.mobile.score.fragment.my.newMyGroupFragment as newGroupFragment
import com.braviro.mobile.score.fragment.my.MyGuessFragmentWrapFactory
import com.braviro.mobile.score.fragment.my.newPublishFragment
import com.braviro.mobile.score.model.base.GuessKind
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.rrod.FragmentUtils
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setTextColorStateListRes
import kotlin.properties.Delegates

/**
 * Needs the inflated homepage view, the fragment manager that hosts the pager fragments, and a
 * lifecycle owner for observing LiveData.
 */
class HisHomepageItemVH(private val view: View, private val fragmentManager: FragmentManager, private val owner: LifecycleOwner) {
    /**
     * Subtitle views of the main tabs, set in createTabView by page kind; only the third to fifth
     * are ever filled with counts.
     */
    private var firstSubTitle: TextView? = null
    private var secondSubTitle: TextView? = null
    private var thirdSubTitle: TextView? = null
    private var fourthSubTitle: TextView? = null
    private var fifthSubTitle: TextView? = null

    private var footballTab: TabLayout.Tab? = null
    private var basketballTab: TabLayout.Tab? = null
    private var guessFragment: MyGuessFragmentWrap? = null

    /**
     * Delegates.observable runs this after the new value is stored, so loadData already sees it.
     * The old observer is removed before the new one is added, so only one view model feeds the
     * subtitles; assigning the same instance again does nothing.
     */
    var viewModel: HisHomepageVMS? by Delegates.observable(null as HisHomepageVMS?) {
        _, oldValue, newValue ->
        run {
            if (oldValue != newValue) {
                loadData()

                oldValue?.let {
                    removeViewModelObserver(it)
                }

                newValue?.let {
                    addViewModelObserver(it)
                }
            }
        }
    }

    /**
     * A positive count is shown as a number, e.g. 12 gives "12"; zero or a negative count shows
     * the resultEmpty text instead.
     */
    private fun setSubTitleCount(tvSubTitle: TextView?, count: Int) {
        if (count > 0) {
            tvSubTitle?.text = count.toString()
        } else {
            tvSubTitle?.setText(R.string.resultEmpty)
        }
    }

    /**
     * Sport of the guess page; starts from the app-wide value and may be replaced by
     * params.subPageType in loadData.
     */
    private var currentKind: Int = ScoreApplication.guessKind
    private fun selectGuessKind(kind: Int) {
        currentKind = kind
        
        // Only GuessKindThree maps to basketball; any other kind is sent to the fragment as
        // GuessKindOne, though currentKind keeps the raw value.
        when(kind) {
            GuessKind.GuessKindThree.value -> { // 篮球
                guessFragment?.setGuessKind(kind)
                basketballTab?.select()
            }
            else -> { // 足球
                guessFragment?.setGuessKind(GuessKind.GuessKindOne.value)
                footballTab?.select()
            }
        }
    }

    /**
     * Follow, bar and group counts go to the Success, Empty and Error page tabs; null updates are
     * ignored.
     */
    private val userProfileObserver = Observer<UserProfile> {
        if (it == null) return@Observer
        setSubTitleCount(thirdSubTitle, it.followCount)
        setSubTitleCount(fourthSubTitle, it.barCount)
        setSubTitleCount(fifthSubTitle, it.groupCount)
    }

    private fun removeViewModelObserver(vm: HisHomepageVMS) {
        vm.userInfo.removeObserver(userProfileObserver)
    }

    private fun addViewModelObserver(vm: HisHomepageVMS) {
        vm.userInfo.observe(owner, userProfileObserver)
    }

    /**
     * The switcher row sits outside the pager, so it is placed by hand as pages scroll.
     */
    private fun setGuessTabX(x: Float){
        val guessTabLayout = view.findViewById<View>(R.id.guess_tablayout)
        guessTabLayout.x=x
    }
    /**
     * Created once and reused; initFragment empties and refills it.
     */
    private val pagerAdapter: ViewPagerAdapter by lazy {
        ViewPagerAdapter(fragmentManager)
    }
    /**
     * Legacy builds get a transparent tab bar and the black divider drawable, other builds the
     * default divider.
     */
    init {
        if (ScoreApplication.legacyBuild) {
            (view.findViewById<TabLayout>(R.id.tab_layout)).setBackgroundResource(R.color.color_transparent)
        }

        TabLayoutUtils.setTabDividers(view.context, view.findViewById<TabLayout>(R.id.tab_layout), NumberUtil.dpToPx(view.context, 14f), if (ScoreApplication.legacyBuild) R.drawable.shape_tablayout_divider_black else R.drawable.shape_tablayout_divider)
    }

    /**
     * Builds the custom view for the tab at position, titled from the adapter page at the same
     * index. kind picks which subtitle field keeps this view: Idle and Loading tabs hide theirs,
     * the other three show the resultEmpty placeholder until a profile arrives. Clicking the tab
     * moves the pager to position.
     */
    private fun createTabView(tabLayout: TabLayout, kind: Int, position: Int): View {
        val tabView = LayoutInflater.from(tabLayout.context).inflate(R.layout.tab_two_text_item_layout, tabLayout, false)
        val title: TextView = tabView.findViewById(R.id.tv_title)
        title.text = pagerAdapter.getPageTitle(position)

        val subTitle: TextView = tabView.findViewById(R.id.tv_sub_title)
        subTitle.visibility = View.VISIBLE
        subTitle.findViewById<TextView>(R.id.tv_sub_title).setText(R.string.resultEmpty)

        if (ScoreApplication.legacyBuild) {
            tabView.setBackgroundResource(R.color.color_transparent)
            tabView.findViewById<TextView>(R.id.tv_title).setTextColorStateListRes(R.color.color_in_primary)
            tabView.findViewById<TextView>(R.id.tv_sub_title).setTextColorStateListRes(R.color.color_in_primary)
            tabView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.VISIBLE
            tabView.findViewById<View>(R.id.view_line).visibility = View.GONE
        } else {
            tabView.setBackgroundResource(R.color.bg_container_white)
            tabView.findViewById<TextView>(R.id.tv_title).setTextColorStateListRes(R.color.btn_color_3_ff3333_sel)
            tabView.findViewById<TextView>(R.id.tv_sub_title).setTextColorStateListRes(R.color.btn_color_6_ff3333_sel)
            tabView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.GONE
            tabView.findViewById<View>(R.id.view_line).visibility = View.VISIBLE
            tabView.findViewById<View>(R.id.view_line).setBackgroundResource(R.drawable.tab_indicator_red_sel)
        }
        if (kind == PageState.IdleState.value) {
            firstSubTitle = tabView.findViewById(R.id.tv_sub_title)
            firstSubTitle?.visibility = View.GONE

        } else if (kind == PageState.LoadingState.value) {
            secondSubTitle = tabView.findViewById(R.id.tv_sub_title)
            secondSubTitle?.visibility = View.GONE
        } else if (kind == PageState.SuccessState.value) {
            thirdSubTitle = tabView.findViewById(R.id.tv_sub_title)
        } else if (kind == PageState.EmptyState.value) {
            fourthSubTitle = tabView.findViewById(R.id.tv_sub_title)
        } else if (kind == PageState.ErrorState.value) {
            fifthSubTitle = tabView.findViewById(R.id.tv_sub_title)
        }

        tabView.setOnClickListener {
            val pager = view.findViewById<ViewPager>(R.id.view_pager)
            pager.currentItem = position
        }

        return tabView
    }

    /**
     * Returns early without a view model. Pages are added in the same order as pageKindList, with
     * the guess page only when isYpEnabled and the group page only when isQyEnabled. E.g. with
     * both off the list is Idle, Success, Empty, and pager positions 0..2 map to publish, follow
     * and bar.
     */
    private fun initFragment() {
        val vm = viewModel ?: return
        val isGuessLegacyFlag = ReviewFeatures.Flags.isYpEnabled
        val isFriendsLegacyFlag = ReviewFeatures.Flags.isQyEnabled

        val pageKindList = ArrayList<Int>()
        pageKindList.apply {
            clear()
            add(PageState.IdleState.value)
            if (isGuessLegacyFlag)
                add(PageState.LoadingState.value)
            add(PageState.SuccessState.value)
            add(PageState.EmptyState.value)

            if (isFriendsLegacyFlag)
                add(PageState.ErrorState.value)
        }
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        pagerAdapter.clearPages()

        // The adapter and fragment manager are emptied first so a rebuild does not keep stale
        // pages.
        FragmentUtils.removeAllFragments(fragmentManager)
        pagerAdapter.addPageByTitle(pager.context.getString(R.string.homepage_tab_publish), newPublishFragment(vm.params.userId))
        if (isGuessLegacyFlag) {
            guessFragment = (MyGuessFragmentWrapFactory.newInstance(vm.params.userId, vm.params.isMine, currentKind)) as MyGuessFragmentWrap
            pagerAdapter.addPageByTitle(pager.context.getString(R.string.homepage_tab_guess), guessFragment!!)
        }

        pagerAdapter.addPageByTitle(pager.context.getString(R.string.homepage_tab_follow), MyFollowFragmentFactory.newInstance())
        pagerAdapter.addPageByTitle(pager.context.getString(R.string.homepage_tab_bar), newBarFragment())

        if (isFriendsLegacyFlag) {
            pagerAdapter.addPageByTitle(pager.context.getString(R.string.homepage_tab_group), newGroupFragment())
        }

        // Five covers every page, so none is destroyed while swiping between them.
        pager.offscreenPageLimit = 5
        pager.adapter = pagerAdapter
        // Cleared first so a rebuild does not leave an earlier listener firing alongside this one.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> {
                        // When scrolling stops on the guess page, the switcher snaps back to x 0.
                        if (isGuessLegacyFlag && pager.findViewById<ViewPager>(R.id.view_pager).currentItem == pageKindList.indexOf(PageState.LoadingState.value)) {
                            setGuessTabX(0f)
                        }
                    }

                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                if (isGuessLegacyFlag) {
                    // During a scroll the row follows the x reported by the guess fragment; with
                    // no fragment, Float.MAX_VALUE pushes it out of view.
                    val x = guessFragment?.guessTabX() ?: Float.MAX_VALUE
                    setGuessTabX(x)
                }
            }

            override fun onPageSelected(position: Int) {
            }
        })

        // setupWithViewPager creates one tab per adapter page, and the loop below then replaces
        // each one with a custom view by index.
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(view.findViewById<ViewPager>(R.id.view_pager))

        for ((index, kind) in pageKindList.withIndex()) {
            when {
                view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index) != null -> {
                    view.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)?.customView = createTabView(view.findViewById(R.id.tab_layout), kind, index)
                }
            }
        }

        // If showKind names a page that was left out, indexOf gives -1, which ViewPager treats as
        // the first page.
        val curIndex = pageKindList.indexOf(vm.params.showKind)
        pager.currentItem = curIndex
    }

    private fun loadData() {
        // Guarded so the pages are built only once per holder, even if a different view model is
        // assigned later; inited is set before the work.
        if (inited) return

        inited = true
        viewModel?.let {
            // The sport from params is used only when the screen opens on the guess page.
            // Otherwise currentKind keeps ScoreApplication.guessKind.
            if (it.params.showKind == PageState.LoadingState.value) {
                currentKind = it.params.subPageType
            }

            // Must run after currentKind is settled, since the guess fragment is created with it;
            // initGuessTabs then selects the matching sport tab.
            initFragment()

            if (ReviewFeatures.Flags.isYpEnabled) {
                view.findViewById<View>(R.id.guess_tablayout).visibility = View.VISIBLE
                initGuessTabs()
            }
        }
    }

    private var inited = false

    /**
     * Adds a football and a basketball tab to the nested tab row, in that order, so index 0
     * becomes footballTab and index 1 basketballTab.
     */
    private fun initGuessTabs() {
        val titles = arrayOf(ResUtils.getString(R.string.football), ResUtils.getString(R.string.basketball))
        var tabIndex = 0
        for (title in titles) {
            val tab: TabLayout.Tab = view.findViewById<View>(R.id.guess_tablayout).findViewById<TabLayout>(R.id.tab_layout).newTab()
            tab.setCustomView(R.layout.tab_title_item)
            val selectedTextView = tab.customView?.findViewById<TextView>(com.deesport.R.id.bb2)
            selectedTextView?.text = title
            view.findViewById<View>(R.id.guess_tablayout).findViewById<TabLayout>(R.id.tab_layout).addTab(tab)
            if (tabIndex == 0) {
                footballTab = tab
            } else {
                basketballTab = tab
            }
            tabIndex++
        }

        TabLayoutUtils.setTabDividers(view.context, view.findViewById<View>(R.id.guess_tablayout).findViewById<TabLayout>(R.id.tab_layout), NumberUtil.dpToPx(view.context, 20f), R.drawable.shape_tablayout_divider)

        // Clicks on the current sport are ignored; otherwise selectGuessKind updates the fragment
        // and the tab selection.
        footballTab?.customView?.setOnClickListener {
            if (currentKind == GuessKind.GuessKindOne.value) return@setOnClickListener
            selectGuessKind(GuessKind.GuessKindOne.value)
        }

        basketballTab?.customView?.setOnClickListener {
            if (currentKind == GuessKind.GuessKindThree.value) return@setOnClickListener
            selectGuessKind(GuessKind.GuessKindThree.value)
        }

        // The initial selection follows currentKind; any value other than GuessKindThree shows
        // football.
        if (currentKind == GuessKind.GuessKindThree.value) {
            basketballTab?.select()
        } else {
            footballTab?.select()
        }
    }
}
