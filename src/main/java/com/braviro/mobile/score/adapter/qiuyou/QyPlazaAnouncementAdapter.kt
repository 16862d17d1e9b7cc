/*
 * Feeds an announcement banner in which each TitledItem becomes one page, inflated from
 * banner_announcement_item_view, with its title in tv_content. The adapter starts with an empty
 * list, so the banner has no pages until data is given to it.
 */
package com.braviro.mobile.score.adapter.qiuyou

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.qiuyou.TitledItem
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class QyPlazaAnouncementAdapter : BannerAdapter<TitledItem, QyPlazaAnouncementAdapter.InnerViewHolder>(ArrayList()) {

    class InnerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        return InnerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.banner_announcement_item_view, parent, false)
        )
    }

    override fun onBindView(holder: InnerViewHolder, data: TitledItem, position: Int, size: Int) {
        // The TextView is looked up on every bind because InnerViewHolder caches no views.
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = data.title
    }
}
