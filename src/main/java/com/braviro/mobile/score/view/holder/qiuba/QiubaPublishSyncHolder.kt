/*
 * Shows a group of chips, one per sync entry, whenever the list LiveData of the current
 * QiubaSyncView changes. Setting viewModel moves the single ChipObserver from the old view model's
 * list to the new one, so only one list drives the view at a time. Each update rebuilds the chips
 * from scratch and styles chosen entries apart from the rest. It also adds an add icon when the
 * list is shorter than the view model's count plus one. A null or empty list hides the whole view.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.material.chip.ChipGroup
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.qiuba.viewmodel.QiubaSyncView
import com.braviro.mobile.score.widget.imageview.ClickImageView
import com.braviro.mobile.score.widget.textview.SuperTextView
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.Delegates

class QiubaPublishSyncHolder(
    val view: View,
    private val owner: LifecycleOwner
) {
    var viewModel: QiubaSyncView? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            if (old != null) unobserveViewModel(old)
            if (new != null) observeViewModel(new)
        }
    }

    /**
     * A single shared instance is kept so that removeObserver in unobserveViewModel finds the same
     * object that observe registered.
     */
    private val syncObserver = ChipObserver()

    private fun observeViewModel(syncView: QiubaSyncView) {
        // Because observation is tied to owner, LiveData delivers values only while owner is at
        // least started and drops the observer once owner is destroyed.
        syncView.getList().observe(owner, syncObserver)
    }

    private fun unobserveViewModel(syncView: QiubaSyncView) {
        syncView.getList().removeObserver(syncObserver)
    }

    private inner class ChipObserver : Observer<List<QiubaSyncModel>?> {
        override fun onChanged(list: List<QiubaSyncModel>?) {
            if (!list.isNullOrEmpty()) {
                // If viewModel is already null when a non-empty list arrives, nothing is changed,
                // not even visibility.
                viewModel?.let { vm ->
                    view.setViewVisible(true)

                    val chipGroup: ChipGroup = view.findViewById(R.id.chip_group)
                    // Clearing first keeps repeated updates from stacking chips on top of earlier
                    // ones.
                    chipGroup.removeAllViews()

                    for (item in list) {
                        val chip = SuperTextView(chipGroup.context)
                        chip.text = item.qiuba.baName
                        chip.gravity = Gravity.CENTER
                        chip.textSize = 12f
                        chip.setPaddingRelative(
                            NumberUtil.dpToPx(chip.context, 8f), 0,
                            NumberUtil.dpToPx(chip.context, 8f), 0
                        )
                        chip.setCornerRadius(NumberUtil.dpToPx(chip.context, 4f).toFloat())

                        // A chosen entry gets a filled dark chip, and every other entry gets a
                        // light fill with a 1dp outline.
                        if (item.isDefaultChoose) {
                            chip.setTextColorRes(R.color.color_in_primary)
                            chip.setSolidColor(R.color.color_black_q2)
                        } else {
                            chip.setTextColorRes(R.color.color_text_primary)
                            chip.setSolidColor(R.color.big_tab_bg_normal)
                            chip.setStrokeColorRes(R.color.bg_tag_blue)
                            chip.setStrokeWidth(NumberUtil.dpToPx(chip.context, 1f))
                        }
                        chip.setOnClickListener {
                            vm.hideLoading()
                        }
                        // Each chip is as wide as its text and has a fixed height of 26dp.
                        chipGroup.addView(
                            chip,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            NumberUtil.dpToPx(chipGroup.context, 26f)
                        )
                    }
                    // For example, with getCount() returning 3, lists of 1 to 3 items get the add
                    // icon and a list of 4 does not.
                    if (list.size < vm.getCount() + 1) {
                        val imageView = ClickImageView(chipGroup.context)
                        imageView.setImageResource(R.drawable.qiuba_icon_add_sync)
                        imageView.setOnClickListener {
                            vm.hideLoading()
                        }
                        chipGroup.addView(imageView)
                    }
                }
            } else {
                view.setViewVisible(false)
            }
        }
    }
}
