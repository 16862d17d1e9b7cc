/*
 * Builds the personal homepage screen from an inflated layout: the title bar with unread badge,
 * pull-to-refresh, a parallax background and a bottom login button. Help, login and refresh
 * actions go to whichever view model is currently assigned. Assigning viewModel detaches the old
 * model's LiveData observers, attaches the new model's and hands it to the two sub-holders. The
 * observers switch between logged-in and logged-out layouts, reload the blurred avatar and map
 * load state onto the refresh layout. The refresh and scroll callbacks share refreshOffset and
 * scrollOffset, so the info background's translationY combines both.
 */
package com.braviro.mobile.score.view.holder.my

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.gyf.barlibrary.ImmersionBar
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.extension.view.SmartRefreshHelper
import com.braviro.mobile.score.interfaces.LoadState
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodelsource.my.MyHomepageVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.mobile.score.widget.refresh.SmartCircleRefreshHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.util.DensityUtil
import gggd.rpd.topped.stdgge.util.NumberUtil
import common.lib.base.ui.util.setStatusBarPadding
import kotlin.properties.Delegates

class MyHomepageVH(activity: Activity, inflater: LayoutInflater, root: ViewGroup?, owner: LifecycleOwner) {
    /**
     * Lazy because rootView and lifecycleOwner are declared further down; the lookup only runs
     * when viewModel is first set to a different value, after construction has finished.
     */
    private val infoViews by lazy {
        MyHomepageHolder(
            rootView.findViewById(R.id.my_homepage_info),
            rootView.findViewById(R.id.my_homepage_unlogin),
            lifecycleOwner
        )
    }

    private val itemViews by lazy { MyHomepageItemHolder(rootView.findViewById(R.id.my_homepage_item), lifecycleOwner) }

    /**
     * Reassigning the same instance does nothing because of the old != new check; assigning null
     * only removes the old observers and passes null on to both sub-holders.
     */
    var viewModel by Delegates.observable<MyHomepageVMS?>(null) { _, old, new ->
        if (old != new) {
            // The old model is detached first so its LiveData stops driving these views before the
            // new model's current values arrive.
            old?.apply(this::removeObservers)
            new?.apply(this::addObservers)
            infoViews.viewModel = new
            itemViews.viewModel = new
        }
    }

    /**
     * Inflated with attachToRoot false, so the caller must add rootView to a parent itself.
     */
    val rootView: View = inflater.inflate(R.layout.my_homepage, root, false)

    private val lifecycleOwner = owner

    /**
     * Scroll part of the background shift, capped at the 90dp delta in the scroll listener.
     */
    private var scrollOffset = 0
    /**
     * Pull part of the background shift: half the header's current drag offset.
     */
    private var refreshOffset = 0

