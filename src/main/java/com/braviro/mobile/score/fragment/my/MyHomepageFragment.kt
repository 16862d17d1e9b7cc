package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.activity.my.MyHomepageActivity
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.model.mine.ListParams
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.view.holder.my.MyHomepageVH
import com.braviro.mobile.score.viewmodel.PromotionViewModel
import com.braviro.mobile.score.viewmodel.my.MyHomepageVM
import com.braviro.mobile.score.viewmodel.my.MyHomepageVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

/**
 * The My tab: the user card or the login prompt, the menu grid and login/logout
 * (MyHomepageVH over MyHomepageVM). The view model is the activity's, so MyHomepageActivity
 * hands it its params; on the main screen the tab is the index page of the logged-in user.
 */
class MyHomepageFragment : BaseFragment(), ViewModelOwner<MyHomepageVM> {

    override lateinit var viewModel: MyHomepageVM
    private var viewHolder: MyHomepageVH? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val promotion = ViewModelProvider(activity).get(PromotionViewModel::class.java)
        viewModel = ViewModelProvider(activity, MyHomepageVMFactory(activity.application, promotion))
            .get(MyHomepageVM::class.java)
        if (activity !is MyHomepageActivity) {
            viewModel.params = ListParams(LoginManager.getUserId3(), true, isIndex = true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = MyHomepageVH(requireActivity(), inflater, container, viewLifecycleOwner)
        holder.viewModel = viewModel
        viewHolder = holder
        return holder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.loadUserInfo()
    }

    override fun onDestroyView() {
        viewHolder?.viewModel = null
        viewHolder = null
        super.onDestroyView()
    }

    /** Reloads the profile (the tab was selected again). */
    fun refresh() {
        if (this::viewModel.isInitialized) viewModel.loadUserInfo()
    }

    companion object {
        const val TAG = "MyHomepageFragment"

        @JvmStatic
        fun newInstance(): MyHomepageFragment = MyHomepageFragment()
    }
}
