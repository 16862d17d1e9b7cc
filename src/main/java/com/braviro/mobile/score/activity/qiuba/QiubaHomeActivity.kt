/*
 * Builds the home screen for one pub id: a collapsing header with bar info, a horizontal strip of
 * active users, and three post-list tabs in a ViewPager2. The id comes from the "id" intent extra
 * and is stored on QiubaHomeViewModel in initViewModel. The three fragments and the promotion
 * panel request are all keyed by that id. Data flows from view-model LiveData into adapters and
 * views, while activity results and login changes are passed back to the view model. Listeners on
 * both sides keep the tab strip and the pager in step.
 */
package com.braviro.mobile.score.activity.qiuba

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.model.SimpleTabItem
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.appbar.AppBarLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.common.BindingConfig
import com.braviro.mobile.score.activity.common.DataBindingActivity
import com.braviro.mobile.score.adapter.qiuba.QiubaHomePostViewPagerAdapter
import com.braviro.mobile.score.adapter.qiuba.QiubaLivelyUserAdapter
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.databinding.ActivityQiubaHomeBinding
import com.braviro.mobile.score.fragment.qiuba.QiubaHomePostListFragment
import com.braviro.mobile.score.model.event.page.PageStopEvent
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.braviro.mobile.score.widget.common.decoration.VariantDecoration
import gggd.rpd.topped.stdgge.util.NumberUtil
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import org.greenrobot.eventbus.EventBus

class QiubaHomeActivity : DataBindingActivity<ActivityQiubaHomeBinding>() {
    private lateinit var mViewModel: QiubaHomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (LoginManager.isLoggedIn())
            // mViewModel is lateinit, so initViewModel must already have run (inside
            // super.onCreate) or this access throws.
            mViewModel.topBar()
        StatusBarHelper.setStatusBarStyle(this, 0)
        StatusBarHelper.setStatusBarPadding(this, binding.toolbar)
        StatusBarHelper.setStatusBarPadding(this, binding.barInfoLayout)
        mViewModel.getRouteEvent().observe(this, routeObserver)
        mViewModel.tipsEvent().observe(this, createTipsObserver(this))
        mViewModel.dialogEvent().observe(this, dialogObserver)
        // The adapter is assigned further down, but LiveData only delivers once the activity is
        // started, so by then rvLivelyUser has its QiubaLivelyUserAdapter; any other adapter type
        // is ignored.
        mViewModel.authorListLiveData.observe(this) {
            binding.rvLivelyUser.adapter?.also {adapter ->
                if (adapter is QiubaLivelyUserAdapter) {
                    adapter.setDataListPointer(it)
                }
            }
        }
        // The safe calls skip this bridge when promotionHelper has no view model; postValue hands
        // each panel value to the main thread asynchronously.
        promotionHelper.viewModel?.showPanelData?.observe(this) {
            mViewModel.followStateLiveData.postValue(it)
        }
        binding.rvLivelyUser.apply {
            layoutManager =
                LinearLayoutManager(this@QiubaHomeActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = QiubaLivelyUserAdapter(mViewModel, this@QiubaHomeActivity)
            // Each item gets a 5dp gap.
            val space = NumberUtil.dpToPx(context, 5f)
            addItemDecoration(
                VariantDecoration.Builder(context)
                    .addDivider(VariantDecoration.Divider(height = space))
                    .build()
            )
        }
        // Fade the bar info out as the app bar collapses
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                // For example, with a scroll range of 300 and an offset of -150 the alpha is 0.5;
                // fully collapsed at -300 it reaches 0.
                binding.barInfoLayout.alpha = 1 - Math.abs(verticalOffset).toFloat() / appBarLayout!!.totalScrollRange
            }
        })
        // The order of these titles must match the fragment list below, whose indexes 0, 1 and 2
        // select the list each tab shows.
        val mTitles = listOf(getString(R.string.qiuba_last_reply), getString(R.string.qiuba_latest_publish), getString(R.string.six_hour_rank_list))
        binding.tabLayout.setTabData(mTitles.map { SimpleTabItem(it) })
        val fragmentList = listOf(QiubaHomePostListFragment.newInstance(mViewModel.pubId, 0),
                                  QiubaHomePostListFragment.newInstance(mViewModel.pubId, 1),
                                  QiubaHomePostListFragment.newInstance(mViewModel.pubId, 2))
        binding.viewPager.adapter = QiubaHomePostViewPagerAdapter(this, fragmentList)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int, name: String?) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int, name: String?) {
            }
        })
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })
        // Runs loadBarInfo each time loginState emits, including its current value, if one is set,
        // when observation starts.
        mViewModel.loginState.observe(this) { mViewModel.loadBarInfo() }

        val viewModel = promotionHelper.viewModel
        // The panel is requested for the QIUBA list type and this pub id; nothing is requested
        // without a promotion view model.
        viewModel?.loadShowPanel(ListType.QIUBA.getValue(), mViewModel.pubId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model receives only the result code and data; the request code is not passed
        // on.
        mViewModel.postResult(resultCode, data)
    }

    override fun onStop() {
        super.onStop()
        // Posted on every stop, not only when the activity is finishing.
        EventBus.getDefault().post(PageStopEvent)
    }

    override fun createBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_qiuba_home)
                .addVariable(6, mViewModel)
    }

    override fun initViewModel() {
        mViewModel = getViewModel(QiubaHomeViewModel::class.java)
        // A missing extra leaves pubId at 0.
        mViewModel.pubId = intent.getIntExtra("id", 0)
    }

    fun isCustomTitle(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun start(context: Context, pubId: Int?) {
            context.startActivity(createIntent(context, pubId))
        }

        @JvmStatic
        fun createIntent(context: Context?, pubId: Int?) =
            Intent(context, QiubaHomeActivity::class.java)
                .putExtra("id", pubId)
    }
}
