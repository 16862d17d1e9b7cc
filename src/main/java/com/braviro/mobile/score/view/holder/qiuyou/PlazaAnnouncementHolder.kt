/*
 * Shows a view model's list of titled items as a vertically scrolling banner inside itemView, and
 * hides the whole announcement container when the list is null or empty. The banner is set up once
 * in init and tied to the owner's lifecycle. Assigning viewModel moves the single list observer
 * from the old model to the new one. Tapping a page asks the current model to remove that item by
 * its id.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.QyPlazaAnouncementAdapter
import com.braviro.mobile.score.model.qiuyou.TitledItem as QyAnnouncement
import com.braviro.mobile.score.RunMode.viewmodel.TagListView as QyPlazaVMS
import com.youth.banner.Banner
import kotlin.properties.Delegates

/**
 * ============================================================================================
 * description: 广场公告
 * ============================================================================================
 */
class PlazaAnnouncementHolder(private val itemView: View, private val owner: LifecycleOwner) {

    companion object {
        /**
         * 5 * 1000 = 5000 ms between banner pages.
         */
        const val LOOP_INTERVAL_MS = 5 * 1000L
        const val AUTO_PLAY = true
    }

    private val bannerAnnouncement: Banner<QyAnnouncement, QyPlazaAnouncementAdapter>

    /**
     * The equality check stops a reassignment of the same model from registering the observer
     * twice, and setting null only detaches. Assign only after construction, because
     * announcementObserver is initialized after init.
     */
    var viewModel: QyPlazaVMS? by Delegates.observable(null) { _, old: QyPlazaVMS?, new: QyPlazaVMS? ->
        if (old != new) {
            if (old != null) unobserve(old)
            if (new != null) observe(new)
        }
    }

    init {
        bannerAnnouncement = itemView.findViewById(R.id.banner_announcement)
        itemView.findViewById<ImageView>(R.id.iv_icon_right).setViewVisible(false)
        bannerAnnouncement.run {
            setLoopTime(LOOP_INTERVAL_MS)
            setAdapter(QyPlazaAnouncementAdapter(), true)
            // vertical
            setOrientation(Banner.VERTICAL)
            // Lets the banner follow the owner's lifecycle events.
            addBannerLifecycleObserver(owner)
            setOnBannerListener { data, _ ->
                run {
                    // Does nothing while viewModel is null, so the tap is simply dropped.
                    viewModel?.removeItem(data.id)
                }
            }
        }
    }

    private fun observe(publishView: QyPlazaVMS) {
        publishView.apply {
            titledItems.observe(owner, announcementObserver)
        }
    }

    private fun unobserve(publishView: QyPlazaVMS) {
        publishView.apply {
            titledItems.removeObserver(announcementObserver)
        }
    }

    /**
     * Re-reads the container view on each emission instead of caching it, so the observer depends
     * only on itemView.
     */
    private val announcementObserver = Observer<List<QyAnnouncement>?> {
        if (!it.isNullOrEmpty()) {
            itemView.findViewById<View>(R.id.cl_announcement).visibility = View.VISIBLE
            bannerAnnouncement.setDatas(it)
        } else {
            itemView.findViewById<View>(R.id.cl_announcement).visibility = View.GONE
            // Halts page rotation while the container is hidden.
            bannerAnnouncement.stop()
        }
    }
}
