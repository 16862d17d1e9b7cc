/*
 * Binds each post row through data binding, giving the layout the post item, the shared list view
 * model and the lifecycle owner. It then fills the pay count view from the post's price and view
 * count.
 */
package com.braviro.mobile.score.adapter.qiuba

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.deotdr.setArticlePayDesc
import com.braviro.mobile.score.databinding.QiubaItemPostBinding
import com.braviro.mobile.score.model.qiuba.PostItemViewModel
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomePostListViewModel

class QiubaHomePostListAdapter(
        private val vm: QiubaHomePostListViewModel,
        private val lifecycleOwner: LifecycleOwner
) : MultiListBaseAdapter<PostItemViewModel>() {

    /**
     * The view type is used directly as the layout resource id, so items must report a layout id
     * as their type.
     */
    override fun getLayoutResId(viewType: Int): Int {
        return viewType
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: PostItemViewModel, viewType: Int) {
        // Reuses the binding already attached to a recycled row view, or creates one.
        val binding = DataBindingUtil.bind<QiubaItemPostBinding>(holder.itemView)
        binding?.let {
            it.model = item
            it.viewModel = vm
            // Lets the binding observe LiveData expressions in the layout while the owner is
            // active.
            it.lifecycleOwner = lifecycleOwner
            // 咨询定价动态加载
            binding.payCountView.setArticlePayDesc(item.detail.amount.value,
                    item.detail.viewedNum,
                    R.color.color_red,
                    R.string.pay_coin_check_count,
                    R.string.pay_coin)
        }
    }
}
