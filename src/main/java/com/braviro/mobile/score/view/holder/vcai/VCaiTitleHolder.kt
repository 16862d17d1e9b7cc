/*
 * Sets up the title bar: application flags choose which entry is shown, the unread count drives a
 * badge, and clicks on the three buttons are forwarded to whatever view model is set at click
 * time.
 */
package com.braviro.mobile.score.view.holder.vcai

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.flyco.tablayout.widget.MsgView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.contract.vcai.IndexTitleViewModel
import kotlin.properties.Delegates

class VCaiTitleHolder(titleView: ViewGroup, lifecycleOwner: LifecycleOwner) : View.OnClickListener {

    /**
     * The change callback is empty, so this works as a plain property; while it is null, clicks do
     * nothing.
     */
    var viewModel: IndexTitleViewModel? by Delegates.observable(null as IndexTitleViewModel?) { _, _, _ -> }

    init {
        with(titleView) {
            when {
                // newBuild is checked first, so it wins over loggedIn and showMine; if no flag
                // holds, neither view is made visible here.
                ScoreApplication.newBuild -> {
                    findViewById<View>(R.id.civ_select).setViewVisible(true)
                }
                ScoreApplication.loggedIn || ScoreApplication.showMine -> {
                    findViewById<View>(R.id.tv_mine).setViewVisible(true)
                    ScoreApplication.getInstance().appDataVM.getUnreadCount().observe(lifecycleOwner, Observer {
                        val unreadCount = it ?: 0
                        // A null count is treated as zero; INVISIBLE hides the badge while keeping
                        // its space.
                        findViewById<MsgView>(R.id.msg_my).setVisibility(if (unreadCount <= 0) View.INVISIBLE else View.VISIBLE)
                    })
                }
            }
            findViewById<View>(R.id.tv_mine).setOnClickListener(this@VCaiTitleHolder)
            findViewById<View>(R.id.civ_select).setOnClickListener(this@VCaiTitleHolder)
            findViewById<View>(R.id.civ_help).setOnClickListener(this@VCaiTitleHolder)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_mine -> viewModel?.onMineClick()
            R.id.civ_select -> viewModel?.onSelectClick()
            R.id.civ_help -> viewModel?.onHelpClick()
        }
    }

}
