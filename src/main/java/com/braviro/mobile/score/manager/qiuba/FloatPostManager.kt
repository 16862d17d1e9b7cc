/*
 * Shows a floating window over MainActivity with one overlapping author avatar per post stored in
 * DbManager, and opens a list dialog when it is tapped. loadPosts reads the posts off the main
 * thread, then shows the float or dismisses it. show cannot refresh a float that is already up, so
 * it dismisses it and sets pendingReload; the dismiss callback then calls loadPosts again to
 * rebuild it. lastY keeps the dragged vertical position across rebuilds until onDestroy resets it,
 * and postStore holds the load subscriptions until then.
 */
package com.braviro.mobile.score.manager.qiuba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide as GlideLoader
import com.braviro.android.common.widget.glideimageview.transformation.BorderTransformation
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.main.MainActivity
import com.braviro.mobile.score.common.ActivityStackManager as AppActivityManager
import com.braviro.mobile.score.entity.FloatPostEntity
import com.braviro.mobile.score.database.manager.DbManager
import com.braviro.mobile.score.fragment.qiuba.FloatPostListDialogFragment
import com.braviro.mobile.score.core.RxSchedulers
import com.lzf.easyfloat.EasyFloat
import toolkit.core.base.app.ext.toPx
import base.common.library.core.extension.view.clickWithDebounce as setDebouncedClick
import gggd.rpd.topped.stdgge.util.ScreenUtils
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import kotlinx.android.synthetic.main.qiuba_post_detail_float.view.*
import io.reactivex.rxkotlin.addTo

/**
 * @Description 悬浮窗
 */
object FloatPostManager : DefaultLifecycleObserver {

    private val postStore by lazy { io.reactivex.disposables.CompositeDisposable() }

    private const val FLOAT_POST_TAG = "float_post"

    /**
     * Vertical window position saved after a drag; -1 means none yet, and showInActivity then
     * places the float 200.toPx() above the bottom of the screen.
     */
    private var lastY: Int = -1

    /**
     * Read from the top activity the first time a drag ends, then reused.
     */
    private val statusBarHeight by lazy {
        StatusBarHelper.getStatusBarHeight(AppActivityManager.getInstance().topActivity)
    }

    private val padding by lazy { 10.toPx() }

    private val itemSpacing by lazy { 16.toPx() }

    private val extraHeight by lazy { 20.toPx() }

    private val minWidth by lazy { 47.toPx() }

    /**
     * Set when show finds a float already up; the dismiss callback clears it and triggers exactly
     * one reload.
     */
    private var pendingReload: Boolean = false

    /**
     * Worked numbers before toPx: one post gives 10+16+20 = 46, below the 47 minimum, so 47 is
     * used; three posts give 10+48+20 = 78.
     */
    private fun calculateWidth(dataSize: Int): Int {
        val contentWidth = contentWidth(dataSize)
        return Math.max(minWidth, contentWidth)
    }

    /**
     * 16 per post plus 30 equals the avatar strip, 16×(n−1)+36 for 36-wide avatars each offset 16
     * from the previous one, plus the 10 padding.
     */
    private fun contentWidth(dataSize: Int): Int {
        return padding + itemSpacing * dataSize + extraHeight
    }

    private const val  LIST_DIALOG_TAG = "tag_float_post_list_dialog"

    /**
     * Forwards an activity result to the list dialog if one is attached under LIST_DIALOG_TAG;
     * otherwise it does nothing.
     */
    fun dispatchActivityResult(fragmentManager: FragmentManager, requestCode: Int, resultCode: Int, data: Intent?) {
        val d = fragmentManager.findFragmentByTag(LIST_DIALOG_TAG)
        d?.onActivityResult(requestCode, resultCode, data)
    }

    fun loadPosts() {
        DbManager.loadPosts()
            .compose(RxSchedulers.ioMainObservable())
            .subscribe({
                // An empty post list hides any float that is still showing.
                if (it.isNotEmpty()) {
                    show(it)
                } else {
                    dismiss()
                }
            }, {})
            .addTo(postStore)
    }

