/*
 * Binds an article row to a per-row view model. Setting itemViewModel moves one shared observer
 * from the old model's article LiveData to the new one, scoped to the owner. Each emitted
 * ArticleInfo2 fills in the title, pay note, author, publish-or-update time and group label. Taps
 * on the row, the author avatar or name, and the group label are forwarded to the current model.
 */
package com.braviro.mobile.score.view.itemholder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.RunMode.viewmodel.ListStateViewModel as QyMySubscribeItemVMS
import com.braviro.mobile.score.common.deotdr.setPayCoinCheckText
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.ArticleInfo2
import de.hdodenhof.circleimageview.CircleImageView
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

class QyMySubscribeItemVH(owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val lifecycleOwner = owner
    /**
     * Reassigning detaches from the previous model first, so a recycled holder follows only one
     * article stream at a time.
     */
    var itemViewModel: QyMySubscribeItemVMS? by Delegates.observable<QyMySubscribeItemVMS?>(null) { _, oldValue, newValue ->
        oldValue?.let { stopObservingViewModel(it) }
        newValue?.let { observeViewModel(it) }
    }
    private val modelObserver = Observer<ArticleInfo2> { it?.let { bindModel(it) } }

    init {
        itemView.findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemViewModel?.stop()
        }
        // The avatar and the name both call reset, so they act as one tap target.
        itemView.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            itemViewModel?.reset()
        }
        itemView.findViewById<TextView>(R.id.tv_name).setOnClickListener {
            itemViewModel?.reset()
        }
        itemView.findViewById<TextView>(R.id.tv_group).setOnClickListener {
            itemViewModel?.start()
        }
    }

    private fun bindModel(model: ArticleInfo2) {
        with(itemView) {
            findViewById<TextView>(R.id.tv_title).text = model.title
            // A zero or negative payCoin hides the pay note. A positive value shows it with the
            // check count, formatted by setPayCoinCheckText in red.
            if (model.payCoin <= 0) {
                findViewById<TextView>(R.id.tv_pay_desc).visibility = View.GONE
            }else {
                findViewById<TextView>(R.id.tv_pay_desc).run {
                    visibility = View.VISIBLE
                    setPayCoinCheckText(this,model.payCoin,model.checkCount,R.color.color_shine_text_red,R.string.qy_pay_view)
                }
            }
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar),model.baseUser.avatar)
            findViewById<TextView>(R.id.tv_name).text = model.baseUser.name
            // An empty updateDesc picks the publish label here and publishTime below. Any
            // non-empty value picks the update label and updateTime. Both lines use the same test,
            // so the label and the time always agree.
            findViewById<TextView>(R.id.tv_action).setText(if (model.updateDesc.isEmpty()) R.string.qy_publish_at else R.string.qy_update_at)
            // The chosen timestamp is converted from the server format to the month-day-time
            // format.
            findViewById<TextView>(R.id.tv_time).text = DateUtil.reformatDate(if (model.updateDesc.isEmpty()) model.publishTime else model.updateTime,
                    DateUtil.ServerTime_FORMAT,DateUtil.monthDayTimeFormat)
            // For example, groupName A and groupId 12 are shown as A(12).
            findViewById<TextView>(R.id.tv_group).text = "${model.groupName}(${model.groupId})"
        }
    }

    private fun observeViewModel(viewModel: QyMySubscribeItemVMS) {
        viewModel.getArticleInfo().observe(lifecycleOwner, modelObserver)
    }

    private fun stopObservingViewModel(viewModel: QyMySubscribeItemVMS) {
        viewModel.getArticleInfo().removeObserver(modelObserver)
    }

}
