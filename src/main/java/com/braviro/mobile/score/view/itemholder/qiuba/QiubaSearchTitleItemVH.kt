/*
 * Renders a search-result section header from whichever ModelSource is assigned to itemViewModel,
 * using a single observer. Each non-null TitleDescItem from the source's LiveData rebinds the
 * title text, the divider and the icon. Values arrive only while lifecycleOwner is at least
 * started.
 */
package com.braviro.mobile.score.view.itemholder.qiuba

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.qiuba.title.ModelSource
import kotlin.properties.Delegates.observable

/**
 * desc ：搜索主题标题 item holder
 */
class QiubaSearchTitleItemVH(private val lifecycleOwner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reassigning this property first removes the shared observer from the old LiveData and then
     * registers it on the new one. This happens even when the same source is assigned again, and
     * assigning null only detaches.
     */
    var itemViewModel by observable<ModelSource?>(null) { _, old, new ->
        old?.let {
            detachViewModel(it)
        }
        new?.let {
            observeViewModel(it)
        }
    }
    private val observer = Observer<TitleDescItem> {
        it?.let {
            bindModel(it)
        }
    }

    private fun bindModel(data: TitleDescItem) {
        with(itemView) {
            findViewById<TextView>(R.id.tv_title).text = data.title
            if ("活跃球吧" == data.title) {
                findViewById<View>(R.id.view_div).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_qiuba_hot_qiuba)
            } else {
                // The divider is hidden only at adapter position 0. A holder that is not bound
                // reports -1, so the divider stays visible.
                findViewById<View>(R.id.view_div).visibility = if (adapterPosition != 0) View.VISIBLE else View.GONE
                findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.icon_qiuba_hot_topic)
            }

        }
    }


    private fun observeViewModel(model: ModelSource) {
        model.observeModel().observe(lifecycleOwner, observer)
    }

    private fun detachViewModel(model: ModelSource) {
        model.observeModel().removeObserver(observer)
    }

}
