/*
 * Inflates a user's homepage screen and wires its transparent title bar: the back icon finishes
 * the activity, and the invite icon either posts a message or opens a confirm dialog. The view
 * model is assigned from outside after construction. Each new assignment unbinds the previous view
 * model, binds the new one and passes it to a presenter and an item holder, which are created
 * lazily on first use. The only observer here watches userInfo, so the invite icon is enabled only
 * while a profile is loaded.
 */
package com.braviro.mobile.score.view.holder.my

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setBackgroundColorRes
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.mine.UserProfile
import com.braviro.mobile.score.viewmodelsource.my.HisHomepageVMS
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.imageview.ClickImageView
import kotlinx.android.synthetic.main.his_homepage.view.*
import kotlin.properties.Delegates

class HisHomepageHolder(activity: Activity,
                        inflater: LayoutInflater,
                        root: ViewGroup?,
                        private val owner: LifecycleOwner,
                        private val fragmentManager: FragmentManager) {
    val rootView = inflater.inflate(R.layout.his_homepage, root, false)

    private val presenter by lazy { HisHomepagePresenter(rootView, owner) }
    private val itemHolder by lazy { HisHomepageItemVH(rootView, fragmentManager, owner) }

    init {
        // The status bar view is made transparent and then given padding by StatusBarHelper before
        // the toolbar is set up, so the header can sit under the system bar.
        rootView.findViewById<View>(R.id.status_bar).setBackgroundResource(R.color.color_transparent)
        StatusBarHelper.setStatusBarPadding(rootView.findViewById(R.id.status_bar))
        StatusBarHelper.setupToolbar(rootView.context, rootView.findViewById<Toolbar>(R.id.toolbar))

        rootView.cl_title.setBackgroundColorRes(R.color.color_transparent)
        rootView.cl_title.img_go_back.apply {
            visibility = View.VISIBLE
            setOnClickListener { activity.finish() }
        }
        rootView.cl_title.iv_menu.apply {
            setImageResource(R.drawable.icon_title_share)
            visibility = View.VISIBLE
            setOnClickListener { viewModel?.release() }
        }

        rootView.cl_title.iv_share.apply {
            setImageResource(R.drawable.icon_title_invite)//邀请
            visibility = View.VISIBLE
            setOnClickListener {
                //是否已关注你
                if (viewModel?.userInfo?.value?.isFans == true) {
                    viewModel?.postStringRes(R.string.this_user_followed_you)
                    return@setOnClickListener
                }

                SimpleDialogBuilder(it.context)
                        .setContent(it.context.getString(R.string.homepage_invite_user))
                        .addButton(LanguageHelper.instance.getString(R.string.ok), true) { di, _ ->
                            di.dismiss()
                            viewModel?.unfollow()
                        }
                        .addButton(LanguageHelper.instance.getString(R.string.cancl), false, DismissClickListener)
                        .create()
                        .show()
            }
        }
    }

    /**
     * Reassigning the same instance is ignored because of the inequality check. Unbinding first
     * stops the old LiveData from updating this view. The presenter and item holder also receive
     * null, and touching them here creates them on the first change.
     */
    var viewModel: HisHomepageVMS? by Delegates.observable<HisHomepageVMS?>(null) { _, oldVm, newVm ->
        if (oldVm != newVm) {
            if (oldVm != null) unbindViewModel(oldVm)
            if (newVm != null) bindViewModel(newVm)

            presenter.viewModel = newVm
            itemHolder.viewModel = newVm
        }
    }

    private fun bindViewModel(vm: HisHomepageVMS) {
        vm.userInfo.observe(owner, userObserver)
    }

    /**
     * Property initializers run in declaration order, so this observer exists by the time the
     * constructor returns and any later viewModel assignment can bind it. A null profile disables
     * the invite icon.
     */
    private val userObserver = Observer<UserProfile> {
        //有用户信息时才能邀请
        rootView.findViewById<ConstraintLayout>(R.id.cl_title)
                .findViewById<ClickImageView>(R.id.iv_share)
                .isEnabled = (it != null)
    }

    private fun unbindViewModel(vm: HisHomepageVMS) {
        vm.userInfo.removeObserver(userObserver)
    }

}
