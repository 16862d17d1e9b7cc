/*
 * Builds the personal-center homepage menus into two flex-box containers and forwards taps on them
 * to a MyHomepageVMS. The init block inflates one half-width sub-item per MenuItem. It then finds
 * the count labels and the account-safe icon inside the inflated rows by their item ids. Once
 * viewModel is assigned, two LiveData observers fill those labels with counts and toggle the icon,
 * and reassigning it first detaches the observers from the previous view model. Clicks are routed
 * by the view id that createSubItem stamps on each row.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.databinding.MyHomepageItemBinding
import com.braviro.mobile.score.databinding.MyHomepageSubItemBinding
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodelsource.my.MyHomepageVMS
import toolkit.core.base.app.ext.toPx
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ScreenUtils as ScreenUtil
import kotlin.properties.Delegates

/**
 * Describe: 个人中心首页 布局
 */
class MyHomepageItemHolder(val view: View, private val owner: LifecycleOwner) : View.OnClickListener {

    private val mVb: MyHomepageItemBinding by lazy { MyHomepageItemBinding.bind(view) }

    /**
     * The rows depend on ReviewFeatures flags that are read once, on first access, so the list is
     * fixed for the life of this holder.
     */
    private val mTopItems: ArrayList<MenuItem> by lazy {
        ArrayList<MenuItem>().apply {
            add(MenuItem(R.id.item_my_follow, R.string.my_follow_title, R.drawable.my_icon_my_follow))

            val enable = ReviewFeatures.isOdds()
            if (enable) {
                add(MenuItem(R.id.item_my_article, R.string.my_publish_title, R.drawable.my_icon_my_publish))
                add(MenuItem(R.id.item_my_check, R.string.my_check_title, R.drawable.my_icon_my_check))
                add(MenuItem(R.id.item_my_reward, R.string.my_reward_title, R.drawable.my_icon_my_reward))
            }
            if (ReviewFeatures.isQiuba()) {
                add(MenuItem(R.id.item_my_bar, R.string.my_bar_title, R.drawable.my_icon_my_bar))
            }
            if (ReviewFeatures.isFriends()) {
                add(MenuItem(R.id.item_my_qy, R.string.my_group_title, R.drawable.my_icon_my_group))
            }

            // 补全偶数
            if (size % 2 != 0) {
                // The placeholder keeps the count even so the two-column grid fills up. For
                // example, follow plus bar plus group gives 3, and the placeholder makes it 4. Its
                // title and icon values are hidden by createSubItem.
                add(MenuItem(R.id.item_my_empty, R.string.my_group_title, R.drawable.my_icon_my_group))
            }
        }
    }

    private val mBottomItems: ArrayList<MenuItem> by lazy {
        arrayListOf(
            MenuItem(R.id.item_commend_friends, R.string.homepage_commend_friends, R.drawable.my_icon_my_commend_friends),
            MenuItem(R.id.item_account_safe, R.string.homepage_account_safe, R.drawable.my_icon_my_account_safe),
            MenuItem(R.id.item_setting, R.string.homepage_setting, R.drawable.my_icon_my_setting),
            MenuItem(R.id.item_privacy, R.string.homepage_privacy, R.drawable.my_icon_my_privacy)
        )
    }

    /**
     * These stay null when the matching row was not added, for example the bar and group labels
     * when their flags are off. Every later access uses ?., so such rows are simply skipped.
     */
    private var accountSafeIcon: ImageView? = null
    private var followCount: TextView? = null
    private var barCount: TextView? = null
    private var groupCount: TextView? = null

    init {
        for (i in mTopItems.indices) {
            val isLastItem = i == mTopItems.lastIndex
            // A divider shows only on even indexes that are not the last, which is the left cell
            // of each row. With 4 items, indexes 0 and 2 get one and index 3 does not.
            mVb.flexBoxTop.addView(createSubItem(mVb.flexBoxTop, mTopItems[i], !isLastItem && i % 2 == 0))
        }

        for (i in mBottomItems.indices) {
            val isLastItem = i == mBottomItems.lastIndex
            mVb.flexBoxBottom.addView(createSubItem(mVb.flexBoxBottom, mBottomItems[i], !isLastItem && i % 2 == 0))
        }

        // These lookups must run after the rows are added above, because each row root only
        // receives its item id inside createSubItem and is found through the view hierarchy.
        accountSafeIcon = view.findViewById<View>(R.id.item_account_safe)?.findViewById<ImageView>(com.deesport.R.id.a0c)

        followCount = view.findViewById<View>(R.id.item_my_follow)?.findViewById<TextView>(com.deesport.R.id.baj)
        barCount = view.findViewById<View>(R.id.item_my_bar)?.findViewById<TextView>(com.deesport.R.id.baj)
        groupCount = view.findViewById<View>(R.id.item_my_qy)?.findViewById<TextView>(com.deesport.R.id.baj)
        // The count labels are made visible up front, and an empty text is used later to show
        // nothing.
        followCount?.setViewVisible(true)
        barCount?.setViewVisible(true)
        groupCount?.setViewVisible(true)
    }


