/*
 * Binds one list row to an ActionSource model. Assigning itemViewModel moves the LiveData
 * subscription from the previous model's summary to the new one, so a recycled holder reacts only
 * to its current model. Each non-null ArticleSummaryItem emitted is written into the row's views
 * by bindModel. Clicks on the row, avatar and group name go to whichever model is bound when the
 * click happens. Observation is tied to the owner passed in, so updates stop when that lifecycle
 * ends.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.ads.config.ReviewFeatures
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem
import com.braviro.mobile.score.RunMode.viewmodel.ActionSource
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class QyPlazaItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

	/**
	 * The old model is detached before the new one is observed because every model shares the one
	 * modelObserver instance. Without that, a reused holder would keep repainting with the
	 * previous row's data.
	 */
	var itemViewModel: ActionSource? by Delegates.observable<ActionSource?>(null) { _, oldValue, newValue ->
		oldValue?.detachModel()
		newValue?.observeModel()
	}

	private val modelObserver = Observer<ArticleSummaryItem> {
		if (it != null) {
			it.bindModel()
		}
	}

	init {
		itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
			itemViewModel?.refresh()
		}
		itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
			itemViewModel?.onStart()
		}
		itemView.findViewById<TextView>(R.id.tv_group).setOnClickListener {
			itemViewModel?.onStart()
		}
	}

	private fun ArticleSummaryItem.bindModel() {
		itemView.run {
			ImageLoader.loadAvatar(findViewById(R.id.civ_avatar), groupAvatar)
			findViewById<TextView>(R.id.tv_group).text = groupName
			findViewById<TextView>(R.id.tv_name).text = username
			findViewById<TextView>(R.id.tv_time).text = publishTime
			// The update label shows only for counts above one. For example, an updateCount of 1
			// clears the text, while 3 fills in the formatted string.
			if (updateCount > 1) {
				findViewById<TextView>(R.id.tv_update).text = context.resources.getString(R.string.qy_article_update_count, updateCount)
			} else {
				findViewById<TextView>(R.id.tv_update).text = ""
			}
			if (cost > 0) {
				findViewById<TextView>(R.id.tv_cost).run {
					text = cost.toString()
					visibility = View.VISIBLE
				}
			} else {
				findViewById<TextView>(R.id.tv_cost).visibility = View.GONE
			}
			// The colour is applied whether or not the cost view is visible, so a hidden view
			// already has the right colour when a later bind shows it.
			findViewById<TextView>(R.id.tv_cost).run {
				setTextColorRes(if (isEnd) R.color.color_blue_q3 else R.color.color_shine_text_red)
			}
			findViewById<TextView>(R.id.tv_title).text = title
			// All three conditions must hold. For example, a cost of 5 with a checkCount of 0
			// hides the description.
			if (cost > 0 && checkCount > 0 && ReviewFeatures.isEnabled()) {
				findViewById<TextView>(R.id.tv_pay_desc).run {
					visibility = View.VISIBLE
					text = CommonUtils.fromHtmlCompat(itemView.context.getString(R.string.check_count_desc, ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, checkCount)))
				}
			} else {
				findViewById<TextView>(R.id.tv_pay_desc).visibility = View.GONE
			}
			findViewById<AppCompatImageView>(R.id.iv_spread).setViewVisible(isStick)
		}
	}

	private fun ActionSource.observeModel() {
		this.summary.observe(owner, modelObserver)
	}

	private fun ActionSource.detachModel() {
		this.summary.removeObserver(modelObserver)
	}
}
