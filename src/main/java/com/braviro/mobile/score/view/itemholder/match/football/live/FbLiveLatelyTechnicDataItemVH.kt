/*
 * Binds one row that compares home and guest recent records on either side of a central name
 * label. It renders only after itemViewModel is assigned. That assignment subscribes dataObserver
 * to liveItem under the lifecycleOwner given at construction, and bindTechnicData writes each
 * emitted LatelyRecord.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils.fromHtmlCompat
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LatelyRecord
import com.braviro.mobile.score.league.analysis.odds.items.MessageOuterClass as LatelyTechnicDataViewModel
import kotlin.properties.Delegates

class FbLiveLatelyTechnicDataItemVH(owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val lifecycleOwner = owner
    /**
     * Swapping view models removes the observer from the old one first, so a reused holder does
     * not keep drawing the previous row.
     */
    var itemViewModel: LatelyTechnicDataViewModel? by Delegates.observable(null) { _, old, new ->
        old?.let { removeViewModelObserver(it) }
        new?.let { addViewModelObserver(it) }
    }

    private val dataObserver = Observer<LatelyRecord> { model ->
        model?.bindTechnicData()
    }

    private fun LatelyRecord.bindTechnicData() = itemView.run {
        // Each side joins two fields with a slash before fromHtmlCompat, so homeLately3 = 2 and
        // homeLately10 = 7 gives "2/7".
        findViewById<TextView>(R.id.tv_home).text = fromHtmlCompat("$homeLately3/$homeLately10")
        findViewById<TextView>(R.id.tv_name).text = name
        findViewById<TextView>(R.id.tv_guest).text = fromHtmlCompat("$guestLately3/$guestLately10")
    }

    private fun addViewModelObserver(viewModel: LatelyTechnicDataViewModel) {
        viewModel.liveItem.observe(lifecycleOwner, dataObserver)
    }

    private fun removeViewModelObserver(viewModel: LatelyTechnicDataViewModel) {
        viewModel.liveItem.removeObserver(dataObserver)
    }
}
