/*
 * Lists area codes as "area+code" text and hands the tapped AreaCode, with the clicked view's
 * context, to the view model's selectAreaCode. The rows reuse ContinentAdapter's holder type.
 * dataList is a public var, so a caller that swaps it must also notify the adapter.
 */
package com.braviro.mobile.score.adapter.account

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.feature.account.AreaCodeViewModel
import com.braviro.mobile.score.protobuf.account.AreaCodes

class CountryAreaAdapter(
    var dataList: List<AreaCodes.AreaCode>,
    private val viewModel: AreaCodeViewModel
) :
    RecyclerView.Adapter<ContinentAdapter.ViewHolder>() {

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ContinentAdapter.ViewHolder, position: Int) {
        val data = dataList[position]

        holder.itemView.apply {
            // An area "Japan" with code "81" shows as "Japan+81".
            findViewById<TextView>(R.id.tv_area_code).text = data.area + "+" + data.code

            setOnClickListener {
                viewModel.selectAreaCode(it.context, data)
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContinentAdapter.ViewHolder {

        return ContinentAdapter.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.country_area_code_item_layout, parent, false)
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
