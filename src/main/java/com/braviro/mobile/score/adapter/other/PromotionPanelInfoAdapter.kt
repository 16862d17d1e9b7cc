/*
 * Shows promotion panel details in a list, binding each row to item_promotion_panel through data
 * binding. Every row shares the same PromotionPanelViewModel and ClickHandler, so row state and
 * clicks go through those two objects. The row's data is read from the base adapter's dataList.
 */
package com.braviro.mobile.score.adapter.other

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.databinding.ItemPromotionPanelBinding
import com.braviro.mobile.score.fragment.other.viewmodel.PromotionPanelViewModel
import com.braviro.mobile.score.protobuf.common.promotion.ExtensionPanel

class PromotionPanelInfoAdapter(
    private val promotionViewModel: PromotionPanelViewModel,
    private val clickHandler: PromotionPanelViewModel.ClickHandler
) : MultiListBaseAdapter<ExtensionPanel.PanelDetail>() {
    override fun bindItem(
        holder: SuperViewHolder,
        position: Int,
        item: ExtensionPanel.PanelDetail,
        viewType: Int
    ) {
        // If the inflated view has no data binding, bind yields null and the row is left unbound.
        val binding = DataBindingUtil.bind<ItemPromotionPanelBinding>(holder.itemView)
        if (binding != null) {
            // A lifecycle owner is only set when the view's context is one; without it, LiveData
            // fields in the layout are not observed.
            if (holder.itemView.context is LifecycleOwner) {
                binding.lifecycleOwner = holder.itemView.context as LifecycleOwner
            }
            // The panel is read from dataList at this position rather than from the item
            // parameter.
            binding.panelDetail = dataList[position]
            binding.viewModel = promotionViewModel
            binding.clickHandler = clickHandler
        }
    }

    /**
     * Every view type uses the same layout.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_promotion_panel
    }
}
