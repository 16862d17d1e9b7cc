/*
 * Backs a bar-listing screen: Rx calls fetch recommended, promotion, football, basketball and the
 * user's own bars, and each result goes into its own LiveData. `items` merges those five sources
 * into one recycler list. Clicks on exhibit rows, the hot-bar title and the dialog it opens all
 * end in `navigate`, which forwards routes to `RouteEventHub`. Prompts go to `PromptTipsSource`
 * and list state goes to `ScoreEventHub`. `loadHotBars` must succeed before the recommend section
 * can be refreshed, because that is the only place `_recommendList` gets a value.
 */
package com.braviro.mobile.score.viewmodel.qiuba

import android.app.Application
import android.view.View
import android.widget.AdapterView

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.braviro.android.arch.SingleLiveEvent
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.core.RxSchedulers
import com.braviro.mobile.score.rrod.combineLatest5
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.topic.BarApi
import com.braviro.mobile.score.topic.BarRepositoryImpl
import com.braviro.mobile.score.topic.SearchDataSource
import com.braviro.mobile.score.topic.SearchRepository
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.other.OptionItem as ToppedItem
import com.braviro.mobile.score.model.qiuba.BarItem
import com.braviro.mobile.score.model.qiuba.ExhibitItems
import com.braviro.mobile.score.model.qiuba.QiubaTitleModel
import com.braviro.mobile.score.model.qiuba.getExhibitItem
import com.braviro.mobile.score.protobuf.base.PromptOuterClass
import com.braviro.mobile.score.protobuf.qiuba.BaBasic
import com.braviro.mobile.score.protobuf.qiuba.MyBaList
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsSource
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptResult as TipsPayload
import com.braviro.mobile.score.widget.TaggedDialog
import com.braviro.mobile.score.model.qiuba.QiubaTitleModel.TitleClickListener
import com.braviro.mobile.score.widget.SimpleDialogBuilder.ItemClickListener

import app.state.util.optional.core.Optional
import gggd.rpd.topped.stdgge.util.NumberUtil
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * The class registers itself as the exhibit, title and dialog-item listener, and implements the
 * navigator, prompt and list-state interfaces by forwarding to the three hub fields below.
 */
