/*
 * Builds the top title bar of the index screen and sends clicks on the add, mine and help views to
 * whichever view model is stored in viewModel. The init block picks which entry view to show from
 * ScoreApplication flags. When the mine entry is shown, it also watches the coin count so a badge
 * appears only for positive values. Click listeners go on all three views whether or not they are
 * visible.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.flyco.tablayout.widget.MsgView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.viewmodelsource.qiuba.QiubaIndexTitleVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class QiubaIndexTitleHolder constructor(titleView: ViewGroup, owner: LifecycleOwner)
    : View.OnClickListener {
    /**
     * Setting this property does not update any views; onClick reads whatever is stored at the
     * moment of the click, so a null view model makes every click do nothing.
     */
    var viewModel: QiubaIndexTitleVMS? by ViewModelBinding()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.civ_add -> viewModel?.onAddClick()
            R.id.tv_mine -> viewModel?.onMineClick()
            R.id.civ_help -> viewModel?.refreshPage()
        }
    }

    private class ViewModelBinding : ObservableProperty<QiubaIndexTitleVMS?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: QiubaIndexTitleVMS?, newValue: QiubaIndexTitleVMS?) {
        }
    }

    init {
        // When newBuild is true only the add button is revealed and the coin count is never
        // observed, so the badge keeps its layout state.
        if (ScoreApplication.newBuild) {
            titleView.findViewById<ClickImageView>(R.id.civ_add).setViewVisible(true)
        }else{
            if (ScoreApplication.loggedIn || ScoreApplication.isVisitor) {
                titleView.findViewById<AppCompatTextView>(R.id.tv_mine).setViewVisible(true)
                // The observer is tied to owner, so badge updates stop once that lifecycle is
                // destroyed.
                ScoreApplication.getInstance().appDataVM.getCoinCount().observe(owner, MessageCountObserver(titleView))
            }
        }


        titleView.findViewById<AppCompatTextView>(R.id.tv_mine).setOnClickListener(this)
        titleView.findViewById<ClickImageView>(R.id.civ_add).setOnClickListener(this)
        titleView.findViewById<ClickImageView>(R.id.civ_help).setOnClickListener(this)
    }

    private class MessageCountObserver(private val titleView: ViewGroup) : Observer<Int> {
        override fun onChanged(integer: Int?) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout; a null or zero
            // count hides it, and 3 shows it.
            titleView.findViewById<MsgView>(R.id.msg_my).visibility = if (integer != null && integer > 0) View.VISIBLE else View.INVISIBLE
        }
    }
}
