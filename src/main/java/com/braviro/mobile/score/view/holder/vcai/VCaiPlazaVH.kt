/*
 * Builds the plaza screen. VCaiPlazaVH inflates a refreshable list, binds it to a
 * MatchDetailViewModel, and runs a fading back-to-top button and a new-message hint.
 * MicroVCaiPlazaVH wires the page around it: tabs, the write button, banner and announcement
 * holders, and the plaza fragment in its container. View-model LiveData flows into observers held
 * in fields, so swapping a model removes exactly the observers added before and registers them on
 * the new one. User actions flow back as view-model calls, and a true posted to closeEvent reaches
 * the outer holder as an app-bar expand plus a fragment load.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiPlazaAdapter
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.extension.view.initNormal
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.vcai_plaza_fragment.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.SimpleOnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.vcai.VCaiPlazaFragment
import com.braviro.mobile.score.fragment.vcai.createVCaiPlazaFragment
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.main.vcai.MatchViewModel as MicroVCaiIndexVMS
import com.braviro.mobile.score.main.vcai.MatchDetailViewModel as VCaiPlazaVMS
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.flyco.tablayout.model.SimpleTabItem

/**
 * 广场组件ViewHolder
 */
class VCaiPlazaVH(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner, private val fragment: Fragment) : View.OnClickListener {

    private val view = inflater.inflate(R.layout.vcai_plaza_fragment, root, false)
    /**
     * Lazy so it reads rootView's context on first use, in init, after view has been inflated.
     */
    private val layoutManager by lazy { LinearLayoutManager(rootView.context) }
    private val adapter by lazy { VCaiPlazaAdapter(lifecycleOwner) }
    /**
     * The running alpha fade of iv_top, kept so a new fade can cancel it.
     */
    private var animator: ValueAnimator? = null
    /**
     * Last requested state of the back-to-top button; showTopButton compares against it to skip
     * repeats.
     */
    private var topButtonShown = false

