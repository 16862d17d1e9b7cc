/*
 * Shows one topic member's avatar, name, role and publish and viewed counts in a RecyclerView row,
 * fed by a TopicMemberViewModel. Assigning itemViewModel moves one shared observer from the
 * previous view model's member LiveData to the new one, scoped to the holder's lifecycleOwner, so
 * each emission rebinds the row. Taps on the avatar or the name go to whichever view model is
 * assigned at the moment of the tap.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.fromHtmlCompat as asHtml
import com.braviro.mobile.score.common.gggptg.ImageLoader as TeamImageLoader
import com.braviro.mobile.score.model.qiuba.statusType
import com.braviro.mobile.score.protobuf.qiuba.MemberStatistics.MemberInfo
import com.braviro.mobile.score.qiuba.viewmodel.TopicMemberViewModel
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import gggd.rpd.topped.stdgge.util.ColorHelper

/**
 * 圈吧成员统计数据 item ViewHolder
 */
class QiubaMemberStatisticsItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * One observer instance is reused across view models, so removeObserver detaches exactly what
     * observe attached.
     */
    private val observer = Observer<MemberInfo> { model -> bindMemberInfo(model!!) }

    var itemViewModel: TopicMemberViewModel? by ItemViewModelProperty()

    private inner class ItemViewModelProperty : ObservableProperty<TopicMemberViewModel?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: TopicMemberViewModel?, newValue: TopicMemberViewModel?) {
            // Detaching first stops a recycled holder from getting the previous item's updates,
            // and assigning null only detaches.
            oldValue?.apply(::removeObserverFrom)
            newValue?.apply(::observeViewModel)
        }
    }

    init {
        itemView.apply {
            findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener { itemViewModel?.onMoreClick() }
            findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener { itemViewModel?.onMoreClick() }
        }
    }

    private fun bindMemberInfo(model: MemberInfo) {
        itemView.apply {
            TeamImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), model.userInfo.headerPic.value)
            findViewById<AppCompatTextView>(R.id.tv_name).text = model.userInfo.userName
            setRole(findViewById<AppCompatTextView>(R.id.tv_role), model.memberRole.statusType())
            // Both counts go through wrapColor with the pink color resource before formatting, and
            // the formatted string goes through asHtml so its markup renders as styled text.
            findViewById<AppCompatTextView>(R.id.tv_desc).text = context.getString(R.string.qiuba_publish_checked_desc,
                    ColorHelper.getInstance().wrapColor(R.color.color_shine_text_pink, model.pubNum),
                    ColorHelper.getInstance().wrapColor(R.color.color_shine_text_pink, model.viewedNum)).asHtml()
        }
    }

    private fun observeViewModel(viewModel: TopicMemberViewModel) {
        viewModel.getMember().observe(lifecycleOwner, observer)
    }

    private fun removeObserverFrom(viewModel: TopicMemberViewModel) {
        viewModel.getMember().removeObserver(observer)
    }
}
