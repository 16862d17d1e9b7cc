/*
 * Shows announcement items as pages of a scrolling banner, one text line per item. The adapter
 * hands an empty mutable list to the BannerAdapter base, and each page inflates
 * banner_announcement_item_view and shows the item's title in tv_content.
 */
package com.braviro.mobile.score.adapter.vcai

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.BaseModelInfoImpl as AnnouncementItem
import com.youth.banner.adapter.BannerAdapter

/**
 * VCaiAnnouncementAdapter
 * VCai 滚动公告适配器
 */
class VCaiAnnouncementAdapter : BannerAdapter<AnnouncementItem, VCaiAnnouncementAdapter.InnerViewHolder>(mutableListOf()) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_announcement_item_view, parent, false)
        return InnerViewHolder(view)
    }

    /**
     * The holder keeps no view references, so tv_content is looked up again on each bind. A null
     * title leaves the text empty.
     */
    override fun onBindView(holder: InnerViewHolder, data: AnnouncementItem, position: Int, size: Int) {
        val textView = holder.itemView.findViewById<TextView>(R.id.tv_content)
        textView.text = data.title
    }

    /**
     * Only wraps the inflated view. Binding reads views through itemView, so no fields are cached
     * here.
     */
    class InnerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
