/*
 * A holder for one event row on a live football timeline. Assigning itemViewModel moves a shared
 * Observer from the old source's liveItem to the new source's, so each non-null MatchEvent redraws
 * the row. bind first resets state that recycling could leave behind, then mirrors guest events
 * through layout direction and picks an icon by event type. Substitutions also show a second name.
 * Names follow the football page language returned by LanguageHelper.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setTextColorRes
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.base.Region
import com.braviro.mobile.score.model.base.Sport
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.MatchEvent
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.StatusType
import com.braviro.mobile.score.league.analysis.odds.items.MatchEventSource as FbLiveMatchEventItemVMS
import kotlin.properties.Delegates

/**
 * 比赛事件条目
 */
class FbLiveMatchEventItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The old source is detached before the new one is attached, so a recycled holder stops
     * receiving the previous row's events. Assigning null only detaches.
     */
    var itemViewModel: FbLiveMatchEventItemVMS? by Delegates.observable(null) { _, oldModel, newModel ->
        if (oldModel != null)
            detachObserver(oldModel)
        if (newModel != null)
            observeViewModel(newModel)
    }

    /**
     * One instance is reused so that removeObserver matches the registration made in
     * observeViewModel.
     */
    private val observer = Observer<MatchEvent?> { model ->
        if (model != null) {
            bind(model)
        }
    }

    private fun bind(model: MatchEvent) {
        // Home events lay out left to right and guest events right to left, so one layout puts the
        // guest's icon and name on the opposite side.
        itemView.layoutDirection = if (model.isHomeEvent) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        // The minute gets a trailing apostrophe, so "45" becomes "45'". An empty time shows
        // nothing instead of a lone mark.
        itemView.findViewById<TextView>(R.id.tv_time).text = if (model.time.length > 0) "${model.time}'" else ""

        itemView.findViewById<View>(R.id.line_top).setViewVisible(true)
        // The bottom connector is hidden on the last event, so the timeline line stops at this
        // row.
        itemView.findViewById<View>(R.id.line_bottom).setViewVisible(!model.isLastEvent)
        // These resets must run before the switch. Only the substitution branch changes the name
        // color and shows the second name, so without the resets a recycled substitution row would
        // carry that styling into other event types.
        itemView.findViewById<TextView>(R.id.tv_name).setTextColorRes(R.color.color_normal)
        itemView.findViewById<TextView>(R.id.tv_second_name).setViewVisible(false)
        // This sets the default single name. The substitution branch overwrites it along with the
        // second name.
        bindTeamName(tvName = itemView.findViewById(R.id.tv_name), model = model)

        // The event type selects the icon. Any type not listed clears the image, so a recycled row
        // never keeps a stale icon.
        when (model.eventType) {
            StatusType.Status1.value -> {
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_goal)
            }
            StatusType.Status2.value -> {
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_red)
            }
            StatusType.Status3.value -> {
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_yellow)
            }
            StatusType.Status7.value -> { //点球
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_point)
            }
            StatusType.Status8.value -> { //乌龙
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_own_goal)
            }
            StatusType.Status9.value -> {
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_yellow_to_red)
            }
            StatusType.Status11.value -> {
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_substitute)
                itemView.findViewById<TextView>(R.id.tv_name).setTextColorRes(R.color.fb_live_event_go_up)
                // The first name is colored with fb_live_event_go_up, and the goDown name fields
                // fill the second view.
                bindSubstitutionNames(tvName = itemView.findViewById(R.id.tv_name), tvSecondName = itemView.findViewById(R.id.tv_second_name), model = model)
            }
            StatusType.Status13.value -> { //点球未进球  射失点球
                itemView.findViewById<ImageView>(R.id.iv_event).setImageResource(R.drawable.match_fb_icon_live_event_miss_point)
            }
            else -> itemView.findViewById<ImageView>(R.id.iv_event).setImageDrawable(null)
        }
    }

    private fun observeViewModel(vms: FbLiveMatchEventItemVMS) {
        vms.liveItem.observe(owner, observer)
    }

    private fun detachObserver(vms: FbLiveMatchEventItemVMS) {
        vms.liveItem.removeObserver(observer)
    }

    private fun bindTeamName(tvName: TextView, model: MatchEvent) {
        // The region is looked up on every bind for the football page, rather than read from a
        // global setting.
        val region = LanguageHelper.getLanguageForPage(Sport.FootballSport.value)
        // The Hk region value picks nameHk, the Sb value picks nameCrown, and any other value
        // falls back to name.
        if (region == Region.RegionHk.value) {
            tvName.text = model.nameHk
        } else if (region == Region.RegionSb.value) {
            tvName.text = model.nameCrown
        } else {
            tvName.text = model.name
        }
    }


    private fun bindSubstitutionNames(tvName: TextView, tvSecondName: TextView, model: MatchEvent) {
        // This uses the same region rule as bindTeamName, so both names always come from the same
        // language variant.
        val region = LanguageHelper.getLanguageForPage(Sport.FootballSport.value)
        if (region == Region.RegionHk.value) {
            tvName.text = model.nameHk
            tvSecondName.text = model.goDownNameHk
        } else if (region == Region.RegionSb.value) {
            tvName.text = model.nameCrown
            tvSecondName.text = model.goDownNameCrown
        } else {
            tvName.text = model.name
            tvSecondName.text = model.goDownName
        }

        // bind hid the second name beforehand, so an empty or null goDown name leaves it hidden.
        // Only a non-empty one makes it visible.
        if (tvSecondName.text.isNullOrEmpty().not()) {
            tvSecondName.setViewVisible(true)
        }
    }

}
