/*
 * Shows announcements as a vertically scrolling, looping banner inside the given container view,
 * and hides that container when there are none. The constructor sets up the banner and its click
 * handler. Data arrives only after a MatchViewModel is assigned to viewModel, which moves
 * dataObserver onto that model's announcement LiveData under lifecycleOwner. Clicks go back to the
 * current model.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.vcai.VCaiAnnouncementAdapter
import com.braviro.mobile.score.model.base.BaseModelInfoImpl
import com.braviro.mobile.score.main.vcai.MatchViewModel
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 公告组件
 */
class AnnouncementVH constructor(private val announcementView: View, private val lifecycleOwner: LifecycleOwner) {

    private val banner: Banner<BaseModelInfoImpl, VCaiAnnouncementAdapter> = announcementView.findViewById(R.id.banner_announcement) as Banner<BaseModelInfoImpl, VCaiAnnouncementAdapter>
    /**
     * Assigning the same instance again does nothing; a different one first detaches dataObserver
     * from the old model, so updates from a model no longer in use are not rendered.
     */
    var viewModel: MatchViewModel? by object : ObservableProperty<MatchViewModel?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: MatchViewModel?, value: MatchViewModel?) {
            if (oldValue != value) {
                oldValue?.let { unbindViewModel(it) }
                value?.let { observeViewModel(it) }
            }
        }
    }

    companion object {
        /**
         * Milliseconds between slides, so each announcement stays for 5 seconds.
         */
        const val LOOP_TIME = 5000L
        const val AUTO_PLAY = true
    }

    init {
        announcementView.findViewById<ImageView>(R.id.iv_icon_right).setViewVisible(true)
        //设置banner样式
        banner.setLoopTime(LOOP_TIME)
        banner.setAdapter(VCaiAnnouncementAdapter(), true)
        //竖向滚动
        banner.setOrientation(Banner.VERTICAL)
        //生命周期监听
        banner.addBannerLifecycleObserver(lifecycleOwner)

        banner.setOnBannerListener(object : OnBannerListener<BaseModelInfoImpl> {
            override fun OnBannerClick(data: BaseModelInfoImpl?, position: Int) {
                viewModel?.onAnnouncementClick(data!!.getDesc())
            }
        })
    }

    private fun observeViewModel(vm: MatchViewModel) {
        vm.getAnnouncementLiveData().observe(lifecycleOwner, dataObserver)
    }

    private fun unbindViewModel(vm: MatchViewModel) {
        vm.getAnnouncementLiveData().removeObserver(dataObserver)
    }

    /**
     * Declared after init but only read once viewModel is assigned after construction. A null or
     * empty list, e.g. emptyList(), hides the whole container and stops the loop; otherwise the
     * container is shown and the banner gets the list.
     */
    private val dataObserver = Observer<List<BaseModelInfoImpl>> { list ->
        if (!list.isNullOrEmpty()) {
            announcementView.visibility = View.VISIBLE
            banner.setDatas(list)
        } else {
            announcementView.visibility = View.GONE
            banner.stop()
        }
    }
}