class QiubaFragmentViewModel(application: Application) :
        AndroidViewModel(application),
        ExhibitItems.ExhibitCallback,
        TitleClickListener,
        ItemClickListener, Navigator, PromptTipsHandler, ListStateController {

    private val routeEventHub = RouteEventHub()
    private val promptTipsSource = PromptTipsSource()
    private val scoreEventHub = ScoreEventHub()

    /**
     * Every subscription in this class is added here and disposed together in `onCleared`.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    private val repo: BarApi by lazy { BarRepositoryImpl() }
    private val searchRepo: SearchDataSource by lazy {
        SearchRepository()
    }

    /**
     * This is assigned only on a successful `loadHotBars`, and `refreshRecommendBar` reads it, so
     * a refresh before that load would hit an uninitialized lateinit.
     */
    private lateinit var _recommendList: List<BaBasic>

    /**
     * Menu options from the last successful load, empty before that. Both the single-choice dialog
     * and `buildMenuParam` read from it.
     */
    private var toppedList = listOf<ToppedItem>()

    /**
     * A single shared instance whose item list is replaced in place by `refreshRecommendBar`. Its
     * type `REQUEST_REFRESH_RECOMMEND` makes clicks on its header reshuffle it.
     */
    private val recommendBar: ExhibitItems by lazy {
        ExhibitItems(
                title = application.getString(R.string.recommend_qiuba),
                titleIcon = AppCompatResources.getDrawable(
                        application,
                        R.drawable.ic_recommend_bar
                ),
                callback = this,
                exhibitType = REQUEST_REFRESH_RECOMMEND
        )
    }

    /**
     * The same `recommendBar` object is posted once. Later reshuffles change its contents without
     * posting again.
     */
    private val recommendBarLiveData: MutableLiveData<ExhibitItems> by lazy {
        MutableLiveData<ExhibitItems>().apply { postValue(recommendBar) }
    }

    /**
     * Starts as an empty list so the combined list has a value for this source before any load
     * finishes.
     */
    private val soccerBarsLiveData: MutableLiveData<List<BarItem>> by lazy {
        MutableLiveData<List<BarItem>>().apply { postValue(listOf()) }
    }

    /**
     * Unlike the other sources, the initial empty list is set through the constructor, so it is
     * available at once rather than after a post.
     */
    private val myBarsLiveData: MutableLiveData<List<MyBaList.MyBa>> by lazy {
        MutableLiveData<List<MyBaList.MyBa>>(listOf())
    }

    private val basketBarsLiveData: MutableLiveData<List<BarItem>> by lazy {
        MutableLiveData<List<BarItem>>().apply { postValue(listOf()) }
    }

    private val promotionBarsLiveData: MutableLiveData<List<BarItem>> by lazy {
        MutableLiveData<List<BarItem>>().apply { postValue(listOf()) }
    }

    /**
     * A template header. `items` uses a copy carrying `currentTitle`, so the shown title follows
     * the current ball kind.
     */
    private val hotBar: QiubaTitleModel by lazy {
        QiubaTitleModel(
                title = currentTitle,
                icon = AppCompatResources.getDrawable(application, R.drawable.ic_hot_bar),
                isTopped = true,
                titleClickListener = this
        )
    }

    /**
     * Returns the football title when `AppState.ballKindValue` equals the football kind's value,
     * and the basketball title for any other value.
     */
    private val currentTitle: String
        get() = if (AppState.ballKindValue == BallKind.BallKindFootball.value) fbTitle else bbTitle

    private val searchHintLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Rebuilt on every emission of the five sources. The final order is my bars, then recommended,
     * then the hot header, then promotions, then the shuffled bars, because each later section is
     * inserted at index 0.
     */
    val items: LiveData<List<BaseRecyclerItem>> by lazy {
        combineLatest5(
                        recommendBarLiveData,
                        soccerBarsLiveData,
                        basketBarsLiveData,
                        promotionBarsLiveData,
                        myBarsLiveData
                ) { recommendBars, fbBars, bbBars, promoBars, myBars ->
            val result = mutableListOf<BaseRecyclerItem>()
            // Promotions are added only when both feature flags are on.
            if (ReviewFeatures.isEnabled() && AppConfig.isPromotionEnabled()) result.addAll(promoBars)
            val randomSubList = mutableListOf<BarItem>()
            randomSubList.addAll(fbBars)
            randomSubList.addAll(bbBars)
            // Football and basketball bars are pooled and shuffled, so each rebuild may show a
            // different mix.
            randomSubList.shuffle()
            // Caps the pool at 20. For example, 15 football plus 10 basketball gives 25 shuffled
            // items, of which the first 20 are kept.
            result.addAll(randomSubList.subList(0, if (randomSubList.size < 20) randomSubList.size else 20))
            // The header is added whenever anything was added above, which includes the case where
            // only promotions are present.
            if (result.isNotEmpty()) result.add(0, hotBar.copy(title = currentTitle))
            // The recommend section is skipped when its item list is null or empty, for example
            // before the first `refreshRecommendBar`.
            if (recommendBars.exhibitItems.get().isNullOrEmpty().not()) {
                result.add(0, recommendBars)
            }
            // My bars appear only when `AppState.matchData` has a value and the list is non-empty.
            // A fresh section is built on each rebuild, with `exhibitCount` set to 5.
            if (AppState.matchData.value != null && myBars.isNotEmpty()) {
                result.add(0, ExhibitItems(
                        title = application.getString(R.string.my_bar_title),
                        titleIcon = AppCompatResources.getDrawable(application, if (ScoreApplication.newBuild) R.drawable.ic_my_bar else R.drawable.ic_recommend_bar),
                        callback = this@QiubaFragmentViewModel,
                        changeResId = 0,
                        changeStringId = R.string.more_to_go,
                        exhibitType = REQUEST_MY_BARS,
                        exhibitCount = 5
                ).apply { this.exhibitItems.set(myBars.map { it.getExhibitItem() }) })
            }
            result.toList()
        }
    }

    /**
     * Chooses the action from the section's type: reshuffle recommendations or open the my-bars
     * route. Any other type does nothing.
     */
    override fun onExhibitTypeClick(exhibitType: Int) {
        if (exhibitType == REQUEST_REFRESH_RECOMMEND) {
            refreshRecommendBar()
        } else if (exhibitType == REQUEST_MY_BARS) {
            navigate(Route.MyBars)
        }
    }

    /**
     * A null view is ignored. The dialog lists `toppedList` with no preselection (-1) and reports
     * the choice back to `onItemSelected` through `this`.
     */
    override fun onTitleClick(v: View?) {
        v?.let {
            CommonUtils.showSingleChoice(this, it.context, "", toppedList, -1, "", null)
        }
    }

    /**
     * Nothing happens without a dialog. A position outside `toppedList` only dismisses it.
     */
    override fun onItemSelected(
            dialog: TaggedDialog?,
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
    ) {
        if (dialog != null) {
            dialog.dismiss()
            toppedList.getOrNull(position)?.let {
                // `value` holds the menu id as text (see `loadHotBars`), so this converts it back
                // to a number for the route.
                val ballKindType = NumberUtil.toInt(it.value)
                navigate(Route.BarMenu(ballKindType, it.name, buildMenuParam()))
            }
        }
    }

    /**
     * Posting an empty list removes the my-bars section on the next rebuild.
     */
    fun clearMyBars() {
        myBarsLiveData.postValue(listOf())
    }

    /**
     * Errors are swallowed, so the hint keeps its previous value.
     */
    fun loadSearchHint() {
        searchRepo.getHotMatches()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({ result ->
                    searchHintLiveData.postValue(result.payload.matchTitle)
                }, {})
                .addTo(disposables)
    }

    fun searchHint(): LiveData<String> = searchHintLiveData

    /**
     * On failure the stack trace is printed and the current list stays as it is.
     */
    fun loadMyBars() {
        repo.loadMyBaList()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    myBarsLiveData.postValue(it.listList)
                }, {
                    it.printStackTrace()
                })
                .addTo(disposables)
    }

    fun openBarList() {
        navigate(Route.BarList())
    }

    fun openQiubaDetail(qiubaId: Int) {
        navigate(Route.QiubaDetail(qiubaId = qiubaId))
    }

    /**
     * `_recommendList` is set before `refreshRecommendBar` runs, because the refresh reads it. The
     * load state becomes success or fail depending on which callback fires.
     */
    fun loadHotBars() {
        repo.loadRecommendAndHotBa()
                .compose(RxSchedulers.ioMainObservable())
                .subscribe({
                    _recommendList = it.payload.recommendListList
                    promotionBarsLiveData.postValue(it.payload.promotionListList.map { item -> BarItem(item) })
                    soccerBarsLiveData.postValue(it.payload.soccerListList.map { item -> BarItem(item) })
                    basketBarsLiveData.postValue(it.payload.basketListList.map { item -> BarItem(item) })
                    toppedList = it.payload.menuListList.map { menu ->
                        val typeId = menu.id
                        // Each menu becomes an option with 4 as its first argument, its id as text
                        // for the value, and its name.
                        ToppedItem(4, typeId.toString(), menu.name.toString())
                    }

                    refreshRecommendBar()

                    setLoadState(LoadState.LoadSuccess)
                }, {
                    showError(it)
                    setLoadState(LoadState.LoadFail)
                })
                .addTo(disposables)

        // Starts the my-bars request separately from the call above, and only when match data is
        // present. It does not wait for the hot-bar result.
        if (AppState.matchData.value != null) {
            loadMyBars()
        }
    }

    /**
     * Encodes every option as value^name and joins them with "!". Menus (1, "A") and (2, "B") give
     * "1^A!2^B".
     */
    private fun buildMenuParam(): String {
        return toppedList.joinToString(separator = "!") { it.value + "^" + it.name }
    }

    /**
     * Picks a random sample of up to 4 recommendations. A list of 3 yields all 3 in shuffled
     * order.
     */
    private fun refreshRecommendBar() {
        recommendBar.exhibitItems.set(
                _recommendList.shuffled().take(4).map {
                    it.getExhibitItem()
                }
        )
    }

    fun openBarSetup() {
        navigate(Route.BarSetup())
    }

    /**
     * Any item in any exhibit section opens its detail screen by id, whatever `exhibitType` is.
     */
    override fun onExhibitItemClick(v: View, item: ExhibitItems.ExhibitItem, exhibitType: Int) {
        openQiubaDetail(item.id)
    }

    /**
     * Disposing cancels pending loads, so their callbacks no longer post to the LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Section types passed into `ExhibitItems` and compared in `onExhibitTypeClick`.
     */
    companion object {
        const val REQUEST_REFRESH_RECOMMEND: Int = 1234
        const val REQUEST_MY_BARS: Int = 1235

    }

    /**
     * Resolved lazily on first read of `currentTitle`.
     */
    private val fbTitle: String by lazy { application.resources.getString(R.string.football_hot) }
    private val bbTitle: String by lazy { application.resources.getString(R.string.basketball_hot) }


    /**
     * The prompt and error members below forward directly to `promptTipsSource`.
     */
    override fun showPromptWithPayload(prompt: PromptOuterClass.Prompt, payload: Any?) {
        promptTipsSource.showPromptWithPayload(prompt, payload)
    }

    override fun showPrompt(prompt: PromptOuterClass.Prompt) {
        promptTipsSource.showPrompt(prompt)
    }

    override fun showUnknownError() {
        promptTipsSource.showUnknownError()
    }

    /**
     * The list-state members below forward to `scoreEventHub`, which owns the single-shot events
     * the screen observes.
     */
    override fun setRefreshEnabled(enable: Boolean) {
        scoreEventHub.setRefreshEnabled(enable)
    }

    override val loadState: SingleLiveEvent<LoadState>
        get() = scoreEventHub.loadState

    override fun postError(t: Throwable) {
        promptTipsSource.postError(t)
    }

    override val refreshEnabled: SingleLiveEvent<Boolean>
        get() = scoreEventHub.refreshEnabled

    override fun setLoadMoreEnabled(enable: Boolean) {
        scoreEventHub.setLoadMoreEnabled(enable)
    }

    override fun setEmptyVisible(enable: Boolean) {
        scoreEventHub.setEmptyVisible(enable)
    }

    override fun setLoadState(status: LoadState) {
        scoreEventHub.setLoadState(status)
    }

    /**
     * Routes are queued in `routeEventHub` and exposed to the view through `getRouteEvent`.
     */
    override fun navigate(routeEvent: Route) {
        routeEventHub.navigate(routeEvent)
    }

    override fun tipsEvent(): SingleLiveEvent<Optional<TipsPayload>> {
        return promptTipsSource.tipsEvent()
    }

    override val loadMoreEnabled: SingleLiveEvent<Boolean>
        get() = scoreEventHub.loadMoreEnabled

    override val emptyVisible: SingleLiveEvent<Boolean>
        get() = scoreEventHub.emptyVisible

    override fun getRouteEvent(): com.braviro.mobile.score.viewmodel.SingleLiveEvent<Route> {
        return routeEventHub.getRouteEvent()
    }

    override fun postMessage(msg: String?) {
        promptTipsSource.postMessage(msg)
    }

    override fun postStringRes(@StringRes stringId: Int?) {
        promptTipsSource.postStringRes(stringId)
    }

    override fun postResult(e: TipsPayload?) {
        promptTipsSource.postResult(e)
    }

}
