/*
 * Feeds a mixed list of exhibit entries, a title row and bar rows, choosing each row's layout from
 * its view type and filling it through data binding. getItemViewType picks the type,
 * getLayoutResId turns it into the layout to inflate, and bindItem uses the same type to pick
 * which binding class to fill. Exhibit types 1234 and 1235 share one layout, while any other type
 * is itself used as a layout id, so those two values must stay distinct from the layout ids used
 * here.
 */
package com.braviro.mobile.score.adapter.qiuba

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.databinding.QiubaItemBarBinding
import com.braviro.mobile.score.databinding.QiubaItemBarListTitleBinding
import com.braviro.mobile.score.databinding.QiubaItemExhibitionsBinding
import com.braviro.mobile.score.model.qiuba.BarItem
import com.braviro.mobile.score.model.qiuba.QiubaTitleModel
import com.braviro.mobile.score.model.qiuba.ExhibitItems
import com.braviro.mobile.score.viewmodel.qiuba.QiubaFragmentViewModel

class QiubaHotBarListAdapter(private val vm: QiubaFragmentViewModel, private val lifecycleOwner: LifecycleOwner) :
        MultiListBaseAdapter<BaseRecyclerItem>() {

    /**
     * Exhibit items use their own exhibitType as the view type. Other items use the base
     * adapter's type, which getLayoutResId then treats as a layout id.
     */
    override fun getItemViewType(position: Int): Int {
        // Binding the item in the when lets the exhibit branch read exhibitType without a second
        // cast.
        return when (val item = getItem(position)) {
            is ExhibitItems -> item.exhibitType
            else -> super.getItemViewType(position)
        }
    }

    override fun bindItem(holder: SuperViewHolder, position: Int, item: BaseRecyclerItem, viewType: Int) {
        when (viewType) {
            // both exhibition view types share the exhibitions layout
            1234, 1235 ->
                DataBindingUtil.bind<QiubaItemExhibitionsBinding>(holder.itemView)?.run {
                    (item as? ExhibitItems)?.let {
                        this.item = it

                    }
                    executePendingBindings()
                }

            R.layout.qiuba_item_bar_list_title -> {
                DataBindingUtil.bind<QiubaItemBarListTitleBinding>(holder.itemView)?.run {
                    this.item = item as? QiubaTitleModel
                    // The lifecycle owner lets LiveData in the title layout update the row while
                    // the owner is active.
                    this.lifecycleOwner = this@QiubaHotBarListAdapter.lifecycleOwner
                    executePendingBindings()
                }
            }

            R.layout.qiuba_item_bar -> {
                DataBindingUtil.bind<QiubaItemBarBinding>(holder.itemView)?.run {
                    model = item as? BarItem
                    // Bar rows also receive the shared fragment view model, along with the same
                    // lifecycle owner as the title row.
                    this.viewModel = this@QiubaHotBarListAdapter.vm
                    this.lifecycleOwner = this@QiubaHotBarListAdapter.lifecycleOwner
                    executePendingBindings()
                }
            }
        }
    }

    override fun getLayoutResId(viewType: Int): Int {
        return when (viewType) {
            // For example, R.layout.qiuba_item_bar reaches the else branch and is returned
            // unchanged as the layout to inflate.
            1234, 1235 -> R.layout.qiuba_item_exhibitions
            else -> viewType
        }
    }
}
