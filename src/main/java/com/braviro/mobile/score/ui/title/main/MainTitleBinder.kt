/*
 * Wires a title bar's segment tabs and two buttons to whichever MainBaseTitleVMS is assigned.
 * setTabs fills the tabs, selects the one matching AppState's ball kind and attaches the click and
 * tab listeners. Tab positions are turned back into ball-kind values for selectBallKind. Each
 * non-null ballKind emission reselects the tab from AppState, not from the emitted value.
 */
package com.braviro.mobile.score.ui.title.main

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.SimpleOnTabSelectListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.viewmodelsource.main.MainBaseTitleVMS
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlin.properties.Delegates

open class MainTitleBinder(
    private val titleView: ViewGroup,
    val owner: LifecycleOwner
) : View.OnClickListener{

    // Moves the ball kind observer from the old view model to the new one
    var mainTitleViewModel: MainBaseTitleVMS? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            oldValue?.removeBallKindObserver()
            newValue?.addBallKindObserver()
        }
    }

    private val ballKindObserver = Observer<Int?> {
        it?.let {
            titleView.findViewById<SegmentTabLayout>(R.id.tab).setCurrentTabByBallKind()
        }
    }

    private fun MainBaseTitleVMS.removeBallKindObserver() {
        ballKind.removeObserver(ballKindObserver)
    }

    private fun MainBaseTitleVMS.addBallKindObserver() {
            // Bound to owner, so LiveData delivers only while owner is at least started and drops
            // the observer when owner is destroyed.
            ballKind.observe(owner, ballKindObserver)
    }

    /**
     * Other ids are ignored, and nothing happens while no view model is assigned.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.civ_help -> {
                mainTitleViewModel?.onSecondaryActionClick()
            }
            R.id.tv_mine -> {
                mainTitleViewModel?.onActionClick()
            }
        }
    }

    fun setTabs(vararg tabs: BallKind) {
        titleView.findViewById<AppCompatTextView>(R.id.tv_mine)
            .setOnClickListener(this)

        titleView.findViewById<ClickImageView>(R.id.civ_help)
            .setOnClickListener(this)

        titleView.findViewById<AppCompatTextView>(R.id.tv_title).visibility = View.GONE
        // Titles come from each BallKind's toString in the order passed, so positions only line up
        // if callers pass football, basketball, esports.
        titleView.findViewById<SegmentTabLayout>(R.id.tab)
            .setTabData(tabs.map { it.toString() }.toTypedArray())

        titleView.findViewById<SegmentTabLayout>(R.id.tab).setCurrentTabByBallKind()

        titleView.findViewById<SegmentTabLayout>(R.id.tab)
            .setOnTabSelectListener(object : SimpleOnTabSelectListener() {
                override fun onTabSelect(position: Int, title: String?) {
                    // Inverse of setCurrentTabByBallKind: position 1 gives basketball, 2 gives
                    // esports, any other gives football.
                    val ballKind = when(position) {
                        1 -> BallKind.BasketballKind.value
                        2 -> BallKind.BallKindEsports.value
                        else -> BallKind.BallKindFootball.value
                    }
                    mainTitleViewModel?.selectBallKind(ballKind)
                }
            })
    }
}
