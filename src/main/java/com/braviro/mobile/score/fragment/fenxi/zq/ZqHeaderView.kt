/*
 * Inflates the match header layout and keeps it in step with a HeaderFragment ViewModel's
 * LiveData. Assigning viewModel moves three observers from the previous model to the new one under
 * the given lifecycle owner. It also points clicks on rl_animate at the new model's toggle. The
 * match observer fills in team names and logos, and the score observer sets the status text, its
 * colour and the scores. The count observer redraws only the status text, from the latest combined
 * header value.
 */
package com.braviro.mobile.score.fragment.fenxi.zq

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.AppConfig
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderInfo
import com.braviro.mobile.score.fragment.fenxi.zq.header.HeaderModel
import com.braviro.mobile.score.fragment.fenxi.zq.HeaderFragment.ViewModel as HeaderViewModel
import com.braviro.mobile.score.model.Zq_Match
import com.braviro.mobile.score.widget.textview.MarqueeTextView
import kotlin.properties.Delegates

class ZqHeaderView(inflater: LayoutInflater, parent: ViewGroup?, owner: LifecycleOwner) {

  private val lifecycleOwner = owner
  val rootView: View = inflater.inflate(R.layout.fenxi_zq_top_title, parent, false)
  /**
   * Only a real change rebinds, so assigning the same model twice never registers duplicate
   * observers; assigning null just detaches. The observer fields below are initialised after this
   * delegate, so assignment only works once construction has finished.
   */
  var viewModel: HeaderViewModel? by Delegates.observable<HeaderViewModel?>(null) { _, old, new ->
    if (old != new) {
      if (old != null) {
        removeObservers(old)
      }
      if (new != null) {
        addObservers(new)
      }
    }
  }

  private fun removeObservers(old: HeaderViewModel) {
    old.viewState.removeObserver(matchObserver)
    old.combinedHeader.removeObserver(scoreObserver)
    old.count.removeObserver(statusObserver)
  }

  private fun addObservers(new: HeaderViewModel) {
    new.viewState.observe(lifecycleOwner, matchObserver)
    new.combinedHeader.observe(lifecycleOwner, scoreObserver)
    new.count.observe(lifecycleOwner, statusObserver)
    rootView.findViewById<RelativeLayout>(R.id.rl_animate).setOnClickListener(ViewModelClickListener(new))
  }


  private val scoreObserver = Observer<HeaderModel> {
    if (it == null) return@Observer
    // Status 0 shows "VS" in place of a time and hides both score views, whatever scores the model
    // carries.
    if (it.status == 0) {
      rootView.findViewById<TextView>(R.id.status_Top).text = "VS"
      rootView.findViewById<TextView>(R.id.home_score_top).visibility = View.GONE
      rootView.findViewById<TextView>(R.id.guest_score_top).visibility = View.GONE
    } else {
      rootView.findViewById<TextView>(R.id.status_Top).text = Zq_Match.formatMatchTime(it.status, it.matchTime)
      val colorId = Zq_Match.getStatusColor(it.status)
      // The status colour is applied only for logged-in users or legacy builds; otherwise the text
      // keeps whatever colour it already had.
      if (ScoreApplication.loggedIn || ScoreApplication.legacyBuild) rootView.findViewById<TextView>(R.id.status_Top).setTextColorRes(colorId)
      // Only homeScore is checked; an empty home score hides both scores even when a guest score
      // exists.
      if (it.homeScore != "") {
        rootView.findViewById<TextView>(R.id.home_score_top).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.guest_score_top).visibility = View.VISIBLE
        rootView.findViewById<TextView>(R.id.home_score_top).text = it.homeScore
        rootView.findViewById<TextView>(R.id.guest_score_top).text = it.guestScore
        if (ScoreApplication.loggedIn || ScoreApplication.legacyBuild) rootView.findViewById<TextView>(R.id.home_score_top).setTextColorRes(colorId)
        if (ScoreApplication.loggedIn || ScoreApplication.legacyBuild) rootView.findViewById<TextView>(R.id.guest_score_top).setTextColorRes(colorId)
      } else {
        rootView.findViewById<TextView>(R.id.home_score_top).visibility = View.GONE
        rootView.findViewById<TextView>(R.id.guest_score_top).visibility = View.GONE
      }
    }
  }

  /**
   * The emitted count value is ignored; each emission re-formats the time from combinedHeader's
   * current value, so the clock text refreshes without a new header, and nothing happens until a
   * header value exists.
   */
  private val statusObserver = Observer<Int> { status ->
    val model = viewModel?.combinedHeader?.value ?: return@Observer
    rootView.findViewById<TextView>(R.id.status_Top).text = Zq_Match.formatMatchTime(model.status, model.matchTime)
  }

  private val matchObserver = Observer<HeaderInfo> {
    if (it == null) return@Observer
    if (ScoreApplication.loggedIn || ScoreApplication.showTeamLogo) {
      loadImage(rootView.findViewById<ImageView>(R.id.ivHomeTeam_Top), it.homeIcon)
      loadImage(rootView.findViewById<ImageView>(R.id.ivGuestTeam_Top), it.guestIcon)
    }
    val isShowRank = AppConfig.isShowRankEnabled()
    // With ranks enabled, homeTeam "Home" and homeRank "3" give "Home[3]"; an empty rank adds
    // nothing.
    val homeSuffix = if (isShowRank && !TextUtils.isEmpty(it.homeRank)) "[" + it.homeRank + "]" else ""
    val guestSuffix = if (isShowRank && !TextUtils.isEmpty(it.guestRank)) "[" + it.guestRank + "]" else ""
    rootView.findViewById<MarqueeTextView>(R.id.mtvHomeName_Top).text = it.homeTeam + homeSuffix
    rootView.findViewById<MarqueeTextView>(R.id.mtvGuestName_Top).text = it.guestTeam + guestSuffix
  }

  private fun loadImage(imageView: ImageView, logoUrl: String) {
    // A logo is requested only when Google Play is reported unavailable and the URL is non-empty,
    // and the URL goes through buildTeamImageUrl first.
    if (!CommonUtils.isGooglePlayAvailable() && !TextUtils.isEmpty(logoUrl)) {
      ImageLoader.loadImage(imageView, ImageLoader.buildTeamImageUrl(logoUrl))
    }

  }

  /**
   * Holds the model that was current when the listener was attached, so each click toggles that
   * model.
   */
  class ViewModelClickListener(private val viewModel: HeaderViewModel) : View.OnClickListener {
    override fun onClick(view: View?) {
      viewModel.toggle()
    }
  }
}
