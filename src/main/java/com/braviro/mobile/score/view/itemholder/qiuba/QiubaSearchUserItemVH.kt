/*
 * Binds a user search-result row to the LiveData of the ShareViewModel assigned to itemViewModel.
 * The row shows the avatar, name, description, fan and topic counts, and the follow state. The
 * property setter moves one shared observer from the previous model to the new one, so each holder
 * listens to at most one model at a time. The click listeners are set once in init and read
 * itemViewModel when clicked, so they call whichever model is current and do nothing while it is
 * null.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuba.UserInfoItem
import com.braviro.mobile.score.qiuba.viewmodel.ShareViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates.observable

class QiubaSearchUserItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemViewModel by observable<ShareViewModel?>(null) { _, old, new ->
        old?.let {
            detachViewModel(it)
        }
        new?.let {
            observeViewModel(it)
        }
    }
    /**
     * Null emissions are skipped, so the row keeps showing the previous user.
     */
    private val observer = Observer<UserInfoItem> {
        it?.let {
            bindModel(it)
        }
    }

    init {
        with(itemView) {
            // 点击关注按钮
            findViewById<Button>(R.id.btn_operate).setOnClickListener {
                itemViewModel?.share()
            }
            // 点击列表项
            findViewById<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                itemViewModel?.refresh()
            }
        }
    }


    private fun bindModel(data: UserInfoItem) {
        with(itemView) {
            ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), data.userInfo.avatar)

            findViewById<TextView>(R.id.tv_name).text = data.userInfo.name

            // An empty description shows a fixed placeholder text instead of a blank line.
            findViewById<TextView>(R.id.tv_desc).text = if (data.desc.isEmpty()) "暂无简介" else data.desc
            // 粉丝
            findViewById<TextView>(R.id.tv_fans).text = CommonUtils.fromHtmlCompat("粉丝：${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, data.fansCount)}")

            // 话题
            findViewById<TextView>(R.id.tv_topic).text = CommonUtils.fromHtmlCompat("话题：${ColorHelper.getInstance().wrapObjectWithColor(R.color.color_shine_text_red, data.topicCount)}")


            // Both the text and the selected state are set in each branch on every bind, because a
            // recycled holder may still show the opposite state.
            if (data.isFollow) {
                findViewById<Button>(R.id.btn_operate).setText(R.string.followed)
                findViewById<Button>(R.id.btn_operate).isSelected = true
            } else {
                findViewById<Button>(R.id.btn_operate).setText(R.string.follow)
                findViewById<Button>(R.id.btn_operate).isSelected = false
            }
        }
    }


    private fun observeViewModel(model: ShareViewModel) {
        model.modelLiveData().observe(lifecycleOwner, observer)
    }

    private fun detachViewModel(model: ShareViewModel) {
        model.modelLiveData().removeObserver(observer)
    }

}
