package com.braviro.mobile.score.main.vcai

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.model.match.VCaiIndexMatchModel
import com.braviro.mobile.score.repository.viewpoint.BannerTxtApi
import com.braviro.mobile.score.rrod.Route
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The older VCai index's work: MatchViewModelDelegate loads the banner and opens the title's, tabs'
 * and banner's routes; this adds the filter tab, the page's reloads and the hot match block. No
 * file names a request for the hot match, so [liveData] stays empty and the block keeps its
 * initial state.
 */
class HotMatchViewModel(
    context: Context,
    private val repository: BannerTxtApi,
    private val cd: CompositeDisposable = CompositeDisposable()
) : VCaiView, MatchViewModel by MatchViewModelDelegate(context, repository, cd) {

    private val hotMatch = MutableLiveData<VCaiIndexMatchModel>()
    private val reload = MutableLiveData<Boolean>()
    private val update = MutableLiveData<Boolean>()

    override val liveData: LiveData<VCaiIndexMatchModel> get() = hotMatch

    /** The block's "change" button: the page's data again. */
    override fun onPageReady() = loadData()

    /** The hot match's viewpoints. */
    override fun openDetail() {
        hotMatch.value?.let { navigate(Route.BallMatchRoute(it.ballType, it.matchId.toString())) }
    }

    override fun openFilter() = onSelectClick()

    override fun onWriteClick() = openWrite()

    override fun reloadEvent(): LiveData<Boolean> = reload

    override fun updateTrigger(): MutableLiveData<Boolean> = update

    /** A reselected tab or a login change: the banner again, and the plaza below back to its top. */
    override fun refreshData() {
        loadData()
        reloadPlaza()
    }

    override fun reloadPlaza() {
        reload.value = true
    }

    /** The follow tab's count comes with the user's data (AppDataVM.newFollowCount): nothing to fetch here. */
    override fun reloadFollow() {}

    /** The banner statistics post (BannerApi.postBannerStat); its answer carries nothing the page shows. */
    override fun reloadStats() {
        repository.getNewCountAll().compose(RxSchedulers.ioMain()).subscribe({}, {}).addTo(cd)
    }

    /** Nothing of the page runs while it is hidden. */
    override fun pause() {}

    /** The page's data each time it comes to the front (the older index has no other first load). */
    override fun resume() = loadData()
}
