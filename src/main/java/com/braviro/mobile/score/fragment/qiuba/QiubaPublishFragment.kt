/*
 * Hosts the topic publish form. The factory stores the bar id and role in arguments, and onCreate
 * reads them, from saved state first, to get the activity-scoped QiubaPublishVM; onCreateView
 * builds QiubaPublishHolder on it. Route, tip and dialog events are observed for the view's
 * lifetime, and the draft is restored only after they are attached. Title-bar actions, picker
 * permission requests and activity results are passed on to the holder or the view model.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.common.BaseFragment
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel
import com.braviro.mobile.score.view.holder.qiuba.QiubaPublishHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaPublishVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaPublishVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

/**
 * Makes the page of QiubaPublishActivity for a bar and the user's role in it.
 */
object QiubaPublishFragmentFactory {
    /**
     * Stores the bar id and role under the keys that onCreate reads back.
     */
    fun create(qiubaId: Int, role: Int): Fragment = QiubaPublishFragment().apply {
        arguments = Bundle().apply {
            putInt(NAME_ID, qiubaId)
            putInt(NAME_ROLE, role)
        }
    }
}

/**
 * Shared by the factory and onCreate, so the two cannot drift apart.
 */
private const val NAME_ID = "id"
private const val NAME_ROLE = "role"

/**
 * The publish form (QiubaPublishHolder) on the activity's QiubaPublishVM: the title bar's send
 * button and back come in through ChatSceneCallback, the emoji panel's calls through the sticker
 * listeners, the picker's permission request through ImagePickerPanel.PermissionRequester.
 */
class QiubaPublishFragment : BaseFragment(), ViewModelOwner<QiubaPublishVM>, ChatSceneCallback,
        ImagePickerPanel.PermissionRequester {

    /**
     * Set in onCreate. Every use through viewModel before then throws.
     */
    private lateinit var _viewModel: QiubaPublishVM
    private lateinit var viewHolder: QiubaPublishHolder

    override val viewModel: QiubaPublishVM
        get() = _viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over arguments. onSaveInstanceState copies the arguments into
        // it, so both carry the same keys.
        val args = savedInstanceState ?: arguments
        // A missing id reads as 0 and a missing role as -1, whether the key or the whole bundle is
        // absent.
        val qiubaId = args?.getInt(NAME_ID, 0) ?: 0
        val role = args?.getInt(NAME_ROLE, -1) ?: -1
        // The activity made the view model first; the factory only serves a restored fragment.
        _viewModel = ViewModelProvider(requireActivity(),
                QiubaPublishVMFactory(requireActivity().application, qiubaId, role)).get(QiubaPublishVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment is passed in as both the scene callback and the permission requester.
        viewHolder = QiubaPublishHolder(this, inflater, container, viewLifecycleOwner, childFragmentManager, this)
        viewHolder.viewModel = viewModel
        // Permission results reach the picker panel through the base fragment's callback. It is
        // set again for each view because each holder makes a new panel.
        permissionCallback = viewHolder.imagePickerPanel.permissionCallback
        return viewHolder.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        // Runs after the observers are attached, so any route, tip or dialog event the restore
        // raises is seen.
        viewHolder.restoreDraft()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the arguments into saved state, so onCreate gets the same id and role back after
        // a restore.
        arguments?.let { outState.putAll(it) }
    }

    /**
     * Whichever text field the holder currently reports as focused; this throws if called before
     * onCreateView.
     */
    override fun getEditText(): EditText? = viewHolder.focusedEditText

    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
    }

    override fun onCategoryClicked(key: String?) {
    }

    override fun openImagePicker() {
        viewModel.publish()
    }

    override fun resetInput() {
        // Back from the title bar goes to the holder's back handling.
        viewHolder.handleBackPress()
    }

    override fun onRequestPermission() {
        // Runs the base fragment's permission request. The result returns to the panel through
        // permissionCallback.
        requestPermissions()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the view model after the base handling.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
}