    private fun show(datas: List<FloatPostEntity>) {
        if (EasyFloat.isShow(FLOAT_POST_TAG)) {
            // 当key 重复时，为了更新数据，需要先删除，然后重新添加
            dismiss()
            // The dismiss callback registered in showInActivity sees this flag and calls
            // loadPosts, so the new data is shown only after removal completes.
            pendingReload = true
            return
        }
        // Nothing is shown when no MainActivity is on the activity stack.
        AppActivityManager.getInstance().findTopByClass(MainActivity::class.java)?.let { act ->
            showInActivity(act, datas)
        }
    }

    /*update window width and keep it at the right edge*/
    private fun alignToRight(winView: View, width: Int) {
        val params = winView.layoutParams as WindowManager.LayoutParams
        params.width = width
        // Keeps the right edge flush with the screen: x is the screen width minus the new width.
        params.x = ScreenUtils.getScreenWidth() - width
        (winView.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .updateViewLayout(winView, params)
    }

    private fun showInActivity(act: Activity, datas: List<FloatPostEntity>) {

        val w = calculateWidth(datas.size)

        EasyFloat.with(act)
            .setTag(FLOAT_POST_TAG)
            .setLayout(R.layout.qiuba_post_detail_float) { winView ->
                val container = winView.content
                val imageSize = 36.toPx()
                val imgMarginStart = 16.toPx()
                val borderWidth = 1.toPx()
                val borderColor = winView.context.resources.getColor(R.color.color_white)
                // Id of the previously added avatar, used as the anchor for the next one.
                var latestId = View.NO_ID
                datas.forEachIndexed { index, it ->
                    ImageView(winView.context).apply {
                        id = View.generateViewId()
                        layoutParams = RelativeLayout.LayoutParams(imageSize, imageSize).apply {
                            // The first avatar has no anchor and sits at the start of the
                            // container.
                            if (index > 0) {
                                // avatars overlap, each shifted from the start of the previous one
                                setMargins(imgMarginStart, 0, 0, 0)
                                addRule(RelativeLayout.ALIGN_START, latestId)
                            }
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }
                        GlideLoader.with(context.applicationContext)
                            .load(it.postAuthorImg)
                            .placeholder(R.drawable.icon_guess)
                            .error(R.drawable.icon_guess)
                            .apply(RequestOptions.bitmapTransform(BorderTransformation(borderWidth, borderColor)))
                            .into(this)
                        container.addView(this)
                        latestId = id
                    }
                }

                // Only with more than one avatar are the root view and the window widened to w.
                if (datas.size > 1) {
                    /*widen the window so that all avatars fit*/
                    val root = winView.root
                    root.updateLayoutParams<FrameLayout.LayoutParams> {
                        width = w
                    }
                    alignToRight(winView, w)
                }

                /*防抖*/
                winView.setDebouncedClick(400) {
                    EasyFloat.dismiss(FLOAT_POST_TAG)
                    AppActivityManager.getInstance().topActivity.let { act ->
                        if (act is FragmentActivity)
                            FloatPostListDialogFragment.newInstance().show(act.supportFragmentManager, LIST_DIALOG_TAG)
                    }
                }
            }
            .setShowPattern(com.lzf.easyfloat.enums.ShowPattern.FOREGROUND)
            .setSidePattern(com.lzf.easyfloat.enums.SidePattern.RIGHT)
            .setLocation(ScreenUtils.getScreenWidth() - w, if (lastY < 0) ScreenUtils.getScreenHeight() - 200.toPx() else lastY)
            .setDisplayHeight(com.lzf.easyfloat.utils.DefaultDisplayHeight())
            .registerCallback {
                dragEnd {
                    val position = intArrayOf(-1, -1)
                    it.getLocationOnScreen(position)
                    // Saved without the status bar height and used as the y of the next float that
                    // showInActivity builds.
                    lastY = position[1] - statusBarHeight
                }
                dismiss {
                    if (pendingReload) {
                        pendingReload = false
                        loadPosts()
                    }
                }
            }
            .show()

        // Schedules a second EasyFloat.show for this tag 300 ms later; nothing is scheduled if no
        // view exists for the tag yet.
        EasyFloat.getFloatView(FLOAT_POST_TAG)?.postDelayed({ EasyFloat.show(FLOAT_POST_TAG) }, 300)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Forgets the dragged position so the next float returns to the default height, then
        // removes the float and clears the pending database loads.
        lastY = -1
        dismiss()
        postStore.clear()
    }

    fun dismiss() {
        EasyFloat.dismiss(FLOAT_POST_TAG)
    }
}
