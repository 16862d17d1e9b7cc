/*
 * Binds a user profile view model to two given views, a logged-in info view and a logged-out view,
 * with one shared set of observers and click handlers. Assigning viewModel moves the observers
 * from the old model to the new one under the owner's lifecycle. Profile emissions fill in the
 * avatar, name, counts, tagged description and counselor badge. Each emission also asks the
 * model's promotion source to load its panel for that user, and the panel data later decides
 * whether the apply image shows. Every click goes to the current model and is ignored while none
 * is set.
 */
package com.braviro.mobile.score.view.holder.my

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.viewmodelsource.my.MyHomepageVMS as UserProfileContract
import com.braviro.mobile.score.binding.adapter.PromoBindingAdapters
import com.braviro.mobile.score.common.ListType
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.common.describe.bindDescribeClick as bindTagDescribe
import com.braviro.mobile.score.common.describe.setDescribeText
import com.braviro.mobile.score.model.mine.UserProfile
import kotlinx.android.synthetic.main.layout_my_homepage_info.view.*
import kotlinx.android.synthetic.main.layout_my_homepage_unlogin.view.*
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.NumberUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * userInfo分为登录和未登录两种自定义view，观察逻辑一样，所以把view传进来封装一下逻辑
 */
class MyHomepageHolder(private val infoView: View, private val unloginView: View, private val owner: LifecycleOwner) {

    var viewModel by ViewModelDelegate()

    // Moves the observers from the previous view model to the new one.
    private inner class ViewModelDelegate : ObservableProperty<UserProfileContract?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: UserProfileContract?, newValue: UserProfileContract?) {
            // An equal model returns early, so its observers are never added twice.
            if (oldValue == newValue) return
            if (oldValue != null) removeObservers(oldValue)
            if (newValue != null) addObservers(newValue)
        }
    }

    private val userInfoObserver = Observer<UserProfile?> {
        // A null profile leaves every view as it was.
        if (it == null) return@Observer
        // Each profile emission requests the promotion panel for the USER list type and this
        // user's id. The answer arrives through applyObserver.
        viewModel?.promotion?.loadShowPanel(ListType.USER.code,it.user.id)
        ImageLoader.loadAvatar(infoView.civ_avatar, it.user.avatar)
        infoView.tv_name.text = it.user.name
        infoView.tv_fans_count.text = it.fansCount.toString()
        infoView.tv_be_check_count.text = it.beCheckCount.toString()
        infoView.tv_praised_count.text = it.praisedCount.toString()
        infoView.tv_desc.setDescribeText(it.desc, true)
        // A tapped tag that is null is passed on as an empty string.
        infoView.tv_desc.bindTagDescribe(it.desc) { _, _, tag, _ -> viewModel?.onTagClick(tag ?: "") }
        // Counselors get the badge and the good rate, formatted into the homepage_good_rate
        // string. Everyone else has both views set to GONE, so they take no space.
        if (it.isCounselor) {
            infoView.iv_vcai_counselor.visibility = View.VISIBLE
            infoView.tv_good_rate.visibility = View.VISIBLE
            infoView.tv_good_rate.text = infoView.context.getString(R.string.homepage_good_rate, it.goodRate)
        } else {
            infoView.iv_vcai_counselor.visibility = View.GONE
            infoView.tv_good_rate.visibility = View.GONE
        }
        // Each profile update hides the apply image. Only panel data passed through applyObserver
        // can show it again.
        infoView.img_apply.visibility = View.GONE

    }

    private val coinObserver = Observer<Double?> {
        // A null coin value keeps the previous text. Other values are formatted to one decimal
        // place.
        if (it != null) infoView.tv_coin.text = NumberUtil.formatOneDecimal(it)
    }

    private val safeTipsObserver = Observer<Boolean> {
        // Only true shows the safe-tips block. False and null both set it to GONE.
        infoView.cl_safe_tips.visibility = if (it == true) View.VISIBLE else View.GONE
    }
    private val applyObserver = Observer<Boolean>{
        PromoBindingAdapters.bindPromoVisibility(infoView.img_apply, true, it)

    }


    init {
        // The two divider views are switched on only when newBuild is set. Otherwise they keep the
        // visibility from the layout.
        if (ScoreApplication.newBuild) {
            infoView.view_fans_div.setViewVisible(true)
            infoView.view_be_check_div.setViewVisible(true)
        }
        infoView.civ_avatar.setOnClickListener { viewModel?.onAvatarClick() }
        infoView.click_fans.setOnClickListener { viewModel?.onFansClick() }
        infoView.click_be_check.setOnClickListener { viewModel?.onBeCheckClick() }
        infoView.click_praised.setOnClickListener { viewModel?.onPraisedClick() }
        infoView.tv_recharge.setOnClickListener { viewModel?.onRechargeClick() }
        infoView.cl_safe_tips.setOnClickListener { viewModel?.showLoading() }
        infoView.img_apply.setOnClickListener {
            viewModel?.onRefresh()
        }

        unloginView.tv_login.setOnClickListener { viewModel?.onLoginClick() }
        unloginView.tv_regist.setOnClickListener { viewModel?.onRegisterClick() }
    }

    private fun addObservers(model: UserProfileContract) {
        model.userInfo.observe(owner, userInfoObserver)
        model.coin.observe(owner, coinObserver)
        model.busy.observe(owner, safeTipsObserver)
        // When the model's params are not isMine, the register button and its divider become
        // INVISIBLE, which keeps their layout space.
        if (!model.params.isMine) {
            unloginView.tv_regist.visibility = View.INVISIBLE
            unloginView.view_div.visibility = View.INVISIBLE
        }
        // With no promotion source there is no panel observer, so the apply image stays hidden
        // after the first profile update.
        model.promotion?.showPanelData?.observe(owner,applyObserver)

    }

    private fun removeObservers(model: UserProfileContract) {
        model.userInfo.removeObserver(userInfoObserver)
        model.coin.removeObserver(coinObserver)
        model.busy.removeObserver(safeTipsObserver)
        model.promotion?.showPanelData?.removeObserver(applyObserver)
    }
}
