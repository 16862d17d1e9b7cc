package com.braviro.mobile.score.fragment.main

import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.AppState
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.model.TitleBarModel
import kotlin.properties.Delegates

class RootRealtimeMatchFragment{
    class ViewHolder {
        /**
         * Reassigning the same instance does nothing; otherwise the old model is unbound before
         * the new one is bound, and null only unbinds.
         */
        var boundViewModel: FragmentViewModel?
                by Delegates.observable(null) { _, oldValue, newValue ->
                    if (oldValue != newValue) {
                        oldValue?.let { unbindTopTitle(it) }
                        newValue?.let { bindTopTitle(it) }
                    }
                }

        fun bindTopTitle(viewModel: FragmentViewModel) {
        }

        fun unbindTopTitle(viewModel: FragmentViewModel) {
        }
    }

    enum class TopBarAction(val code: Int) {
        BackView(0), Filter(1)
    }

    object TopBarIcons {
        val kindCodeOf: (TopBarAction) -> Int = { it -> it.code }

        val badgeCountSource: () -> MutableLiveData<Int> = {
            AppState.getBallKindSource()
        }
        /**
         * True only when the show flag is set and the action is BackView.
         */
        val isBackViewShown: (Boolean, TopBarAction) -> Boolean = { show, kind ->
            show and (kind == TopBarAction.BackView)
        }
        /**
         * Yields 0 when logged in, or for any action other than Filter.
         */
        val filterIconRes: (TopBarAction) -> Int = {
            if (!ScoreApplication.loggedIn) {
                when (it) {
                    TopBarAction.Filter -> R.drawable.icon_title_filter
                    else -> 0
                }
            } else {
                0
            }
        }

        /**
         * Blank when logged out, so the manage label shows only for logged-in users.
         */
        val manageLabel: (TitleBarModel) -> String = {
            if (!ScoreApplication.loggedIn) "" else ResUtils.getString(R.string.manage)
        }

    }

    object ClickForwarder : View.OnTouchListener {
        /**
         * This runs for every touch event, not only on release.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.performClick()
            // Returning false lets the view go on handling the touch normally.
            return false
        }
    }
}
