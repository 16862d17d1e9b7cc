/*
 * Renders one qiuba search result from a QiubaSyncControl's header LiveData, showing the avatar,
 * name, description, member count and today's topic count. Setting itemViewModel moves the
 * observer from the old model to the new one, and each QiubaHeader emitted rewrites all five
 * views. The button calls load and a tap on the row container calls clear on the current model,
 * and both do nothing while no model is set.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuba.QiubaHeader
import com.braviro.mobile.score.qiuba.viewmodel.QiubaSyncControl
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.ColorHelper
import kotlin.properties.Delegates

class QiubaSearchQiubaItemVH constructor(
        owner: LifecycleOwner,
        itemView: View
) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    /**
     * Reassigning detaches the observer from the old model's header before attaching it to the new
     * model's header, and null only detaches.
     */
    var itemViewModel: QiubaSyncControl? by Delegates.observable(null) { _, oldVm, newVm ->
        oldVm?.unobserveFrom()
        newVm?.observeViewModel()
    }

    /**
     * Null headers are skipped, leaving the previous contents in place.
     */
    private val modelObserver = Observer<QiubaHeader> { it?.let { bindModel(it) } }

    private fun bindModel(model: QiubaHeader) {
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).let {
            ImageLoader.loadAvatar(it, model.wrapQiuba.qiubaBaseModel.qiuBaAvatar)
        }
        itemView.findViewById<TextView>(R.id.tv_name).text = model.wrapQiuba.qiubaBaseModel.qiuBaName
        // An empty description is replaced by a fixed placeholder text.
        itemView.findViewById<TextView>(R.id.tv_desc).text =
                if (model.wrapQiuba.qiubaBaseModel.qiuBaDesc.isEmpty()) "暂无简介" else model.wrapQiuba.qiubaBaseModel.qiuBaDesc
        // The count is wrapped by ColorHelper with the red highlight colour resource, and the
        // combined label goes through CommonUtils.fromHtmlCompat before display. The topic line
        // below follows the same pattern with todayTopicCount.
        itemView.findViewById<TextView>(R.id.tv_fans).text =
                CommonUtils.fromHtmlCompat("粉丝：${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, model.memberCount)}")
        itemView.findViewById<TextView>(R.id.tv_topic).text =
                CommonUtils.fromHtmlCompat("话题：${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, model.todayTopicCount)}")
    }

    init {
        itemView.findViewById<Button>(R.id.btn_operate).apply {
            // The button text is set once at construction rather than on each binding, so it stays
            // the same for every result.
            text = context.getString(R.string.join_bar)
            setOnClickListener {
                itemViewModel?.load()
            }
        }
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.clear()
        }
    }

    private fun QiubaSyncControl.observeViewModel() {
        getHeader().observe(lifecycleOwner, modelObserver)
    }

    private fun QiubaSyncControl.unobserveFrom() {
        getHeader().removeObserver(modelObserver)
    }
}
