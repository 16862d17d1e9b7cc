/*
 * Shows a fixed list of continents and highlights the row whose index equals the
 * AreaCodeViewModel's selectedIndex. A tap stores the new position in the view model and then
 * redraws every row. This clears the old row's highlight and arrow and sets them on the new row.
 * Selection lives only in the view model, not in the adapter.
 */
package com.braviro.mobile.score.adapter.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.feature.account.AreaCodeViewModel
import com.braviro.mobile.score.protobuf.account.AreaCodes

class ContinentAdapter(
    private val dataList: List<AreaCodes.Continent>,
    private val viewModel: AreaCodeViewModel
) :
    RecyclerView.Adapter<ContinentAdapter.ViewHolder>() {


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.continent_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]

        holder.itemView.apply {
            findViewById<TextView>(R.id.tv_continent).text = data.name

            // A null index means no selection, so no row is selected and every arrow stays hidden.
            val pos = viewModel.selectedIndex.value
            isSelected = pos == position

            findViewById<ImageView>(R.id.img_arrow).visibility = if (pos != null && pos == position) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Two rows change on a tap, the old one and the new one, so the full
            // notifyDataSetChanged redraws both. The position captured at bind time stays valid
            // because dataList is never replaced.
            setOnClickListener {
                viewModel.selectPosition(position)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