    /**
     * A null profile is ignored, so the previously loaded avatar stays.
     */
    private val userObserver = Observer<UserProfile?> {
        it?.let {
            loadAvatar(it.user.avatar)
        }
    }
    private val refreshObserver = Observer<LoadState> {
        SmartRefreshHelper.setupStatus(rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout), it)
    }

    /**
     * Any value other than true, including null, takes the logged-out branch. The unlogin view is
     * made INVISIBLE rather than GONE, so it still takes layout space.
     */
    private val loginStatusObserver = Observer<Boolean> {
        if (it == true) {
            // Falls back to an empty URL when LoginManager has no current user.
            loadAvatar(LoginManager.getCurrentUser()?.imgUrl ?: "")
            val _title = rootView.findViewById<ConstraintLayout>(R.id.cl_title)
            _title.setBackgroundResource(R.color.color_transparent)
            _title.findViewById<View>(R.id.civ_help).visibility = View.VISIBLE
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
            rootView.findViewById<View>(R.id.my_homepage_info).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.my_homepage_unlogin).visibility = View.INVISIBLE
            rootView.findViewById<TextView>(R.id.tv_bottom_login).setText(R.string.logout)
        } else {
            val _title = rootView.findViewById<ConstraintLayout>(R.id.cl_title)
            _title.setBackgroundResource(R.color.color_primary)
            _title.findViewById<View>(R.id.civ_help).visibility = View.INVISIBLE
            rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
            rootView.findViewById<View>(R.id.my_homepage_info).visibility = View.INVISIBLE
            rootView.findViewById<View>(R.id.my_homepage_unlogin).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_bottom_login).setText(R.string.loginLogin)
        }
    }

    /**
     * Only true clears stored login data; false and null are ignored.
     */
    private val clearLoginObserver = Observer<Boolean> {
        if (it == true) {
            LoginManager.clearLoginData(activity)
        }
    }

    init {
        // The status bar is made transparent, so the title bar gets status-bar padding on the next
        // line to keep its content below it.
        ImmersionBar.with(activity).transparentStatusBar().init()
        val titleLayout = rootView.findViewById<ConstraintLayout>(R.id.cl_title)
        rootView.context.setStatusBarPadding(titleLayout)
        titleLayout.apply {
            findViewById<ClickImageView>(R.id.img_go_back).setOnClickListener {
                activity.finish()
            }
            setBackgroundResource(R.color.color_transparent)
            findViewById<TextView>(R.id.tv_title).setText(R.string.my_homepage_title)
            findViewById<ClickImageView>(R.id.civ_help).setImageResource(R.drawable.icon_title_msg)

            findViewById<ClickImageView>(R.id.civ_help).setOnClickListener {
                viewModel?.onHelpClick()
            }
        }
        // Pin the unread badge to the top-end corner of the help icon.
        ConstraintSet().apply {
            clone(titleLayout)
            connect(
                titleLayout.findViewById<ImageView>(R.id.iv_unread).id, ConstraintSet.TOP,
                titleLayout.findViewById<ClickImageView>(R.id.civ_help).id, ConstraintSet.TOP
            )
            connect(
                titleLayout.findViewById<ImageView>(R.id.iv_unread).id, ConstraintSet.END,
                titleLayout.findViewById<ClickImageView>(R.id.civ_help).id, ConstraintSet.END
            )
            applyTo(titleLayout)
        }
        // setMargins takes left, top, right and bottom, so this gives the badge a 10dp top margin
        // and an 8dp right margin inside the help icon's corner. Reassigning layoutParams applies
        // the change.
        with(titleLayout.findViewById<ImageView>(R.id.iv_unread).layoutParams as ConstraintLayout.LayoutParams) {
            setMargins(0, NumberUtil.dpToPx(rootView.context, 10f), NumberUtil.dpToPx(rootView.context, 8f),
                0)
            titleLayout.findViewById<ImageView>(R.id.iv_unread).layoutParams = this
        }
        // Observed for the owner's whole lifecycle regardless of the view model. A null count
        // counts as 0, so the badge shows only for a count of 1 or more and is GONE otherwise.
        ScoreApplication.getInstance().appDataVM.getCoinCount().observe(owner, Observer {
            rootView.findViewById<ConstraintLayout>(R.id.cl_title).findViewById<ImageView>(R.id.iv_unread)
                .visibility = if (0 < (it ?: 0)) View.VISIBLE else View.GONE
        })
        rootView.findViewById<SmartCircleRefreshHeader>(R.id.refresh_header).setHintTextColor(R.color.color_in_primary)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        rootView.findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnMultiPurposeListener(object : com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener() {
            override fun onRefresh(refreshLayout: com.scwang.smartrefresh.layout.api.RefreshLayout) {
                // A single pull calls both onRefresh and onLoadMore, although load-more gestures
                // are disabled above.
                viewModel?.onRefresh()
                viewModel?.onLoadMore()
            }

            override fun onHeaderMoving(
                header: com.scwang.smartrefresh.layout.api.RefreshHeader?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                // For example, a 120px pull with scrollOffset 0 gives refreshOffset 60, so the
                // background moves 60px down with the header.
                refreshOffset = offset / 2
                rootView.findViewById<ConstraintLayout>(R.id.cl_info_bg).translationY = (refreshOffset - scrollOffset).toFloat()
            }

        })
        rootView.findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            private var preScrollY = 0
            private val delta = DensityUtil.dp2px(90f)

            // The info background only follows the scroll until it has moved by delta.
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // Runs while either the previous or the current scrollY is below delta. At 3x
                // density delta is 270px, so a jump from 200 to 400 still runs once and sets
                // scrollOffset to 270, landing exactly on the cap. A later move from 400 to 500 is
                // skipped, leaving the background at -270px plus any refresh offset.
                if (preScrollY < delta || scrollY < delta) {
                    scrollOffset = delta.coerceAtMost(scrollY)
                    rootView.findViewById<ConstraintLayout>(R.id.cl_info_bg).translationY = (refreshOffset - scrollOffset).toFloat()
                }
                preScrollY = scrollY
            }

        })
        rootView.findViewById<TextView>(R.id.tv_bottom_login).setOnClickListener {
            viewModel?.onLoginClick()
        }
    }

    /**
     * The back button and the bottom login button are set on each attach from params.isIndex: when
     * true, back is hidden and the login button shown, otherwise the reverse.
     */
    private fun addObservers(vm: MyHomepageVMS) = vm.run {
        userInfo.observe(lifecycleOwner, userObserver)
        loadState.observe(lifecycleOwner, refreshObserver)
        hasUserInfo.observe(lifecycleOwner, loginStatusObserver)
        enabled.observe(lifecycleOwner, clearLoginObserver)
        rootView.findViewById<ConstraintLayout>(R.id.cl_title).run {
            findViewById<ClickImageView>(R.id.img_go_back).visibility = if (params.isIndex) View.INVISIBLE else View.VISIBLE
        }
        rootView.findViewById<TextView>(R.id.tv_bottom_login).visibility = if (!params.isIndex) View.GONE else View.VISIBLE
    }

    /**
     * Only detaches observers; the views keep whatever state the last emissions gave them.
     */
    private fun removeObservers(vm: MyHomepageVMS) = vm.run {
        userInfo.removeObserver(userObserver)
        loadState.removeObserver(refreshObserver)
        hasUserInfo.removeObserver(loginStatusObserver)
        enabled.removeObserver(clearLoginObserver)
    }

    /**
     * Loads the avatar, blurred, into the header background image rather than a round avatar view.
     */
    private fun loadAvatar(avatar: String) {
        ImageLoader.loadBlurredImage(rootView.findViewById<ImageView>(R.id.iv_blur_avatar), avatar)
    }
}
