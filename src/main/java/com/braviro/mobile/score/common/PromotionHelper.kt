/*
 * Connects PromotionViewModel to list screens through lifecycle-bound observers, and offers static
 * helpers that splice promotion entries into list data or inflate them as views. The Builder picks
 * a view model, wraps callbacks as observers and registers the helper on a lifecycle. onCreate
 * attaches the observers to the view model's three LiveData streams, onDestroy detaches them, and
 * setPromotionKind starts the load that feeds them. Companion helpers return early unless both
 * promotion gates hold, and most place the n-th promotion just before the n-th anchor entry of a
 * list, appending once anchors run out.
 */
package com.braviro.mobile.score.common

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.common.model.ListItem
import com.braviro.android.common.recycleview.GroupRecyclerItem as BaseGroupInfo
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.databinding.LayoutPromotionItemBinding
import com.braviro.mobile.score.interfaces.LeaguesCallback
import com.braviro.mobile.score.interfaces.ListDataCallback
import com.braviro.mobile.score.model.Lq_Match
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.model.fenxi.AnalysisItem
import com.braviro.mobile.score.model.fenxi.AnalysisItem2
import com.braviro.mobile.score.model.fenxi.DetailItem
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsGroup
import com.braviro.mobile.score.model.promotion.PromotionContent
import com.braviro.mobile.score.model.promotion.PromotionItem
import com.braviro.mobile.score.protobuf.common.promotion.PromotionList
import com.braviro.mobile.score.activity.qiuba.QiubaHomeActivity
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.router.RouteNavigator
import com.braviro.mobile.score.viewmodel.PromotionViewModel
import java.util.ArrayList
import java.util.HashMap

/**
 * 广告推广逻辑的Helper类
 */
class PromotionHelper private constructor() : DefaultLifecycleObserver {
    /**
     * Set only by Builder.build; while it is null every observe, remove and load call is a no-op.
     */
    var viewModel: PromotionViewModel? = null
    /**
     * Each observer stays null unless its Builder listener was set, and a null observer makes the
     * matching observe and remove steps return early.
     */
    var itemObserver: Observer<List<PromotionItem>>? = null
    var contentObserver: Observer<List<PromotionContent>>? = null
    var bannerObserver: Observer<List<PromotionContent>>? = null

    /**
     * Collects the view model, observers and lifecycle owner; without withFragment or withActivity
     * the built helper has no view model and does nothing.
     */
    class Builder {
        var viewModel: PromotionViewModel? = null
        var itemObserver: Observer<List<PromotionItem>>? = null
        var contentObserver: Observer<List<PromotionContent>>? = null
        var bannerObserver: Observer<List<PromotionContent>>? = null
        var viewLifecycleOwner: LifecycleOwner? = null

        /**
         * Forwards each footersData emission to onLoadMore2 once the helper is observing.
         */
        fun withBannerListener(promo: ListDataCallback): Builder {
            bannerObserver = Observer { promo.onLoadMore2(it) }
            return this
        }

        /**
         * Forwards headersData emissions to onRefreshed.
         */
        fun withContentListener(promo: ListDataCallback): Builder {
            contentObserver = Observer { promo.onRefreshed(it) }
            return this
        }

        /**
         * Forwards elementsData emissions to onLeaguesLoaded.
         */
        fun withItemsListener(promo: LeaguesCallback): Builder {
            itemObserver = Observer { promo.onLeaguesLoaded(it) }
            return this
        }

        /**
         * Scopes the view model to the fragment, so sibling fragments get their own instance; a
         * later withActivity call replaces it.
         */
        fun withFragment(fragment: Fragment): Builder {
            val vm = ViewModelProvider(fragment).get(PromotionViewModel::class.java)
            viewModel = vm
            return this
        }

        /**
         * Scopes the view model to the activity, so every fragment asking the same activity shares
         * one instance and its data.
         */
        fun withActivity(activity: FragmentActivity): Builder {
            val vm = ViewModelProvider(activity).get(PromotionViewModel::class.java)
            viewModel = vm
            return this
        }

        /**
         * This owner both registers the helper and becomes the owner the LiveData observers are
         * bound to in onCreate.
         */
        fun withLifecycleOwner(viewLifecycleOwner: LifecycleOwner): Builder {
            this.viewLifecycleOwner = viewLifecycleOwner
            return this
        }

        /**
         * Copies the collected values into a new helper and registers it on the lifecycle; without
         * a lifecycle owner nothing calls onCreate, so no observer is attached.
         */
        fun build(): PromotionHelper {
            return PromotionHelper().also {
                it.viewModel = viewModel
                it.itemObserver = itemObserver
                it.contentObserver = contentObserver
                it.bannerObserver = bannerObserver
                // addObserver replays missed lifecycle events, so if the owner is already created,
                // onCreate runs here and observing starts at once.
                viewLifecycleOwner?.lifecycle?.addObserver(it)
            }
        }
    }


