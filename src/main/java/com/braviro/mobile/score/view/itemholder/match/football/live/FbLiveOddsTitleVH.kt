/*
 * Holds the title row view of the live odds list and binds nothing.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FbLiveOddsTitleVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
