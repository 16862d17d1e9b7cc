package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.model.SimpleTabItem as gdspgstge_2
import com.flyco.tablayout.gpe.gpe_2
import com.flyco.tablayout.listener.CustomTabEntity as stdgge_2
import com.google.android.material.appbar.AppBarLayout
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.fragment.vcai.VCaiPlazaFragment
import com.braviro.mobile.score.fragment.vcai.newPlazaFragment
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodelsource.vcai.MicroVCaiIndexVMS
import com.braviro.mobile.score.viewmodelsource.vcai.VCaiPlazaVMS
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter

/**
 * Screen holder for the plaza: assigning a view model moves this holder's LiveData observers from
 * the old model to the new one.
 */
class VCaiPlazaVH(
        private val contentView: View,
        fm: FragmentManager,
        private val owner: LifecycleOwner
) {

    /**
     * Lazy, so the banner view is looked up on first access, which is the first time a different
     * view model is assigned.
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
     * Reuses a fragment the manager already holds in that container, so a restored instance is not
     * added twice.
     */
    private val plazaFragment: Fragment by lazy {
        fm.findFragmentById(com.deesport.R.id.sb) ?: newPlazaFragment()
    }

    /**
     * Assigning removes the refresh observer from the old model before adding it to the new one.
     */
    var viewModel: MicroVCaiIndexVMS? by ItemProperty(null, this)

    /**
     * Assigning removes the load observer from the old model before adding it to the new one.
     */
    var plazaViewModel: VCaiPlazaVMS? by SubscriptionProperty(null, this)

    /**
     * The Boolean value is ignored: any emission expands the app bar and reloads. If the fragment
     * is not a VCaiPlazaFragment, only the app bar is expanded.
     */
    private val plazaRefreshObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.reload()
    }

    private val plazaDataObserver = Observer<Boolean> {
        expandAppBar()
        (plazaFragment as? VCaiPlazaFragment)?.loadData()
    }

    /**
     * Tabs are matched by tag, not position, because the Rank tab exists only when ranking is
     * enabled.
     */
    init {
        // 初始化 TabLayout
        val tabs = ArrayList<stdgge_2>()
        tabs.add(gdspgstge_2(LanguageHelper.instance.getString(R.string.vcai_plaza), "Plaza"))
        tabs.add(gdspgstge_2(LanguageHelper.instance.getString(R.string.vcai_follow), "Follow", false))
        if (ReviewFeatures.instance.isRankEnabled()) {
            tabs.add(gdspgstge_2(LanguageHelper.instance.getString(R.string.vcai_expert_rank), "Rank", false))
        }

        val tabLayout = contentView.findViewById<CommonTabLayout>(com.deesport.R.id.alt)
        tabLayout.setTabData(tabs)
        // Only the Follow and Rank tags react; Plaza does nothing, and nothing opens while
        // viewModel is null.
        tabLayout.setOnTabSelectListener(object : gpe_2() {
            override fun onTabSelect(position: Int, tabTag: String?) {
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
     * Uses the owner's lifecycle and the same observer instance each time, so LiveData ignores a
     * repeated call.
     */
    internal fun addSubscriptionObserver(plazaViewModel: VCaiPlazaVMS) {
        plazaViewModel.loadEvent().observe(owner, plazaDataObserver)
    }

    /**
     * Removal only works with the exact instance passed in when observing, which is why the
     * observers are fields.
     */
    internal fun removeSubscriptionObserver(plazaViewModel: VCaiPlazaVMS) {
        plazaViewModel.loadEvent().removeObserver(plazaDataObserver)
    }

    internal fun addItemObserver(viewModel: MicroVCaiIndexVMS) {
        viewModel.refreshEvent().observe(owner, plazaRefreshObserver)
    }

    internal fun removeItemObserver(viewModel: MicroVCaiIndexVMS) {
        viewModel.refreshEvent().removeObserver(plazaRefreshObserver)
    }

}
