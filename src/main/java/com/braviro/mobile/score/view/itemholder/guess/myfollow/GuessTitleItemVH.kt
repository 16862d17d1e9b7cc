/*
 * Shows a section header row: the view model assigned to itemViewModel is observed through
 * getData(), and each non-null TitleTypeItem sets the title text and a fixed right-hand action.
 * Tapping that action calls showDetail() on whichever view model is assigned at tap time.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.dpotepro.gteetrpgt.TitleTypeItem
import com.braviro.mobile.score.league.guess.rank.StakeView as GuessTitleItemVMS
import kotlin.properties.Delegates

class GuessTitleItemVH(private val owner: LifecycleOwner,itemView:View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Swapping view models moves the one shared observer: the previous model is unsubscribed
     * first, so a recycled holder stops reacting to its old row, and then the new model is
     * observed. Assigning null only unsubscribes.
     */
    var itemViewModel by Delegates.observable<GuessTitleItemVMS?>(null) { property, oldValue, newValue ->
        oldValue?.let { detachViewModel(it) }
        newValue?.let { addModelObserver(it) }
    }

    private val modelObserver = Observer<TitleTypeItem?> {
        it?.let { bindModel(it) }
    }

    private fun bindModel(it: TitleTypeItem) {
        itemView.apply {
            // A titleType of 0 gives the guess_you_like text, 1 gives hot_recommend, and any other
            // value leaves the title empty.
            findViewById<TextView>(R.id.tv_title).text =when(it.titleType){
                0->ResUtils.getString(R.string.guess_you_like)
                1->ResUtils.getString(R.string.hot_recommend)
                else->{""}
            }
            findViewById<TextView>(R.id.tv_right).setText(R.string.change_more)
            findViewById<TextView>(R.id.tv_right).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(findViewById<TextView>(R.id.tv_right).context, R.drawable.icon_change_more),null,null,null)
            findViewById<TextView>(R.id.tv_right).setOnClickListener {
                itemViewModel?.showDetail()
            }
        }
    }

    private fun addModelObserver(viewModel:GuessTitleItemVMS) {
        viewModel.getData().observe(owner, modelObserver)
    }

    private fun detachViewModel(viewModel:GuessTitleItemVMS) {
        viewModel.getData().removeObserver(modelObserver)
    }
}