    init {
        rootView.recyclerView.initNormal(hasDivider = true, bigDivider = true)
        rootView.recyclerView.layoutManager = lazyLayoutManager
        rootView.recyclerView.adapter = lazyAdapter
        rootView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {}
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisible = lazyLayoutManager.findFirstVisibleItemPosition()
                    // Checked only when scrolling settles; first visible position 1 hides the
                    // button, 2 or more shows it.
                    showTopButton(firstVisible > 1)
                }
            }
        })
        rootView.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                viewModel?.refresh()
            }
        })
        rootView.refreshLayout.setEnableLoadMore(false)
        rootView.tv_new_message.setOnClickListener(this@VCaiPlazaVH)
        rootView.iv_top.setOnClickListener(this@VCaiPlazaVH)
        // Starts fully transparent, so the first show fades from 0 up to 255.
        rootView.iv_top.imageAlpha = 0
        showTopButton(false)
        rootView.iv_write.visibility = View.INVISIBLE
        // A ball-kind change jumps to the top and starts a refresh, which reaches
        // viewModel.refresh() through the listener above.
        AppState.ballKindSource.observe(lifecycleOwner, Observer {
            refreshFromTop()
        })
    }

    /**
     * 获取View
     */
    val rootView get() = view
    /**
     * 列表适配器
     */
    private val lazyAdapter get() = adapter
    /**
     * 列表布局管理器
     */
    private val lazyLayoutManager get() = layoutManager
    /**
     * 监听ViewModel
     */
    var viewModel: MatchDetailViewModel? by object : ObservableProperty<MatchDetailViewModel?>(null) {
        // The adapter's converter is set even when the new value is null, then observers move from
        // the old model to the new one. Assigning the same instance is ignored, so observers are
        // not added twice.
        override fun afterChange(property: KProperty<*>, oldValue: MatchDetailViewModel?, value: MatchDetailViewModel?) {
            if (oldValue != value) {
                lazyAdapter.converter = value
                oldValue?.let { unbindViewModel(it) }
                value?.let { observeViewModel(it) }
            }
        }
    }

    private fun observeViewModel(vm: MatchDetailViewModel) {
        vm.items().observe(lifecycleOwner, itemsObserver)
        vm.loadState.observe(lifecycleOwner, stateObserver)
        vm.loadMoreEnabled.observe(lifecycleOwner, refreshEnabledObserver)
        vm.newCount().observe(lifecycleOwner, newMessageObserver)
    }

    private fun unbindViewModel(vm: MatchDetailViewModel) {
        vm.items().removeObserver(itemsObserver)
        vm.loadState.removeObserver(stateObserver)
        vm.loadMoreEnabled.removeObserver(refreshEnabledObserver)
        vm.newCount().removeObserver(newMessageObserver)
    }

    /**
     * A null list is shown as empty but keeps tips hidden; only a non-null empty list shows tips.
     */
    private val itemsObserver = Observer<List<BaseRecyclerItem>> { list ->
        lazyAdapter.updateItems(list ?: listOf())
        rootView.tips.visibility = if (list?.isEmpty() == true) View.VISIBLE else View.INVISIBLE
    }

    private val stateObserver = Observer<LoadState> { loadState ->
        SmartRefreshHelper.setupStatus(rootView.refreshLayout, loadState)
    }

    private val refreshEnabledObserver = Observer<Boolean?> { enabled ->
        rootView.refreshLayout.setEnableLoadMore(enabled ?: false)
    }

    /**
     * The hint is visible only for a positive count, but the text is formatted with the count
     * either way.
     */
    private val newMessageObserver = Observer<Int> { count ->
        rootView.tv_new_message.setViewVisible(count > 0)
        rootView.tv_new_message.text = ResUtils.getFormattedString(R.string.vcai_new_message, count)
    }


    /**
     * Cancels any running fade, then animates imageAlpha from its current value to endAlpha over
     * 600 ms, so reversing midway continues from the partial alpha, e.g. 120 up to 255. When
     * hiding, the view turns INVISIBLE only once the animated value reaches 0.
     */
    private fun animateTopButton(endAlpha: Int, show: Boolean) {
        animator?.cancel()
        val imgTop = view.iv_top
        animator = ValueAnimator.ofInt(imgTop.imageAlpha, endAlpha).apply {
            addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val value = animation.animatedValue as Int
                    imgTop.imageAlpha = value
                    if (!show && value == 0) {
                        imgTop.iv_top.visibility = View.INVISIBLE
                    }
                }
            })
            duration = 600
        }
        animator?.start()
    }

    private fun scrollToTop(isSmooth: Boolean) {
        if (isSmooth) {
            rootView.recyclerView.smoothScrollToPosition(0)
        } else {
            rootView.recyclerView.scrollToPosition(0)
        }
    }

    /**
     * Jumps to position 0 without animation, then starts the refresh layout's own refresh, which
     * goes through the OnRefreshListener set in init.
     */
    fun refreshFromTop() {
        rootView.recyclerView.scrollToPosition(0)
        rootView.refreshLayout.autoRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_new_message -> refreshFromTop()

            // Posts true to the view model's closeEvent instead of scrolling. MicroVCaiPlazaVH
            // observes closeEvent via addSubscriptionObserver to expand the app bar and call
            // loadData. postValue delivers later on the main thread.
            R.id.iv_top -> viewModel?.closeEvent()?.postValue(true)
        }
    }

    /**
     * The early return keeps a repeated request from restarting the fade. Showing makes the view
     * VISIBLE at once, while hiding leaves visibility to the animator.
     */
    fun showTopButton(show: Boolean) {
        if (topButtonShown == show) return
        topButtonShown = show
        if (show) {
            animateTopButton(255, true)
            view.iv_top.visibility = View.VISIBLE
        } else {
            animateTopButton(0, false)
        }
    }

    /**
     * A first visible position under 30, e.g. 12, scrolls smoothly to the top. At 30 or more, e.g.
     * 45, it jumps instantly and hides the button directly.
     */
    fun updateTopButton() {
        val firstVisible = lazyLayoutManager.findFirstVisibleItemPosition()
        if (firstVisible < 30) {
            scrollToTop(isSmooth = true)
        } else {
            scrollToTop(isSmooth = false)
            showTopButton(false)
        }
    }
}

