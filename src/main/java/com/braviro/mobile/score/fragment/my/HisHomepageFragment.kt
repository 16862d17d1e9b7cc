/*
 * Shows another user's homepage. onCreate fetches HisHomepageVM from the activity's
 * ViewModelStore. onCreateView builds HisHomepageHolder around that view model, the view lifecycle
 * and the child fragment manager. onViewCreated wires route, tips and follow-state observers to
 * the same view model. Because the store belongs to the activity, any fragment in that activity
 * that asks for HisHomepageVM the same way gets this same instance.
 */
package com.braviro.mobile.score.fragment.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.my.HisHomepageHolder
import com.braviro.mobile.score.viewmodel.my.HisHomepageVM
import com.braviro.mobile.score.viewmodel.my.HisHomepageVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

class HisHomepageFragment : BaseFragment(),
    ViewModelOwner<HisHomepageVM> {

    private lateinit var _viewModel: HisHomepageVM
    private lateinit var viewHolder: HisHomepageHolder

    /**
     * onCreate assigns the provider's instance, so a value set before onCreate is replaced; a
     * value set afterwards is what viewModel returns.
     */
    fun setViewModel(value: HisHomepageVM) {
        _viewModel = value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //1 创建ViewModel
        _viewModel = ViewModelProvider(
            requireActivity(),
            HisHomepageVMFactory(requireActivity().application)
        ).get(HisHomepageVM::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //1 创建 Holder
        viewHolder = HisHomepageHolder(
            requireActivity(),
            LayoutInflater.from(context),
            container,
            viewLifecycleOwner,
            childFragmentManager
        ).apply { viewModel = this@HisHomepageFragment.viewModel }
        //2 返回根节点
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, requireActivity().genApiTipsObserver())
        // Every emitted value, null included, calls viewModel.follow(). The observer is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.isFollowing.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                viewModel.follow()
            }
        })


    }

    /**
     * Reading this before onCreate or setViewModel throws UninitializedPropertyAccessException.
     */
    override val viewModel: HisHomepageVM get() = _viewModel

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
