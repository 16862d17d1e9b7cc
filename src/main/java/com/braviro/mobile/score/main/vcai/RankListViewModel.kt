/*
 * Loads a paged ranking for one rank type, parses the repository's delimited payload into
 * ViewpointItem objects and publishes them through one LiveData. refresh fetches page 1 to replace
 * the list; loadMore asks for the next page, appends it and steps the page back on failure. Both
 * take the total and current page from the payload to switch load-more on or off. setFollow calls
 * myCommonRepository only when logged in, then posts a follow event on EventBus, which this
 * instance also receives to update matching rows. The registration made in init is removed only by
 * dispose.
 */
package com.braviro.mobile.score.main.vcai

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.interfaces.MessageSource
import com.braviro.mobile.score.interfaces.MessageViewModel
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.RouteEventHub
import com.braviro.mobile.score.interfaces.ScoreEventHub
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.model.base.FollowType
import com.braviro.mobile.score.model.base.SourceType
import com.braviro.mobile.score.model.event.user.FollowUserEvent as FollowEvent
import com.braviro.mobile.score.model.match.ViewpointItem
import com.braviro.mobile.score.network.model.ApiResponse
import com.braviro.mobile.score.protobuf.base.PromptOuterClass.Prompt
import com.braviro.mobile.score.repository.user.PromptSource as PromptApi
import com.braviro.mobile.score.main.vcai.VCaiRankContract as FollowListViewModel
import com.braviro.mobile.score.repository.viewpoint.RankRepository
import com.braviro.mobile.score.core.RxSchedulers as IoMain
import com.braviro.mobile.score.rrod.Route
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Messages, list state, navigation and Disposable are delegated to helper instances; the
 * RouteEventHub behind navigate is created inline and cannot be passed in.
 */
