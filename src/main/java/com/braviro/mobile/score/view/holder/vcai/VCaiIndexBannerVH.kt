/*
 * Drives an image carousel from a MatchViewModel's banner LiveData. The init block sets up the
 * image adapter, loop interval, circle indicator and lifecycle binding. Assigning viewModel moves
 * bannerObserver from the old model's banner data to the new model's. Each emission either hides
 * and stops the carousel when no pictures are present, or shows it with the leading pictures up to
 * MAX_BANNER_COUNT.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.braviro.mobile.score.protobuf.vcai.VCaiBanner
import com.braviro.mobile.score.main.vcai.MatchViewModel
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import kotlin.collections.take
import kotlin.properties.Delegates

class VCaiIndexBannerVH(
    private val banner: Banner<VCaiBanner.PicInfo, BannerImageAdapter<VCaiBanner.PicInfo>>,
    private val owner: LifecycleOwner
) {

    companion object {
        const val ENABLED = true
        /**
         * Milliseconds between automatic slide changes.
         */
        const val AUTO_LOOP_TIME = 5000L
        /**
         * Picture lists longer than this are cut to their first three entries before display.
         */
        const val MAX_BANNER_COUNT = 3
    }

    /**
     * Reassigning the same model does nothing. Otherwise the observer leaves the old model's
     * banner data before joining the new one's, so only one model drives the carousel.
     */
    var viewModel: MatchViewModel? by Delegates.observable<MatchViewModel?>(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.stopObserving()
            newValue?.observeBanners()
        }
    }

    init {
        banner.setAdapter(object :
            BannerImageAdapter<VCaiBanner.PicInfo>(ArrayList()) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: VCaiBanner.PicInfo,
                position: Int,
                size: Int
            ) {
                holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                // Each slide loads its path with Glide and is stretched by FIT_XY to fill the view
                // whatever its aspect ratio. A tap passes the picture's url to whichever viewModel
                // is set at that moment.
                Glide.with(holder.itemView.context).load(data.path.value).into(holder.imageView)
                holder.itemView.setOnClickListener {
                    viewModel?.onBannerClick(data.url.value)
                }
            }
        }, true)
        banner.setLoopTime(AUTO_LOOP_TIME)
        banner.setIndicator(CircleIndicator(banner.context))
        banner.addBannerLifecycleObserver(owner)
    }

    /**
     * A null banner or an empty picture list hides the carousel and stops its looping. Otherwise
     * it is made visible; for example, if five pictures arrive, only the first three are set.
     */
    private val bannerObserver: Observer<VCaiBanner?> = Observer { dataSet ->
        if (dataSet?.picListList == null || dataSet.picListList.isEmpty()) {
            banner.visibility = View.GONE
            banner.stop()
        } else {
            banner.visibility = View.VISIBLE
            banner.setDatas(dataSet.picListList.take(MAX_BANNER_COUNT))
        }
    }

    private fun MatchViewModel.observeBanners() =
        bannerData().observe(owner, bannerObserver)

    private fun MatchViewModel.stopObserving() =
        bannerData().removeObserver(bannerObserver)

}
