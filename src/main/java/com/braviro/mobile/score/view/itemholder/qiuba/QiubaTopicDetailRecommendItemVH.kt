/*
 * Binds one recommended-topic row: board avatar and name, user name, coin amount, title and a
 * divider, all from a RecommendItem. It uses the same rebinding pattern as the comment holder:
 * assigning itemViewModel moves the observer between models' getData() LiveData, and each non-null
 * emission re-renders through onRecommendChanged. Taps on the row, the avatar or board name, and
 * the user name go to the model bound at click time.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils as CommonUtil
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuba.RecommendItem
import com.braviro.mobile.score.qiuba.viewmodel.ThemeRecommendContract
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.ColorHelper
import base.common.library.core.extension.view.setTextColorRes
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QiubaTopicDetailRecommendItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    var itemViewModel: ThemeRecommendContract? by ItemViewModelProperty(this)
    /**
     * Null emissions are skipped, and the single observer instance lets removeObserver match the
     * one that was added.
     */
    private val itemViewModelObserver = Observer<RecommendItem> { onRecommendChanged(it ?: return@Observer) }

    init {
        // Children with their own listeners take their taps, so only taps elsewhere on the row
        // open the theme.
        itemView.setOnClickListener {
            itemViewModel?.openTheme()
        }

        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.openBa()
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_pub_name).setOnClickListener {
            itemViewModel?.openBa()
        }

        itemView.findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener {
            itemViewModel?.openUserHome()
        }
    }

    private fun onRecommendChanged(model: RecommendItem) {
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).apply {
            ImageLoader.loadAvatar(this, model.recommendInfo.baInfo.baPic.value)
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_pub_name).text = model.recommendInfo.baInfo.baName
        itemView.findViewById<AppCompatTextView>(R.id.tv_name).text = model.recommendInfo.userInfo.userName
        // With newBuild set, the amount is shown in pink with two trailing spaces and a coin icon
        // at the start. Otherwise it is placed into the pay_coin string with red color markup and
        // rendered as HTML.
        if (ScoreApplication.newBuild) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_coin).apply {
                setTextColorRes(R.color.color_shine_text_pink)
                text = "${model.recommendInfo.amount.value}  "
                val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.icon_coin)
                // setCompoundDrawablesRelative uses the drawable's existing bounds, so they are
                // set to its intrinsic size first. If the drawable is null, the start slot is
                // cleared.
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                setCompoundDrawablesRelative(drawable, null, null, null)
            }
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.tv_coin).text = CommonUtil.fromHtmlCompat(itemView.context.getString(R.string.pay_coin, ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, model.recommendInfo.amount.value)))
        }
        itemView.findViewById<AppCompatTextView>(R.id.tv_title).text = model.recommendInfo.title
        // INVISIBLE keeps the line's space, so the row height stays the same whether or not the
        // divider is drawn.
        itemView.findViewById<View>(R.id.view_line).visibility = if (model.hasDecoration) View.VISIBLE else View.INVISIBLE
    }

    private fun observeViewModel(viewModel: ThemeRecommendContract) {
        viewModel.getData().observe(lifecycleOwner, itemViewModelObserver)
    }

    private fun unobserveViewModel(viewModel: ThemeRecommendContract) {
        viewModel.getData().removeObserver(itemViewModelObserver)
    }

    // Moves the observer from the previous view model to the new one
    private class ItemViewModelProperty(
        private val vh: QiubaTopicDetailRecommendItemVH
    ) : ObservableProperty<ThemeRecommendContract?>(null) {
        /**
         * The old model is unobserved before the new one is observed, so at most one model drives
         * this row. The new LiveData's current value redraws it once the owner is active.
         */
        override fun afterChange(property: KProperty<*>, oldValue: ThemeRecommendContract?, newValue: ThemeRecommendContract?) {
            oldValue?.let { vh.unobserveViewModel(it) }
            newValue?.let { vh.observeViewModel(it) }
        }
    }
}
