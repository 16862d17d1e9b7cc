/*
 * Holds a static title row and binds no data of its own.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FbLiveHistoryTitleItemVH(itemView: View): RecyclerView.ViewHolder(itemView)
