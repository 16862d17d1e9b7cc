/*
 * Makes a tappable fold row. A click anywhere on the item calls select() on the MarketView
 * assigned at that moment, and does nothing while itemViewModel is null.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.league.analysis.odds.items.MarketView
import kotlin.properties.Delegates

class FbLiveHistoryFoldItemVH(itemView: View): RecyclerView.ViewHolder(itemView) {

    var itemViewModel: MarketView? by Delegates.observable(null) {_, _, _ -> }

    init {
        itemView.setOnClickListener {
            itemViewModel?.select()
        }
    }
}
