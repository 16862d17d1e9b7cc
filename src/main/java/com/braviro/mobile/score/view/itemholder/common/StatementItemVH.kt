/*
 * Holds a statement row view with no binding or click handling.
 */
package com.braviro.mobile.score.view.itemholder.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StatementItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

}
