/*
 * Holds one RecyclerView row for an ad and hands the filling of its view to AdItemInfo.bindAdView,
 * using the row's own context.
 */
package com.braviro.mobile.score.view.itemholder.other

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.model.other.AdItemInfo

/**
 * 广告栏UI
 */
class ADItemVH(itemView : View) : RecyclerView.ViewHolder(itemView){

    fun bind(model:AdItemInfo){
        // bind view ad detail info
        AdItemInfo.bindAdView(itemView,model,itemView.context)

    }

}
