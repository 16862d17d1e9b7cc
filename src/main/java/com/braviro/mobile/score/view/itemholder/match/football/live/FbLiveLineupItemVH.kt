/*
 * A RecyclerView holder for one lineup row that pairs a home player with a guest player. Assigning
 * itemViewModel moves one shared Observer from the old item's LiveData to the new item's LiveData,
 * using the holder's LifecycleOwner. Each non-null emission runs bind, which redraws the shirt
 * numbers, the badge styling and the localized names. A null emission leaves the row as it was.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.PlayerPair as LineupModel
import com.braviro.mobile.score.league.analysis.odds.items.PlayerEventViewModel as FbLiveLineupItemVMS
import kotlin.properties.Delegates

/**
 * 阵容球员条目
 */
class FbLiveLineupItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The old model is detached before the new one is attached, so a recycled holder is never
     * redrawn by the row it showed before. Assigning null only detaches.
     */
    var itemViewModel: FbLiveLineupItemVMS? by Delegates.observable(null) { _, oldModel, newModel ->
        if (oldModel != null)
            detachObserver(oldModel)
        if (newModel != null)
            observeViewModel(newModel)
    }

    /**
     * A single instance is kept so that removeObserver in detachObserver matches the observer that
     * observeViewModel registered.
     */
    private val observer = Observer<LineupModel?> { model ->
        if (model != null) {
            bind(model)
        }
    }

    private fun bind(model: LineupModel) {

        // An empty number hides the badge with INVISIBLE rather than GONE, so the slot keeps its
        // width and the names stay aligned across rows.
        itemView.findViewById<TextView>(R.id.tv_home_num).visibility = if (model.homePlayer.number.isEmpty()) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_guest_num).visibility = if (model.guestPlayer.number.isEmpty()) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_home_num).text = model.homePlayer.number
        itemView.findViewById<TextView>(R.id.tv_guest_num).text = model.guestPlayer.number

        // Badge colors are set only under these build flags. Otherwise the badges keep whatever
        // styling the layout defines.
        if(ScoreApplication.legacyBuild || ScoreApplication.newBuild) {
            // A type of 1 picks the "second" backgrounds, with red home text and primary guest
            // text. Any other value, for example 0, picks the "first" backgrounds with
            // color_in_primary on both sides.
            if (model.type == 1) {
                itemView.findViewById<TextView>(R.id.tv_home_num).setBackgroundResourceId(R.drawable.fenxi_lineup_num_home_second)
                itemView.findViewById<TextView>(R.id.tv_home_num).setTextColorRes(R.color.color_shine_text_red)
                itemView.findViewById<TextView>(R.id.tv_guest_num).setBackgroundResourceId(R.drawable.fenxi_lineup_num_guest_second)
                itemView.findViewById<TextView>(R.id.tv_guest_num).setTextColorRes(R.color.color_primary)
            }else {
                itemView.findViewById<TextView>(R.id.tv_home_num).setBackgroundResourceId(R.drawable.fenxi_lineup_num_home_first)
                itemView.findViewById<TextView>(R.id.tv_home_num).setTextColorRes(R.color.color_in_primary)
                itemView.findViewById<TextView>(R.id.tv_guest_num).setBackgroundResourceId(R.drawable.fenxi_lineup_num_guest_first)
                itemView.findViewById<TextView>(R.id.tv_guest_num).setTextColorRes(R.color.color_in_primary)
            }
        }

        // The name comes from ScoreApplication.langType. The Hk region value picks nameHk, the Sb
        // value picks nameCrown, and any other value falls back to name. The guest name below
        // follows the same rule.
        itemView.findViewById<TextView>(R.id.tv_home_name).text = when (ScoreApplication.langType) {
            Region.RegionHk.value -> model.homePlayer.nameHk
            Region.RegionSb.value -> model.homePlayer.nameCrown
            else -> model.homePlayer.name
        }

         itemView.findViewById<TextView>(R.id.tv_guest_name).text = when (ScoreApplication.langType) {
            Region.RegionHk.value -> model.guestPlayer.nameHk
            Region.RegionSb.value -> model.guestPlayer.nameCrown
            else -> model.guestPlayer.name
        }
    }

    private fun observeViewModel(vms: FbLiveLineupItemVMS) {
        // Observing with the holder's owner ties delivery to that lifecycle. A value the LiveData
        // already holds is delivered once the owner is active.
        vms.getItem().observe(owner, observer)
    }

    private fun detachObserver(vms: FbLiveLineupItemVMS) {
        vms.getItem().removeObserver(observer)
    }

}