    /**
     * 请求
     */
    fun setPromotionKind(kind: SportType) {
        // Only starts the request; results arrive through the observers attached in onCreate.
        viewModel?.loadPromotion(kind)
    }

    /**
     * Binding to the owner means LiveData delivers only while that owner is at least started.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        observeItems(owner)
        observeContent(owner)
        observeBanner(owner)
    }

    /**
     * LiveData also drops owner-bound observers on destroy, so these removals are a second guard.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        removeItemObserver()
        removeContentObserver()
        removeBannerObserver()
    }

    private fun observeItems(viewLifecycleOwner: LifecycleOwner) {
        if (itemObserver == null) return
        // The null check above makes the !! hold; the content and banner pairs follow the same
        // pattern.
        viewModel?.elementsData?.observe(viewLifecycleOwner, itemObserver!!)
    }

    private fun removeItemObserver() {
        if (itemObserver == null) return
        viewModel?.elementsData?.removeObserver(itemObserver!!)
    }

    private fun observeContent(viewLifecycleOwner: LifecycleOwner) {
        if (contentObserver == null) return
        viewModel?.headersData?.observe(viewLifecycleOwner, contentObserver!!)
    }

    private fun removeContentObserver() {
        if (contentObserver == null) return
        viewModel?.headersData?.removeObserver(contentObserver!!)
    }

    private fun observeBanner(viewLifecycleOwner: LifecycleOwner) {
        if (bannerObserver == null) return
        viewModel?.footersData?.observe(viewLifecycleOwner, bannerObserver!!)
    }

    private fun removeBannerObserver() {
        if (bannerObserver == null) return
        viewModel?.footersData?.removeObserver(bannerObserver!!)
    }

    companion object {
        const val PROMO_ITEM_TYPE = 27
        const val PROMO_HEADER_TYPE = 19
        const val PROMO_FOOTER_TYPE = 14

        // 插入比赛列表的推广条目所用的标识
        const val PROMO_MATCH_ID = 3001

        /**
         * Wraps each promotion in its own ScoreItem with matchModel set, keeping order; a null
         * list yields an empty list, the form insertPromoRows takes.
         */
        @JvmStatic
        fun toPromoRows(list: List<PromotionItem>?): List<ScoreItem> = mutableListOf<ScoreItem>().apply {
            list?.forEach { promo ->
                add(ScoreItem().apply {
                    matchModel = promo
                })
            }
        }

        /**
         * Shows header promotions in a vertical container inside rootView, reusing that container
         * on later calls so repeated calls replace rather than stack promotions.
         */
        @JvmStatic
        fun insertHeaderPromos(
            promos: List<PromotionContent>?,
            rootView: View?,
            hasTitle: Boolean = false
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            // Only a LinearLayout root is handled, since the container is inserted by child index.
            if (rootView !is LinearLayout) return
            // 找到现有的容器布局
            val findViewById: LinearLayout? = rootView.findViewById(R.id.promotion_header_container)
            // The trailing .also binds only to the newly created container, so a found container
            // is cleared in place and not added a second time.
            val container = findViewById?.apply {
                // 清空原始内容
                removeAllViews()
            } ?: LinearLayout(rootView.context).apply {
                // 找不到容器就创建一个容器, 有title时插入到title后面
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    layoutParams = it
                }
                orientation = LinearLayout.VERTICAL
                id = R.id.promotion_header_container
            }.also {
                // Index 1 puts the new container below a title at child 0; without a title it goes
                // first.
                rootView.addView(it, if (hasTitle) 1 else 0)
            }

