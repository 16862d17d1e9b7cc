/*
 * Hosts the publish screen: onCreate fetches a VCaiPublishVM scoped to the activity, and
 * onCreateView hands it to a VCaiPublishHolder and restores saved inputs, which onPause saves
 * again. Matches are loaded from onLazyLoad rather than on creation. The fragment also answers
 * ChatSceneCallback calls by passing them to the holder or the view model, and it ignores category
 * and sticker clicks.
 */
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
import com.braviro.mobile.score.view.holder.vcai.VCaiPublishHolder as VCaiPublishVH
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

class VCaiPublishFragment : BaseFragment(), ViewModelOwner<VCaiPublishVM>, ChatSceneCallback {

    /**
     * Backs the read-only viewModel override; reading either before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _viewModel: VCaiPublishVM

    private lateinit var viewHolder: VCaiPublishVH

    override fun onLazyLoad() {
        viewModel.loadMatches()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _viewModel = ViewModelProvider(requireActivity(), VCaiPublishVMFactory(requireActivity().application)).get(VCaiPublishVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = VCaiPublishVH(LayoutInflater.from(context), container, viewLifecycleOwner, childFragmentManager)
        viewHolder.also {
            it.publishVm = viewModel
            it.restoreInputs()
        }
        return viewHolder.rootView
    }

    override fun onPause() {
        super.onPause()
        // Pairs with restoreInputs in onCreateView, so inputs saved here can be put back when the
        // view is next created.
        viewHolder.saveInputs()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getRouteEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.getTipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel get() = _viewModel

    override fun resetInput() {
        viewHolder.handleBack()
    }

    /**
     * Gives the callback the holder's emotionFieldDummy; because viewHolder is lateinit, a call
     * before onCreateView throws.
     */
    override fun getEditText(): EditText? = viewHolder.emotionFieldDummy

    override fun openImagePicker() {
        // The image-picker callback is answered by calling publish() on the view model.
        viewModel.publish()
    }

    override fun onCategoryClicked(key: String?) {}
    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {}
}
