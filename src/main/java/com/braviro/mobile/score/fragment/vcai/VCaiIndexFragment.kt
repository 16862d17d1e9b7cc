/*
 * Hosts the main page of this module: it keeps its own view model plus a plaza view model scoped
 * to the host activity, and hands both to one holder that also gets the child fragment manager.
 * Login and logout events, the ViewpointEmpty bus event and lifecycle pause and resume are
 * forwarded to the page view model as refresh, reload, pause and resume calls. A write icon is
 * shown only while the current user is logged in and has a positive rssCount. Bus registration is
 * tied to the view's lifetime, not the fragment's.
 */
package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import gggd.rpd.topped.stdgge.util.StatusBarHelper
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.event.viewpoint.ViewpointEmpty
import com.braviro.mobile.score.model.main.MainTab
import com.braviro.mobile.score.view.holder.vcai.VCaiPlazaHolder as VCaiIndexHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiIndexVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiIndexVMFactory
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPlazaVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VCaiIndexFragment : BaseFragment(), ViewModelOwner<VCaiIndexVM> {

    override lateinit var viewModel: VCaiIndexVM
    private lateinit var viewHolder: VCaiIndexHolder
    companion object {
        /**
         * Shared by every instance through the companion object; it starts as the module's main
         * tab tag.
         */
        var sourceTag: String = MainTab.MainTabVCai.tag
    }

    //方案首页公用同一个广场viewModel
    private lateinit var plazaViewModel: VCaiPlazaVM


    // 根据是否有动态内容决定是否显示写方案按钮。
    private fun updateWriteIcon(hasRss: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the rest of the
        // write area does not shift when it is hidden.
        viewHolder.view.findViewById<CoordinatorLayout>(R.id.coordinator_layout)
            .findViewById<ConstraintLayout>(R.id.cl_write).run {
                this.findViewById<ImageView>(R.id.iv_write).visibility =
                    if (hasRss) View.VISIBLE else View.INVISIBLE
            }
    }


    override fun onStateEvent(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onStateEvent(eventType)
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGIN || eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            //重新刷新数据
            viewModel.refreshData()
            // The elvis binds tighter than the comparison, so a missing user or null rssCount
            // counts as 0; for example, rssCount 3 while logged in gives true, and null gives
            // false.
            val flag = LoginManager.isLoggedIn() && LoginManager.getCurrentUser()?.rssCount ?: 0 > 0
            updateWriteIcon(flag)
        }

    }

    override fun refreshPage() {
        viewModel.refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面创建
        val application = this
        val factory: ViewModelProvider.Factory = VCaiIndexVMFactory(application)
        val viewModel = ViewModelProvider(this, factory).get(VCaiIndexVM::class.java)
        this.viewModel = viewModel

        val hostActivity = requireActivity()
        val sFactory: ViewModelProvider.Factory =
            VCaiPlazaVMFactory(hostActivity.application)
        // Because the plaza model is scoped to the activity, any fragment in the same activity
        // that requests VCaiPlazaVM gets this same instance.
        this@VCaiIndexFragment.plazaViewModel =
            ViewModelProvider(hostActivity, sFactory).get(VCaiPlazaVM::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        // The child fragment manager lets the holder host nested fragments inside this page.
        viewHolder = VCaiIndexHolder(layoutInflater, container, childFragmentManager, this.viewLifecycleOwner)
        viewHolder.viewModel = viewModel
        viewHolder.plazaViewModel = plazaViewModel
        return viewHolder.view
    }

    fun triggerUpdate() {
        // postValue can be called from any thread; the value reaches observers later on the main
        // thread.
        viewModel.updateTrigger().postValue(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in onViewCreated, so each created view registers once;
        // EventBus rejects a second registration of a subscriber that is still registered.
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    /**
     * Delivered on the main thread, so the view model calls run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVCaiEvent(event: ViewpointEmpty) {
        //重新获取 广场列表
        viewModel.reloadPlaza()
        //关注
        viewModel.reloadFollow()
        viewModel.reloadStats()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StatusBarHelper.setStatusBarPadding(view.findViewById<View>(R.id.status_bar))
        //方案模块操作事件
        EventBus.getDefault().register(this)
        // Evaluated each time the view is created, so a recreated view reflects the login state at
        // that moment.
        val flag = LoginManager.isLoggedIn() && LoginManager.getCurrentUser()?.rssCount ?: 0 > 0
        updateWriteIcon(flag)

        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }
}