            // 添加广告
            promos?.forEachIndexed { index, it ->
                inflatePromoView(rootView.context, container).also { button ->
                    bindPromoItem(button, it, true, index == 0)
                    // Before this add, bindPromoItem gave every item a top margin and only the
                    // first, index 0, a bottom margin.
                    container.addView(button)
                }
            }
        }

        /**
         * Inserts each promotion as its own untitled group tagged "-1", before the titled group of
         * the same rank.
         */
        @JvmStatic
        fun insertPromoGroups(
            promos: List<PromotionItem>?,
            groupList: MutableList<BaseGroupInfo<AnalysisItem2>>
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            // Anchors are groups with a non-empty title, captured once before any insertion, so
            // the new untitled groups never become anchors.
            val filterNotNull = groupList.filter {
                val isEmpty = it.title.isNullOrEmpty()
                !isEmpty
            }
            promos?.forEachIndexed { index, promo ->
                val position = promo.posName
                val indexOfItem = filterNotNull.getOrNull(index).run {
                    if (this == null) return@run -1 to null
                    // Positions are looked up in the live list each time, which absorbs earlier
                    // insertions: with titled groups at 0, 2 and 4 and two promotions, the first
                    // goes to 0, pushing the second anchor to 3, where the second goes.
                    groupList.indexOf(this) to this
                }
                val newGroupInfo = BaseGroupInfo<AnalysisItem2>("", listOf(AnalysisItem2(PromotionContent(
                    position,
                    promo.element.content
                )))).setGroupTag("-1")
                // When promotions outnumber titled groups, a missing anchor appends the group at
                // the end.
                when (indexOfItem.first to indexOfItem.second) {
                    (-1 to null) -> groupList.add(newGroupInfo)
                    else -> groupList.add(indexOfItem.first, newGroupInfo)
                }
            }
        }

        /**
         * Same placement as insertPromoGroups, building DetailItem groups instead of AnalysisItem2
         * groups.
         */
        @JvmStatic
        fun insertPromoGroupItems(
            promos: List<PromotionItem>?,
            groupList: ArrayList<BaseGroupInfo<DetailItem>>
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            val filterNotNull = groupList.filter {
                val isEmpty = it.title.isNullOrEmpty()
                !isEmpty
            }
            promos?.forEachIndexed { index, promo ->
                val position = promo.posName
                val indexOfItem = filterNotNull.getOrNull(index).run {
                    if (this == null) return@run -1 to null
                    groupList.indexOf(this) to this
                }
                val newGroupInfo = BaseGroupInfo<DetailItem>("", listOf(DetailItem(PromotionContent(
                    position,
                    promo.element.content
                )))).setGroupTag("-1")
                when (indexOfItem.first to indexOfItem.second) {
                    (-1 to null) -> groupList.add(newGroupInfo)
                    else -> groupList.add(indexOfItem.first, newGroupInfo)
                }
            }
        }

        /**
         * Inserts each promotion as an AnalysisItem before the entry with itemType 1 or 4 of the
         * same rank among such entries; extra promotions are appended.
         */
        @JvmStatic
        fun insertEventPromos(promos: List<PromotionItem>?, eventList_lq: MutableList<AnalysisItem>) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            val filterNotNull = eventList_lq.filter {
                when (it.itemType) {
                    1, 4 -> true
                    else -> false
                }
            }
            promos?.forEachIndexed { index, promo ->
                val position = promo.posName
                val indexOfItem = filterNotNull.getOrNull(index).run {
                    if (this == null) return@run -1 to null
                    // indexOf finds the anchor's current position after earlier insertions shifted
                    // it.
                    eventList_lq.indexOf(this) to this
                }
                when (indexOfItem.first to indexOfItem.second) {
                    (-1 to null) -> eventList_lq.add(
                        AnalysisItem(
                            PromotionContent(
                                position,
                                promo.element.content
                            )
                        )
                    )
                    else -> eventList_lq.add(
                        indexOfItem.first,
                        AnalysisItem(
                            PromotionContent(
                                position,
                                promo.element.content
                            )
                        )
                    )
                }
            }
        }

        /**
         * Puts a promotion row, built with PROMO_MATCH_ID, after each run of three matches.
         */
        @JvmStatic
        fun insertLqMatches(
            contents: List<PromotionItem>,
            list: MutableList<Lq_Match>
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            var count = 0
            for (i in contents.indices) {
                // A promotion without content is skipped, yet i still advances, so the next target
                // moves three further anyway.
                if (!contents[i].element.hasContent()) continue
                val position = contents[i].posName
                // count adds rows already inserted, so gaps count matches only: with two
                // promotions and ten matches, the first goes to 3 and the second to 3+3+1 = 7,
                // leaving three matches between; capping at list.size appends when the list is
                // short.
                val minimum = (3 + 3 * i + count).coerceAtMost(list.size)
                list.add(minimum,
                    Lq_Match(PROMO_MATCH_ID).apply {
                        promotion = PromotionContent(
                            position,
                            contents[i].element.content
                        )
                    })
                count++
            }
        }

        /**
         * Same placement as insertLqMatches, storing the promotion in gpInfo of a Zq_Match row.
         */
        @JvmStatic
        fun insertZqMatches(
            contents: List<PromotionItem>,
            list: MutableList<Zq_Match>
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            var count = 0
            for (i in contents.indices) {
                if (!contents[i].element.hasContent()) continue
                val position = contents[i].posName
                val minimum = (3 + 3 * i + count).coerceAtMost(list.size)
                list.add(minimum, Zq_Match(PROMO_MATCH_ID).apply {
                    gpInfo = PromotionContent(position, contents[i].element.content)
                })
                count++
            }
        }

        /**
         * Places ready-made promotion rows before the LiveOddsGroup entry of the same rank in
         * dataList, appending any left over; an empty promos list returns at once.
         */
        @JvmStatic
        fun insertPromoRows(
            promos: List<ScoreItem>,
            dataList: ArrayList<ListItem>
        ) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            if (promos.isEmpty()) return
            // Anchors are fixed before any insertion, while their positions are looked up in the
            // current list.
            val filterNotNull: List<LiveOddsGroup> = dataList.filterIsInstance<LiveOddsGroup>()
            promos.forEachIndexed { index, promo ->
                val indexOfItem = filterNotNull.getOrNull(index).run {
                    if (this == null) return@run -1 to this
                    dataList.indexOf(this) to this
                }
                when (indexOfItem.first to indexOfItem.second) {
                    (-1 to null) -> dataList.add(promo)
                    else -> dataList.add(indexOfItem.first, promo)
                }
            }
        }

        /**
         * Inflates without attaching: root only supplies layout params and the caller must add the
         * view; returning the binding root lets bindPromoItem find the binding later.
         */
        @JvmStatic
        fun inflatePromoView(context: Context, root: ViewGroup?): View {
            return LayoutPromotionItemBinding.inflate(LayoutInflater.from(context), root, false).root
        }

        @JvmStatic
        fun bindPromoItem(
            itemView: View,
            content: PromotionContent?,
            hasMarginTop: Boolean = true,
            hasMarginBottom: Boolean = true
        ) {
            // A null content leaves the current binding untouched but margins and height below are
            // still applied.
            content?.let { item ->
                val binding = DataBindingUtil.getBinding<LayoutPromotionItemBinding>(itemView)
                binding?.let {
                    it.clickHandler = ClickHandler()
                    it.item = item
                    // Applies the bindings now instead of on the next frame.
                    it.executePendingBindings()
                }
            }
            itemView.findViewById<View>(R.id.view_margin_top).setViewVisible(hasMarginTop)
            itemView.findViewById<View>(R.id.view_margin_bottom).setViewVisible(hasMarginBottom)

            // 控制广告的隐藏和显示
            val hasShow = !ReviewFeatures.isTuiguang() ||
                    !AppConfig.isFeature2020111201Enabled()
            // Collapses the item to height 0 when either gate is off, so a view already placed
            // takes no space; otherwise it wraps its content.
            itemView.layoutParams.apply {
                // 这里处理下, 添加height为0
                height = if (hasShow) 0 else ViewGroup.LayoutParams.WRAP_CONTENT
                // Reassigning layoutParams requests a new layout so the height change takes
                // effect.
                itemView.layoutParams = this
            }
        }

        /**
         * Adds one bound promotion view to adViewGroup without clearing views it already holds; a
         * null promotion or container does nothing.
         */
        @JvmStatic
        fun addAdView(promo: PromotionContent?, adViewGroup: ViewGroup?) {
            if (!ReviewFeatures.isTuiguang()) return
            if (!AppConfig.isFeature2020111201Enabled()) return
            if (promo == null) return
            adViewGroup?.let { container ->
                container.context.let { context ->
                    inflatePromoView(context, container).also { button ->
                        bindPromoItem(button, promo)
                        container.addView(button)
                    }
                }
            }
        }
    }

    /**
     * Set as clickHandler on each bound promotion layout; opens the destination matching the
     * content's kind.
     */
    class ClickHandler {
        fun onClick(view: View?, content: PromotionContent?) {
            // Without both a view and content there is nothing to open.
            if (view == null || content == null) return
            val params = HashMap<String, Any>().apply {
                put("posName", content.posName)
            }

            val sport = SportType.BASKETBALL_LIVE
            content.content.apply {
                // Only forum board, user and friend group cases navigate; any other case does
                // nothing.
                when (contentCase) {
                    PromotionList.Content.ContentCase.FORUM_BOARD -> {
                        // Forum boards start from any context, unlike the two cases below.
                        QiubaHomeActivity.start(view.context, forumBoard.id)
                    }
                    PromotionList.Content.ContentCase.USER -> {
                        // RouteNavigator takes an Activity, so taps whose context is not an
                        // Activity are ignored.
                        if (view.context is Activity) {
                            val user = user
                            RouteNavigator.route(
                                view.context as Activity,
                                Route.UserProfileParams(user.id)
                            )
                        }
                    }
                    PromotionList.Content.ContentCase.FRIEND_GROUP -> {
                        if (view.context is Activity) {
                            val groupId: Int = friendGroup.id
                            RouteNavigator.route(
                                view.context as Activity,
                                Route.GroupParams(groupId)

                            )
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }
}
