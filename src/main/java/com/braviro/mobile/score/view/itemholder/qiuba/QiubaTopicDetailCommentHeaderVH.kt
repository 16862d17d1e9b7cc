/*
 * Drives the comment header of a topic detail page, made of two tabs (all replies and author only)
 * and a sort control. These are bound to the LiveData of the PageActionViewModel assigned to
 * itemViewModel. Assigning the property moves one shared observer from the old model to the new
 * one. Each non-null ShowSortItem re-renders the tab state and the sort label. Clicks set up once
 * in init forward to the current model as onAction, onDismiss or showPopup, using the item view's
 * context.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuba.ShowSortItem
import com.braviro.mobile.score.qiuba.viewmodel.PageActionViewModel as QiubaTopicDetailCommentHeaderVMS
import kotlin.properties.Delegates.observable

/**
 * desc ：球吧话题详情评论头部
 */
class QiubaTopicDetailCommentHeaderVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    var itemViewModel by observable<QiubaTopicDetailCommentHeaderVMS?>(null) { _, old, new ->
        old?.let {
            detachViewModel(it)
        }
        new?.let {
            observeViewModel(it)
        }
    }
    private val observer = Observer<ShowSortItem> {
        it?.let {
            bindModel(it)
        }
    }

    init {
        with(itemView) {
            // 全部回复标题
            findViewById<View>(R.id.cl_all_reply).findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.qiuba_all_reply)
            // 只看楼主标题
            val onlyAuthorTab = findViewById<View>(R.id.cl_only_author)
            onlyAuthorTab.findViewById<AppCompatTextView>(R.id.tv_title).setText(R.string.qiuba_only_owner)
            // 全部回复
            findViewById<View>(R.id.cl_all_reply).setOnClickListener {
                itemViewModel?.onAction()
            }
            // 只看楼主
            onlyAuthorTab.setOnClickListener {
                itemViewModel?.onDismiss()
            }
            // 排序
            findViewById<AppCompatTextView>(R.id.tv_sort).setOnClickListener {
                itemViewModel?.showPopup(context)
            }
        }
    }

    /**
     * Both tab views are passed together so that one call can set their states against each other
     * from a single showType value.
     */
    private fun bindModel(data: ShowSortItem) {
        with(itemView) {
            val allReply = findViewById<View>(R.id.cl_all_reply)
            val onlyAuthor = findViewById<View>(R.id.cl_only_author)
            // 显示类型
            renderShowTypeTabs(allReply, onlyAuthor, data.showType.value)
            // 渲染排序
            renderSortType(findViewById<AppCompatTextView>(R.id.tv_sort), data.sortType.value)
        }
    }


    private fun observeViewModel(model: QiubaTopicDetailCommentHeaderVMS) {
        model.getData().observe(lifecycleOwner, observer)
    }

    private fun detachViewModel(model: QiubaTopicDetailCommentHeaderVMS) {
        model.getData().removeObserver(observer)
    }

}
