/*
 * Shows a mixed list of company groups and single companies, where each item's itemType chooses
 * both its holder and how it is bound. Type 101 makes a group holder whose model comes from
 * createGroupView. Type 102 makes a company holder whose model comes from createCompanyView. Any
 * other type, including a missing item, gets the default empty holder. setItems replaces the whole
 * list and rebinds everything.
 */
package com.braviro.mobile.score.adapter.select

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.vm.league.CompanySelection as CompanyViewModelFactory
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.model.select.CompanyGroup
import com.braviro.mobile.score.view.itemholder.other.EmptyItemFactory
import com.braviro.mobile.score.view.itemholder.select.SelectOPCompanyGroupVH
import com.braviro.mobile.score.view.itemholder.select.create
import com.braviro.mobile.score.view.itemholder.select.SelectOPCompanyItemVH

class SelectOPCompanyAdapter(
    private val owner: LifecycleOwner,
    private var list: List<BaseRecyclerItem> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var viewModel: CompanyViewModelFactory? = null

    private fun getItem(position: Int): BaseRecyclerItem? {
        return list.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position with no item maps to 10101, which onCreateViewHolder turns into the empty
        // default holder.
        return getItem(position)?.itemType ?: 10101
    }

    // item type 101: company group; 102: company item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return
        // The holder casts hold because onCreateViewHolder built the holder from this same
        // itemType. Every item with type 101 must be a CompanyGroup and every item with type 102 a
        // CompanyItem, or the casts throw ClassCastException. Items of other types are not bound.
        when (item.itemType) {
            101 -> {
                (holder as SelectOPCompanyGroupVH).itemViewModel =
                    viewModel?.createGroupView(item as CompanyGroup)
            }
            102 -> {
                (holder as SelectOPCompanyItemVH).itemViewModel =
                    viewModel?.createCompanyView(item as CompanyItem)
            }
        }
    }

    /**
     * Types not handled here, for example 10101, get a holder that onBindViewHolder leaves alone.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            101 -> SelectOPCompanyGroupVH.create(owner, parent)
            102 -> SelectOPCompanyItemVH.create(owner, parent)
            else -> EmptyItemFactory.createDefault(parent)
        }
    }

    fun setItems(newList: List<BaseRecyclerItem>) {
        list = newList
        notifyDataSetChanged()
    }

}
