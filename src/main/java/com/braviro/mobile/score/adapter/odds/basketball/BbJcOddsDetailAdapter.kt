/*
 * Shows basketball odds values, one row per LqJcOddsDetail.JcOddsValue, all using the holder from
 * create; at bind time each row's view model comes from the BbOddsViewModel callback.
 */
package com.braviro.mobile.score.adapter.odds.basketball

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.odds.viewmodel.basketball.BbOddsViewModel
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.LqJcOddsDetail
import com.braviro.mobile.score.view.itemholder.odds.basketball.BbJcOddsDetailItemVH
import com.braviro.mobile.score.view.itemholder.odds.basketball.create

class BbJcOddsDetailAdapter(private val lifecycleOwner: LifecycleOwner,
                            private var values: List<LqJcOddsDetail.JcOddsValue> = emptyList())
    : RecyclerView.Adapter<BbJcOddsDetailItemVH>() {

    /**
     * If this is still null when rows bind, each holder's itemViewModel becomes null.
     */
    var callback: BbOddsViewModel? = null

    /**
     * Gives null for positions outside the list, so onBindViewHolder leaves such holders
     * untouched.
     */
    private fun getValue(position: Int): LqJcOddsDetail.JcOddsValue? {
        return values.getOrNull(position)
    }


    override fun onBindViewHolder(holder: BbJcOddsDetailItemVH, position: Int) {
        getValue(position)?.let {
            holder.itemViewModel = callback?.createItem(it)
        }
    }

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * Keeps the given list and redraws all rows; there is no per-item change notice.
     */
    fun setValues(newValues: List<LqJcOddsDetail.JcOddsValue>) {
        values = newValues
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BbJcOddsDetailItemVH {
        return create(lifecycleOwner, parent)
    }


}
