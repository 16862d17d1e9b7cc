/*
 * Builds the bottom block of the settings screen and forwards taps on its rows, privacy text and
 * logout button to whichever SettingContract is assigned to viewModel. Taps made while no model is
 * assigned do nothing. Assigning a model registers one observer on its isLoggedIn LiveData, tied
 * to the given lifecycle owner, which shows or hides the logout button.
 */
package com.braviro.mobile.score.ui.settings.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.more.settings.LoginContract as SettingContract
import kotlin.properties.Delegates

class BottomItemView(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    /**
     * Inflated without attaching to root, so the caller must add view to a parent itself.
     */
    val view: View = inflater.inflate(R.layout.setting_bottom_item, root, false)

    init {
        // The share row is shown only when CommonUtils.isGooglePlayAvailable() returns false.
        view.findViewById<ConstraintLayout>(R.id.cl_share).visibility =
                if (CommonUtils.isGooglePlayAvailable()) View.GONE
                else View.VISIBLE

        view.findViewById<ConstraintLayout>(R.id.cl_feedback).setOnClickListener {
            viewModel?.onFeedbackClick()
        }
        view.findViewById<ConstraintLayout>(R.id.cl_share).setOnClickListener {
            viewModel?.onShareClick()
        }
        view.findViewById<ConstraintLayout>(R.id.cl_about).setOnClickListener {
            viewModel?.onAboutClick()
        }
        view.findViewById<ConstraintLayout>(R.id.cl_check_update).setOnClickListener {
            viewModel?.onCheckUpdateClick()
        }
        view.findViewById<TextView>(R.id.tv_privacy).setOnClickListener {
            viewModel?.onPrivacyClick()
        }
        view.findViewById<Button>(R.id.btn_logout).setOnClickListener {
            viewModel?.onLogoutClick()
        }
    }

    // Moves the LiveData observer from the old view model to the new one.
    var viewModel: SettingContract? by Delegates.observable(null) { _, old, new ->
        if (old != new) {
            // Assigning the same instance again skips both steps, so the observer is never
            // registered twice; assigning null only removes it and leaves the button as it was.
            old?.let { unobserveViewModel(it) }
            new?.let { observeViewModel(it) }
        }
    }

    /**
     * Kept in one field so removeObserver receives the same instance that observe was given; a
     * null value leaves the button's current visibility unchanged.
     */
    private val logoutVisibilityObserver = Observer<Boolean> {
        it?.let {
            if (it) view.findViewById<Button>(R.id.btn_logout).visibility = View.VISIBLE
            else view.findViewById<Button>(R.id.btn_logout).visibility = View.GONE
        }
    }

    private fun observeViewModel(viewModel: SettingContract) {
        // Because the lifecycle owner is passed, LiveData delivers updates only while it is active
        // and drops the observer when it is destroyed.
        viewModel.isLoggedIn.observe(lifecycleOwner, logoutVisibilityObserver)
    }

    private fun unobserveViewModel(viewModel: SettingContract) {
        viewModel.isLoggedIn.removeObserver(logoutVisibilityObserver)
    }
}
