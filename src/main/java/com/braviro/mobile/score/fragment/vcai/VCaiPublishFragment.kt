package com.braviro.mobile.score.fragment.vcai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.view.holder.vcai.VCaiPublishVH
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

/**
 * The view model is shared at activity scope, so its state outlives this fragment's view and the
 * fragment itself.
 */
class VCaiPublishFragment : BaseFragment(), ViewModelOwner<VCaiPublishVM>, ChatSceneCallback {

    lateinit var _viewModel: VCaiPublishVM

    private lateinit var viewHolder: VCaiPublishVH

    override fun refreshContent() {
        viewModel34.initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel = ViewModelProvider(requireActivity(), VCaiPublishVMFactory(requireActivity().application)).get(VCaiPublishVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Nested fragments added through childFragmentManager belong to this fragment and are torn
        // down with it.
        viewHolder = VCaiPublishVH(LayoutInflater.from(context), container, viewLifecycleOwner, childFragmentManager)
        viewHolder.also {
            // The view model is handed over before bindData runs.
            it.setPublishVm(viewModel34)
            it.bindData()
        }
        return viewHolder.rootView
    }

    override fun onPause() {
        super.onPause()
        // Inputs are saved on every pause, before the fragment can be stopped or its view
        // destroyed.
        viewHolder.saveInputs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel34.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel34.getTipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel34.getDialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel34() = _viewModel

    override fun showKeyboard() {
        viewHolder.handleBack()
    }

    /**
     * May be null, and callers must handle that.
     */
    override fun getEditText(): EditText? = viewHolder.getFocusedEditText()

    override fun publish() {
        viewModel34.submit()
    }

    /**
     * Both sticker callbacks do nothing in this fragment.
     */
    override fun onCategoryClicked(key: String?) {}
    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {}
}