/**
 * Wires the outer plaza page inside contentView. The add and remove methods below pair the view
 * models' refresh and close events with this holder's observers.
 */
class MicroVCaiPlazaVH(
        private val contentView: View,
        fm: FragmentManager,
        private val owner: LifecycleOwner
) {

    /**
     * Lazy, so the banner view is looked up and its holder built only on first access;
     * announcementHolder works the same way.
     */
    internal val bannerHolder: VCaiIndexBannerVH by lazy {
        val banner = contentView.findViewById<Banner<VCaiBanner.PicInfo, BannerImageAdapter<VCaiBanner.PicInfo>>>(R.id.banner)
        VCaiIndexBannerVH(banner, owner)
    }

    internal val announcementHolder: AnnouncementVH by lazy {
        val clAnnouncement = contentView.findViewById<View>(R.id.cl_announcement)
        AnnouncementVH(clAnnouncement, owner)
    }

    /**
     * Reuses a fragment already in the sb container, such as one the FragmentManager restored, and
     * creates a new one only when none is found.
     */
    private val plazaFragment: Fragment by lazy {
        fm.findFragmentById(com.deesport.R.id.sb) ?: createVCaiPlazaFragment()
    }

    var viewModel: MicroVCaiIndexVMS? by ItemProperty(null, this)

    var plazaViewModel: VCaiPlazaVMS? by SubscriptionProperty(null, this)

    /**
     * Both observers expand the app bar first; the as? cast skips the fragment call when the
     * container holds a fragment of another type.
     */
    private val plazaRefreshObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.reload()
    }

    private val plazaDataObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.loadData()
    }

    init {
        // 初始化 TabLayout
        val tabs = ArrayList<CustomTabEntity>()
        tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_plaza), "Plaza"))
        tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_follow), "Follow", false))
        // The third tab exists only when ReviewFeatures.isVEnabled is true, so tab positions vary;
        // the listener below matches by tag.
        if (ReviewFeatures.isVEnabled) {
            tabs.add(SimpleTabItem(LanguageHelper.instance.getString(R.string.vcai_expert_rank), "Rank", false))
        }

        val tabLayout = contentView.findViewById<CommonTabLayout>(com.deesport.R.id.alt)
        tabLayout.setTabData(tabs)
        tabLayout.setOnTabSelectListener(object : SimpleOnTabSelectListener() {
            override fun onTabSelect(position: Int, tabTag: String?) {
                // Selecting the Plaza tag, or any other tag, calls nothing.
                when (tabTag) {
                    "Follow" -> {
                        viewModel?.openFollow()
                    }
                    "Rank" -> {
                        viewModel?.openRank()
                    }
                }
            }
        })

        // 发帖
        contentView.findViewById<ImageView>(R.id.iv_write).setOnClickListener {
            viewModel?.openWrite()
        }

        // 显示社区内容
        fm.showSingleFragment(com.deesport.R.id.sb, plazaFragment)

        // 消息提示
        ScoreApplication.getInstance().appDataVM.newFollowCount().observe(owner, FollowCountObserver(tabLayout))
    }

    private fun expandAppBar() {
        val ablLayout = contentView.findViewById<AppBarLayout>(R.id.app_bar_layout)
        ablLayout.setExpanded(true)
    }

    /**
     * Add and remove must get the same view model instance, so the observer taken off is the one
     * registered on its closeEvent.
     */
    internal fun addSubscriptionObserver(plazaViewModel: VCaiPlazaVMS) {
        plazaViewModel.closeEvent().observe(owner, plazaDataObserver)
    }

    internal fun removeSubscriptionObserver(plazaViewModel: VCaiPlazaVMS) {
        plazaViewModel.closeEvent().removeObserver(plazaDataObserver)
    }

    internal fun addItemObserver(viewModel: MicroVCaiIndexVMS) {
        viewModel.refreshEvent().observe(owner, plazaRefreshObserver)
    }

    internal fun removeItemObserver(viewModel: MicroVCaiIndexVMS) {
        viewModel.refreshEvent().removeObserver(plazaRefreshObserver)
    }

}
