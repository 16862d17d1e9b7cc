package com.braviro.mobile.score.fragment.qiuyou

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel
import com.braviro.mobile.score.view.holder.qiuyou.PublishHolder
import com.braviro.mobile.score.viewmodel.qiuyou.QyPublishVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyPublishVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.genApiTipsObserver

/**
 * The article form of a circle (QyPublishActivity, made by PublishFragmentFactory with the circle's
 * id): PublishHolder over the activity's QyPublishVM, the draft restored; back and the edit text go
 * to the holder; the picker's permission request through ImagePickerPanel.PermissionRequester, as the
 * bar form's.
 */
class QyPublishFragment : BaseFragment(), ChatSceneCallback, ImagePickerPanel.PermissionRequester {

    private lateinit var viewModel: QyPublishVM
    private lateinit var viewHolder: PublishHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val groupId = arguments?.getInt("groupId") ?: 0
        // The activity's instance: its title's publish button and results go to the same one.
        viewModel = ViewModelProvider(requireActivity(), QyPublishVMFactory(requireActivity().application, groupId))
                .get(QyPublishVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = PublishHolder(inflater, container, viewLifecycleOwner, childFragmentManager, this, this).also {
            it.presenter = viewModel
            it.restoreDraft()
        }
        permissionCallback = viewHolder.recyclerModel.permissionCallback
        return viewHolder.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, genApiTipsObserver())
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
    }

    override fun resetInput() = viewHolder.handleBack()

    override fun getEditText(): EditText? = viewHolder.focusedEditText

    override fun onStickerClicked(category: String?, sticker: String?, displayName: String?) {}

    override fun onCategoryClicked(category: String?) {}

    // The form has no send button of the chat's kind: images come through its own picker.
    override fun openImagePicker() {}

    override fun onRequestPermission() = requestPermissions()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
