/*
 * Inflates the realtime match header and fills its text views from an LROCViewModelSource.
 * Assigning viewModel removes the observers from the previous source and registers them on the new
 * one, tied to the owner's lifecycle. matchObserver writes the league and team names.
 * changeObserver writes the reformatted match time and either a score, a status text or VS.
 */
package com.braviro.mobile.score.fragment.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.Lq_Match
import gggd.rpd.topped.stdgge.util.LogUtil as AppLog
import gggd.rpd.topped.stdgge.util.DateUtil
import kotlin.properties.Delegates

class RealtimeMatchHeader(
    inflater: LayoutInflater,
    root: ViewGroup?,
    private val owner: LifecycleOwner
) {
    /**
     * Inflated with attachToRoot false, so the caller must add view to a parent itself.
     */
    val view: View = inflater.inflate(R.layout.realindex_change_header, root, false)

    var viewModel: LROCViewModelSource? by Delegates.observable<LROCViewModelSource?>(null) { _, old, new ->
        if (old != new) {
            old?.let { unbind(it) }
            new?.let { bind(it) }
        }
    }

    private val matchObserver: Observer<LROCMatch> = object : Observer<LROCMatch> {
        override fun onChanged(match: LROCMatch?) {
            AppLog.verbose("matchObserver: $match")
            // A null value is ignored and leaves the previous text in place.
            match ?: return
            view.findViewById<TextView>(R.id.tv_league).text = match.league
            view.findViewById<TextView>(R.id.tv_homeTeam).text = match.homeTeam
            view.findViewById<TextView>(R.id.tv_guestTeam).text = match.guestTeam
        }
    }

    private val changeObserver: Observer<LROCChange> = object : Observer<LROCChange> {
        override fun onChanged(change: LROCChange?) {
            AppLog.verbose("changeObserver: + $change")
            change ?: return
            view.findViewById<TextView>(R.id.tv_matchTime).text =
                DateUtil.reformatTime(change.matchTime, "HH:mm")
            // Status -1 and in-progress matches show the current score
            view.findViewById<TextView>(R.id.tv_score).text = when {
                // Status text takes precedence, even for -1 or an in-progress status. Otherwise,
                // status -1 with scores 88 and 90 shows "88:90".
                Lq_Match.hasStatusText(change.status) -> Lq_Match.getStatusText(change.leagueId, change.status)
                change.status == -1 -> "${change.homeScore}:${change.guestScore}"
                Lq_Match.isInProgress(change.status) -> "${change.homeScore}:${change.guestScore}"
                else -> "VS"
            }
        }
    }

    fun unbind(source: LROCViewModelSource) {
        // removeObserver detaches the shared observer instances, so the same two objects can be
        // reused for the next source.
        source.match.removeObserver(matchObserver)
        source.matchChange.removeObserver(changeObserver)
    }

    fun bind(source: LROCViewModelSource) {
        // observe ties delivery to the owner, so updates pause while it is inactive and stop once
        // it is destroyed.
        source.match.observe(owner, matchObserver)
        source.matchChange.observe(owner, changeObserver)
    }

}
