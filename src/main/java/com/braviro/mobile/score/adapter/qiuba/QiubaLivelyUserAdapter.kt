/*
 * Shows a list of Author entries in one layout, binding each row's author, the home view model and
 * the lifecycle owner through data binding. Every view type maps to the same layout, so bindItem
 * does not look at the viewType it is given.
 */
package com.braviro.mobile.score.adapter.qiuba

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.databinding.QiubaItemLivelyUserBinding
import com.braviro.mobile.score.protobuf.qiuba.Author
import com.braviro.mobile.score.viewmodel.qiuba.QiubaHomeViewModel

class QiubaLivelyUserAdapter(
        private val vm: QiubaHomeViewModel,
        private val lifecycleOwner: LifecycleOwner) : MultiListBaseAdapter<Author>() {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.qiuba_item_lively_user
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: Author, viewType: Int) {
        val binding = DataBindingUtil.bind<QiubaItemLivelyUserBinding>(holder.itemView)
        // With a null binding the row is left as it is.
        binding?.let {
            it.author = item
            it.viewModel = vm
            it.lifecycleOwner = lifecycleOwner
        }
    }
}
