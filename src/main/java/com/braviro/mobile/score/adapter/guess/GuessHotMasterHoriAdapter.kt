/*
 * Binds hot-master entries from mDataList into a horizontal list row, with the layout supplied by
 * getLayoutId. onBindItemHolder looks up each child view by id and hands them to bindItemView,
 * which fills avatar, name, rank or master badge, view count and participation marker. Tapping the
 * row reports the entry's userId through the optional FollowListener.
 */
package com.braviro.mobile.score.adapter.guess

import android.content.Context
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.jdsjlzx.base.ListBaseAdapter
import com.braviro.android.common.recycleview.SuperViewHolder
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.interfaces.FollowListener
import com.braviro.mobile.score.model.dpotepro.GuessHotMasterItem

/**
 * itemClick is nullable, so with null rows still bind and taps are ignored through the safe call
 * below.
 */
class GuessHotMasterHoriAdapter(context: Context, private val itemClick: FollowListener?) : ListBaseAdapter<GuessHotMasterItem>(context, false) {
    private fun bindItemView(position: Int, rootLayout: ConstraintLayout, ivAvatar: ImageView, userNameView: TextView, rankView: TextView, masterView: TextView, lookNumView: TextView, participateView: TextView) {
        val master = mDataList[position]
        ImageLoader.loadAvatar(ivAvatar, master.userIcon)
        userNameView.text = master.userName
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the marker from an earlier entry.
        if (master.isGuess) participateView.visibility = View.VISIBLE else participateView.visibility = View.GONE
        // Masters show only the master badge; everyone else gets the rank line instead, so exactly
        // one of the two views is visible.
        if (master.isMaster) {
            rankView.visibility = View.GONE
            masterView.visibility = View.VISIBLE
        } else {
            // heightBan, rank and winOdds are joined into one HTML string so labels render in
            // #333333 and values in #FF3333 within a single TextView.
            rankView.text = Html.fromHtml("<font color='#333333'>" + master.heightBan + "榜:</font>" +
                    "<font color='#FF3333'>" + master.rank + "</font>   " +
                    "<font color='#333333'>胜率:</font><font color='#FF3333'>" + master.winOdds + "</font>")
            rankView.visibility = View.VISIBLE
            masterView.visibility = View.GONE
        }
        // The count is appended after the localized guess_check label and a colon, e.g. label plus
        // ":" plus lookNum 120.
        lookNumView.text = ResUtils.getString(R.string.guess_check) + ":" + master.lookNum

        // userId is read into a local at bind time, so the click sends the id of the entry this
        // row showed when it was last bound.
        val userId = master.userId
        rootLayout.setOnClickListener {
            // Only the third argument carries data; the first two are always null and an empty
            // string here.
            itemClick?.onResult(null, "", userId)
        }
    }

    override fun onBindItemHolder(holder: SuperViewHolder, position: Int) {
        val rootLayout = holder.getView(R.id.root_layout) as ConstraintLayout
        val ivAvatar = holder.getView(com.deesport.R.id.avatar_image_view) as ImageView
        val userNameView = holder.getView(R.id.user_name_view) as TextView
        val rankView = holder.getView(R.id.rank_view) as TextView
        val masterView = holder.getView(R.id.master_view) as TextView
        val lookNumView = holder.getView(R.id.looknum_view) as TextView
        val participateView = holder.getView(R.id.participate_view) as TextView
        bindItemView(position, rootLayout, ivAvatar, userNameView, rankView, masterView, lookNumView, participateView)
    }

    override fun getLayoutId(): Int {
        return R.layout.guess_rv_item_hotmaster_hori
    }
}
