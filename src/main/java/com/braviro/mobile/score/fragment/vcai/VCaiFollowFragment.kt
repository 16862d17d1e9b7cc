package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.view.holder.vcai.VCaiFollowHolder
import com.braviro.mobile.score.viewmodel.vcai.VCaiFollowVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiFollowVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class VCaiFollowFragment : BaseFragment(), ViewModelOwner<VCaiFollowVM> {

    private lateinit var viewModel: VCaiFollowVM

    private lateinit var viewHolder: VCaiFollowHolder


    fun setViewModel(value: VCaiFollowVM) {
        viewModel = value
    }

    override fun getViewModel(): VCaiFollowVM {
        return viewModel
    }


    /**
     * The view model is scoped to this fragment, so it survives configuration changes and the
     * factory is used only when no instance exists yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面创建
        val application = requireActivity().application
        val factory: ViewModelProvider.Factory = VCaiFollowVMFactory(application)
        val followModel = ViewModelProvider(this, factory).get(VCaiFollowVM::class.java)
        setViewModel(followModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        viewHolder = VCaiFollowHolder(layoutInflater, container, this.viewLifecycleOwner)
        viewHolder.setViewModel(getViewModel())
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle removes these observers when the view is destroyed, so
        // a recreated view does not add duplicates.
        getViewModel().routeEvent().observe(viewLifecycleOwner, routeObserver)
        getViewModel().tipsEvent().observe(viewLifecycleOwner, this.createTipsObserver())
        getViewModel().dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }


    /**
     * Valid only after onCreateView; before that viewHolder is uninitialized and access throws.
     */
    override fun refreshPage() {
        viewHolder.view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
    }


}
