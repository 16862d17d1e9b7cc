/*
 * Builds the user header of the settings screen and keeps it in step with a UserCenterContract.
 * Taps on the login button, avatar, recharge text and background view go to the assigned model and
 * are ignored while it is null. Assigning viewModel registers four LiveData observers, for login
 * state, avatar, name and coin, under the given lifecycle owner; reassigning first removes them
 * from the old model. Each observer skips null values, so the last shown state stays until a
 * non-null value arrives.
 */
package com.braviro.mobile.score.ui.settings.items

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.ColorHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.more.settings.UserCenterContract
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.properties.Delegates

class UserInfoView(inflater: LayoutInflater, root: ViewGroup?, private val lifecycleOwner: LifecycleOwner) {

    /**
     * Not attached to root; the caller adds view to its parent.
     */
    val view: View = inflater.inflate(R.layout.setting_user_info, root, false)

    init {
        view.findViewById<Button>(R.id.btn_login).setOnClickListener {
            viewModel?.onLoginClick()
        }
        view.findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener {
            viewModel?.onAvatarClick()
        }
        view.findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            viewModel?.onRechargeClick()
        }
        view.findViewById<View>(R.id.view_user_bg).setOnClickListener {
            viewModel?.openProfile()
        }
    }

    // Moves the LiveData observers from the old view model to the new one.
    var viewModel: UserCenterContract? by Delegates.observable(null) {_, old, new ->
        if (old != new) {
            old?.let { unobserveViewModel(it) }
            new?.let { observeViewModel(it) }
        }
    }

    /**
     * Logged in shows the user info group and hides the login button; logged out hides the group
     * and passes the negation of ScoreApplication.legacyBuild to setViewVisible on the login
     * button.
     */
    private val loginStateObserver = Observer<Boolean> {
        it?.let {
            if (it) {
                view.findViewById<Group>(R.id.group_user_info).visibility = View.VISIBLE
                view.findViewById<Button>(R.id.btn_login).visibility = View.GONE
            } else {
                view.findViewById<Group>(R.id.group_user_info).visibility = View.GONE
                view.findViewById<Button>(R.id.btn_login).setViewVisible(!ScoreApplication.legacyBuild)
            }
        }
    }

    private val avatarObserver = Observer<String> {
        it?.let {
            ImageLoader.loadAvatar(view.findViewById(R.id.civ_avatar), it)
        }
    }

    private val nameObserver = Observer<String> {
        it?.let {
            view.findViewById<TextView>(R.id.tv_name).text = it
        }
    }

    private val coinObserver = Observer<String> {
        it?.let {
            val tvCoin = view.findViewById<TextView>(R.id.tv_my_coin)
            // The translated label and a full-width colon are joined with the coin value wrapped
            // by ColorHelper, and Html.fromHtml parses the whole string into styled text; for a
            // coin value of 120 the label and colon come first, then the wrapped 120.
            val coins = LanguageHelper.instance.getString(R.string.my_coins) + "："
            val color = ColorHelper.instance.wrapWithColor(R.color.bg_color_money, it)
            tvCoin.text = Html.fromHtml(coins + color)
        }
    }

    private fun observeViewModel(viewModel: UserCenterContract) {
        viewModel.isLoggedIn.observe(lifecycleOwner, loginStateObserver)
        viewModel.avatar.observe(lifecycleOwner, avatarObserver)
        viewModel.name.observe(lifecycleOwner, nameObserver)
        viewModel.coin.observe(lifecycleOwner, coinObserver)
    }

    /**
     * Must remove exactly the four field instances added in observeViewModel, or the old model
     * would keep updating this view.
     */
    private fun unobserveViewModel(viewModel: UserCenterContract) {
        viewModel.isLoggedIn.removeObserver(loginStateObserver)
        viewModel.avatar.removeObserver(avatarObserver)
        viewModel.name.removeObserver(nameObserver)
        viewModel.coin.removeObserver(coinObserver)
    }

}
