/*
 * Implements the VCai index's view model by delegation. Routes, tips and dialogs come from
 * RouteEventHub, PromptTipsSource and DialogControllerImpl. The class itself loads the banner and
 * turns each title, tab, banner and announcement tap into a route posted through navigate. The
 * banner request runs on the io scheduler and lands on the main thread. Its subscription joins cd,
 * which a caller may pass in, as HotMatchViewModel does, to share one container.
 */
package com.braviro.mobile.score.main.vcai

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.activity.vcai.VCaiFilterActivity
import com.braviro.mobile.score.activity.vcai.VCaiPublishActivity
import com.braviro.mobile.score.activity.vcai.VCaiRankActivity
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.interfaces.DialogControllerImpl
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.model.base.BaseModelInfoImpl
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.repository.viewpoint.BannerTxtApi
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/** The VCai index's work: the banner from the server, and the routes its title, tabs and banner open. */
class MatchViewModelDelegate(
    private val context: Context,
    private val bannerRepository: BannerTxtApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : MatchViewModel, Navigator by RouteEventHub(), PromptTipsHandler by PromptTipsSource(),
    DialogController by DialogControllerImpl() {

    /**
     * Holds no value until the first answer arrives; a failed request sets null, so observers can
     * tell a failure apart from not yet loaded.
     */
    private val banner = MutableLiveData<VCaiBanner?>()
    private val announcements = MutableLiveData<List<BaseModelInfoImpl>>()
    /**
     * Exposed as MutableLiveData so the fragment can post into it
     * (MicroVCaiIndexFragment.triggerRefresh).
     */
    private val refresh = MutableLiveData<Boolean>()

    /**
     * Each call subscribes again without dropping the previous request, so when loads overlap,
     * whichever answer arrives last sets the banner.
     */
    override fun loadData() {
        bannerRepository.getBanner()
            .compose(RxSchedulers.ioMain())
            .subscribe({ banner.value = it }, { banner.value = null })
            .addTo(cd)
    }

    override fun bannerData(): LiveData<VCaiBanner?> = banner

    /**
     * The banner and announcements both open their text as a web route.
     */
    override fun onBannerClick(url: String) = navigate(Route.Web(url))

    override fun getAnnouncementLiveData(): LiveData<List<BaseModelInfoImpl>> = announcements

    override fun onAnnouncementClick(desc: String) = navigate(Route.Web(desc))

    override fun openFollow() = navigate(Route.FollowRoute)

    /**
     * Intents are built from the context passed to the constructor.
     */
    override fun openRank() = navigate(Route.IntentRoute(Intent(context, VCaiRankActivity::class.java)))

    override fun openWrite() = navigate(Route.IntentRoute(VCaiPublishActivity.createIntent(context)))

    override fun onMineClick() = navigate(Route.Profile)

    /** The title's select: the filter, whose choice opens the chosen leagues' viewpoints (Route.MatchSelection). */
    override fun onSelectClick() = navigate(Route.IntentRoute(VCaiFilterActivity.createIntent(context)))

    override fun onHelpClick() = navigate(Route.HelpRoute)

    override fun refreshEvent(): MutableLiveData<Boolean> = refresh

    /**
     * Once cd is disposed, RxJava disposes anything added to it right away, so a loadData after
     * release never sets the banner.
     */
    override fun release() = cd.dispose()
}
