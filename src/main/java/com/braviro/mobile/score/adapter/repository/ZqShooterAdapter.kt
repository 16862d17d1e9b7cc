/*
 * Shows a ranked list of players, each row with rank, name, team and total, home and guest counts,
 * plus an empty-state view when there is no data. View type 1 gets a ready-made empty-state view
 * from createDefaultView rather than a layout resource. bindItem then sets that view's message to
 * the no-data string. View type 2 is inflated from the layout that getLayoutResId returns, and
 * bindItem fills it from a PlayerRank. Any other type goes to the base createDefaultView and gets
 * layout id 0.
 */
package com.braviro.mobile.score.adapter.repository

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.braviro.android.common.recycleview.EmptyStateViews
import com.braviro.android.common.recycleview.MultiListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.data.PlayerRank

import base.common.library.core.extension.view.setBackgroundResourceId

class ZqShooterAdapter : MultiListBaseAdapter<PlayerRank>() {
  override fun createDefaultView(parent: ViewGroup?, viewType: Int): View {

    return when (viewType) {
      // view type 1: empty state
      1 -> EmptyStateViews.getInstance().createDefaultStateView(
          null, null)
      else -> super.createDefaultView(parent, viewType)
    }
  }

  /**
   * Type 1 returns 0 here because its view is already built in createDefaultView.
   */
  override fun getLayoutResId(viewType: Int): Int {
    return when (viewType) {
      // view type 2: top scorer row
      2 -> {
        R.layout.repository_zq_ssb_item
      }
      else -> 0
    }
  }

  override fun bindItem(holder: SuperViewHolder, position: Int, item: PlayerRank,
      viewType: Int) {
    when (viewType) {
      2 -> {
        // The background is set again on every bind, so a reused row always ends up with
        // bg_item_normal.
        holder.itemView.findViewById<LinearLayout>(R.id.line_zq_ssb_item).setBackgroundResourceId(
            R.color.bg_item_normal)
        // Numbers are turned into strings because text takes a CharSequence; a rank of 3 shows as
        // "3".
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_rank).text = item.rank.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_player).text = item.playerName
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_team).text = item.teamName
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_jing).text = item.totalCount.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_homejing).text = item.homeCount.toString()
        holder.itemView.findViewById<TextView>(R.id.tv_repository_ssb_guestjing).text = item.guestCount.toString()
      }
      1 -> {
        // The message is set on the rootView of the item view, not on itemView itself.
        EmptyStateViews.getInstance().setMessage(holder.itemView.rootView,
            ResUtils.getString(R.string.tvNoData))
      }

    }
  }
}