    //-----------------------------------------------------------------------------------

    private val userObserver: Observer<UserProfile> = Observer {
        view.apply {
            // A null profile or a count of zero or less yields an empty string, while a count of 7
            // shows "7".
            followCount?.text = if ((it?.followCount ?: 0) > 0) it?.followCount.toString() else ""
            barCount?.text = if ((it?.barCount ?: 0) > 0) it?.barCount.toString() else ""
            groupCount?.text = if ((it?.groupCount ?: 0) > 0) it?.groupCount.toString() else ""
        }
    }

    private val visibilityObserver: Observer<Boolean> = Observer {
        // Null is treated like false and hides the icon.
        accountSafeIcon?.visibility = if (it == true) View.VISIBLE else View.GONE
    }

    /**
     * The equality check skips rebinding when the same instance is assigned again, so observers
     * are not added twice. Assigning null only detaches from the old view model.
     */
    var viewModel by Delegates.observable<MyHomepageVMS?>(null) { _, old, new ->
        if (old != new) {
            old?.let { unbindViewModel(it) }
            new?.let { bindViewModel(it) }
        }
    }

    private fun bindViewModel(new: MyHomepageVMS) {
        // The observers are tied to owner, so LiveData stops delivering to them once that
        // lifecycle is destroyed.
        new.userInfo.observe(owner, userObserver)
        new.showBadge.observe(owner, visibilityObserver)
    }

    private fun unbindViewModel(old: MyHomepageVMS) {
        old.userInfo.removeObserver(userObserver)
        old.showBadge.removeObserver(visibilityObserver)
    }

    //-----------------------------------------------------------------------------------

    private fun createSubItem(rootView: ViewGroup, itemRes: MenuItem, showDiv: Boolean): View {
        val inflater = LayoutInflater.from(view.context)
        val mVb = MyHomepageSubItemBinding.inflate(inflater, rootView, false)
        // 宽度 屏幕一半
        mVb.root.layoutParams.width = if (ScoreApplication.enableLogs) ((ScreenUtil.getScreenWidth() - 15.toPx() * 2) / 2) else ScreenUtil.getScreenWidth() / 2

        // The placeholder row gets no id and no click listener, so it never reaches onClick, and
        // its divider keeps the layout's default visibility.
        if (itemRes.itemId == R.id.item_my_empty) {
            mVb.tvTitle.setViewVisible(false)
            mVb.ivTitle.setViewVisible(false)
        } else {
            mVb.tvTitle.setText(itemRes.titleRes)
            mVb.ivTitle.setImageResource(itemRes.iconRes)
            // INVISIBLE, unlike GONE, keeps the divider's space in the layout.
            mVb.viewDiv.visibility = if (showDiv) View.VISIBLE else View.INVISIBLE
            mVb.root.id = itemRes.itemId
            mVb.root.setOnClickListener(this)
        }
        return mVb.root
    }

    override fun onClick(v: View?) {
        // The view model is read once into a local so every branch uses the same value. With no
        // view model assigned, clicks do nothing, and a null view or an unlisted id is ignored.
        val viewModel = this.viewModel
        when (v?.id) {
            R.id.item_my_follow -> viewModel?.onFollowClick()
            R.id.item_my_article -> viewModel?.onArticleClick()
            R.id.item_my_check -> viewModel?.onCheckClick()
            R.id.item_my_reward -> viewModel?.onRewardClick()
            R.id.item_my_bar -> viewModel?.onBarClick()
            R.id.item_my_qy -> viewModel?.onGroupClick()
            R.id.item_commend_friends -> viewModel?.onCommendFriendsClick()
            R.id.item_account_safe -> viewModel?.onAccountSafeClick()
            R.id.item_setting -> viewModel?.onSettingClick()
            R.id.item_privacy -> viewModel?.onPrivacyClick()
        }
    }

    /**
     * Holds the row's view id, its title string resource and its icon drawable resource.
     */
    inner class MenuItem(val itemId: Int, val titleRes: Int, val iconRes: Int)
}