class RankListViewModel constructor(private val rankType: Int,
                                    private val repository: RankRepository,
                                    private val myCommonRepository: PromptApi,
                                    private val alertViewModel: MessageViewModel = MessageViewModel(),
                                    private val refreshViewModel: ScoreEventHub = ScoreEventHub(),
                                    private val cd: CompositeDisposable = CompositeDisposable()) : FollowListViewModel,
    MessageSource by alertViewModel,
    ListStateController by refreshViewModel,
    Navigator by RouteEventHub(),
    Disposable by cd {

  /**
   * refresh replaces this list, loadMore adds to it in place, and updateFollowState changes items
   * inside it.
   */
  private val rankList = MutableLiveData<ArrayList<ViewpointItem>>()
  /**
   * Starts at 1, so a loadMore before any refresh asks for page 2. After each successful parse it
   * holds the page reported by the payload.
   */
  private var page = 1
  private var totalPages: Int = 1

  /**
   * Follow events, including the ones this instance posts in setFollow, reach onFollowUserEvent
   * only while registered. Only dispose unregisters, and until then the bus keeps a reference to
   * this instance.
   */
  init {
    EventBus.getDefault().register(this)
  }

  /**
   * Sets the follow flag on every row whose user id matches and whose flag differs. The list is
   * republished only if some row changed; nothing happens before a list has loaded.
   */
  private fun updateFollowState(userId: Int, isFollow: Boolean) {
    val oldList: ArrayList<ViewpointItem>? = rankList.value
    if (oldList != null) {
      var isChange = false
      oldList.forEach { item ->
        val baseUserInfo = item.baseUser
        if (baseUserInfo.id == userId && item.follow != isFollow) {
          item.follow = isFollow
          isChange = true
        }
      }
      if (isChange) {
        // The same list object is posted again, because the items were changed in place rather
        // than replaced.
        rankList.postValue(rankList.value)
      }
    }
  }

  private fun handleRankList(viewpointItems: ArrayList<ViewpointItem>) {
    // page has already been overwritten by parseResponse, so this branch follows the payload's
    // current page. On page 1 even an empty result replaces the list; on a later page an empty
    // result leaves it untouched.
    if (page == 1) {
      rankList.postValue(viewpointItems)
    } else if (viewpointItems.isNotEmpty()) {
      rankList.value?.addAll(viewpointItems)
      rankList.postValue(rankList.value)
    }
  }

  // 数据格式: 条目$$总页数^当前页，条目之间以 ! 分隔，字段之间以 ^ 分隔
  private fun parseResponse(data: ApiResponse<String>): ArrayList<ViewpointItem> {
    val rankList = ArrayList<ViewpointItem>()

    // Splitting on the literal $$ gives the item section and the page section. With fewer than two
    // parts info is null, so no rows are parsed and page and totalPages keep their previous
    // values.
    val info = data.payload.split("\\$\\$".toRegex()).takeIf { it.size >= 2 }

    // An empty item section still yields one empty string, which fails the nine-field check and
    // adds no row.
    val leagueAndPageInfo = info?.get(0)?.split("\\!".toRegex())

    leagueAndPageInfo?.forEachIndexed { _, leagueString ->

      val itemInfo = leagueString.split("\\^".toRegex()).takeIf { it.size >= 9 }

      if (itemInfo != null) {
        // Fields map by position: 0 to 2 build the user (a number, then two strings), 3 stays a
        // string, 4 to 6 and 8 are numbers, and 7 becomes true only for the exact text "1".
        val item = ViewpointItem(
            rankType,
            BaseUserInfo(CommonUtils.parseIntOrZero(itemInfo[0]),
                itemInfo[1],
                itemInfo[2]),
            itemInfo[3],
            CommonUtils.parseIntOrZero(itemInfo[4]),
            CommonUtils.parseIntOrZero(itemInfo[5]),
            CommonUtils.parseIntOrZero(itemInfo[6]),
            itemInfo[7] == "1",
            CommonUtils.parseIntOrZero(itemInfo[8]))

        rankList += item
      }
    }

    // For a page section of 5^2, totalPages becomes 5 and page becomes 2, each value run through
    // CommonUtils.parseIntOrZero.
    val pageInfo = info?.get(1)?.split("\\^".toRegex())?.takeIf { it.size >= 2 }

    if (pageInfo != null) {
      totalPages = CommonUtils.parseIntOrZero(pageInfo[0])
      page = CommonUtils.parseIntOrZero(pageInfo[1])
    }

    return rankList
  }

  override fun loadMore() {
    // Raised before the request so the repository gets the next page; the error path lowers it
    // again so a retry asks for the same page.
    page++
    val disposable = repository.getRankList(rankType, page)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          val viewpointItems = parseResponse(it)

          handleRankList(viewpointItems)
          // The response message is shown on success as well as on failure.
          showMessage(it.message)

          setLoadState(LoadState.LoadMoreSuccess)
          // For example, payload page 3 of 3 gives 3 < 3, which is false, so load-more is switched
          // off.
          setLoadMoreEnabled(page < totalPages)
        }, {
          page--
          showMessage(it.message)
          setLoadState(LoadState.LoadMoreFail)
        })
    // Held in cd so that dispose cancels a request still in flight.
    cd.add(disposable)
  }

  override fun refresh() {
    val disposable = repository.getRankList(rankType, 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Reset before parsing so handleRankList replaces the list, unless the payload reports
          // another page. On failure page and the list stay as they were.
          page = 1
          val viewpointItems = parseResponse(it)

          handleRankList(viewpointItems)
          showMessage(it.message)

          setLoadState(LoadState.LoadSuccess)
          setLoadMoreEnabled(page < totalPages)
        }, {
          showMessage(it.message)

          setLoadState(LoadState.LoadFail)
        })
    cd.add(disposable)
  }

  /**
   * Logged-out users are sent to the login route and no request is made. On success the list is
   * not edited here; the posted FollowEvent comes back through onFollowUserEvent.
   */
  override fun setFollow(userId: Int, isFollow: Boolean) {
    if (LoginManager.isLoggedIn()) {
      myCommonRepository.followUser(userId, isFollow, FollowType.FollowTypeTwo.value)
          .compose(IoMain.ioMainObservable())
          .subscribe(object : SingleObserver<Prompt> {
            override fun onSubscribe(disposable: Disposable) {
              // Added to cd so that dispose cancels a pending follow request.
              cd.add(disposable)
            }

            override fun onError(throwable: Throwable) {
              showMessage(throwable.message)
            }

            override fun onSuccess(payload: Prompt) {
              showMessage(payload.toast)
              EventBus.getDefault().post(FollowEvent(userId, isFollow, FollowType.FollowTypeTwo.value))
            }
          })
    } else {
      navigate(Route.Login)
    }
  }

  override fun getRankList(): LiveData<ArrayList<ViewpointItem>> {
    return rankList
  }

  override fun openUserProfile(userId: Int) {
    navigate(Route.UserProfileParams(userId, sourceType = SourceType.SourceTypeTwo.value))
  }

  /**
   * Delivered on the main thread, so updateFollowState reads rankList.value there.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onFollowUserEvent(event: FollowEvent) {
    updateFollowState(event.userId, event.isFollow)
  }

  /**
   * Replaces the delegated dispose so that the EventBus registration goes along with the
   * subscriptions.
   */
  override fun dispose() {
    cd.dispose()
    EventBus.getDefault().unregister(this)
  }
}
