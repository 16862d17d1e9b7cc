/*
 * Plain view holder with no binding logic; it only wraps the view.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FbLiveEventIconVH(itemView: View) : RecyclerView.ViewHolder(itemView)
