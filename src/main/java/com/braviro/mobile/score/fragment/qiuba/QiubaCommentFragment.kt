/*
 * Hosts the reply box for a topic or for a comment on it, with sticker input and an image picker.
 * On creation it reads the topic id, comment type, target comment id and image flag from saved
 * state or else from its arguments, and passes them to an activity-scoped QiubaCommentVM through
 * its factory. It also sets up the permission callback used before picking images.
 * QiubaCommentHolder builds the view, gets the same view model, and restores the draft once route,
 * tips and dialog observers are attached. Activity results and input calls from the chat callback
 * are passed to the view model or the holder.
 */
package com.braviro.mobile.score.fragment.qiuba

import android.Manifest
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
import com.braviro.mobile.score.interfaces.TextArrayCallback
import com.braviro.mobile.score.model.qiuba.comment.ChatEmojiUtils
import com.braviro.mobile.score.module.publish.panel.ImagePickerPanel as PermissionHelper
import com.braviro.mobile.score.view.holder.qiuba.QiubaCommentHolder
import com.braviro.mobile.score.viewmodel.qiuba.QiubaCommentVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaCommentVMFactory
import com.braviro.mobile.score.viewmodelsource.common.tips.createTipsObserver

/**
 * 回帖框
 *
 */
class QiubaCommentFragment : BaseFragment(),
        ViewModelOwner<QiubaCommentVM>, ChatSceneCallback,
        PermissionHelper.PermissionRequester {
    lateinit var _viewModel: QiubaCommentVM
    private lateinit var viewHolder: QiubaCommentHolder
    private var articleId: Int = 0
    private var toCommentId: Int = 0
    private var addImage: Boolean = false
    /**
     * Keeps this default only when neither bundle exists; a bundle without the key gives getInt's
     * 0 instead.
     */
    private var type: Int = ChatEmojiUtils.TYPE.defaultType()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel(savedInstanceState)
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        var savedTemp = savedInstanceState
        // Saved state is preferred over arguments, and both are written with the same keys.
        if (savedTemp == null) savedTemp = arguments
        if (savedTemp != null) {
            articleId = savedTemp.getInt(NAME_ARTICLE_ID)
            // Bundle.getInt returns 0 for a missing key, so an arguments bundle without a type
            // sets type to 0, not to the default above.
            type = savedTemp.getInt(NAME_TYPE)
            toCommentId = savedTemp.getInt(NAME_TO_CID)
            addImage = savedTemp.getBoolean(NAME_ADD_IMAGE)
        }

        // The provider is keyed to the activity, so a second comment fragment in the same activity
        // reuses the first view model, and its factory arguments are ignored.
        _viewModel = ViewModelProvider(requireActivity(),
                QiubaCommentVMFactory(requireActivity().application, articleId, type, toCommentId, addImage))
                .get(QiubaCommentVM::class.java)
        initPermissionCallback()
    }

    private fun initPermissionCallback() {
        // Lists the camera and storage permissions to ask for; only the cancel path does any work
        // here.
        permissionCallback = object : TextArrayCallback {
            override fun getTexts(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun onConfirm() {}

            // Uses viewHolder, so this must only be reached after onCreateView has run.
            override fun onCancel() {
                viewHolder.imagePicker.refresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val holder = QiubaCommentHolder(this, LayoutInflater.from(context),
                container, viewLifecycleOwner, childFragmentManager, this)
        holder.viewModel = viewModel
        viewHolder = holder
        return viewHolder.rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(NAME_ARTICLE_ID, articleId)
        outState.putInt(NAME_TYPE, type)
        outState.putInt(NAME_TO_CID, toCommentId)
        outState.putBoolean(NAME_ADD_IMAGE, addImage)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.routeEvent().observe(viewLifecycleOwner, routeObserver)
        viewModel.tipsEvent().observe(viewLifecycleOwner, createTipsObserver(this))
        viewModel.dialogEvent().observe(viewLifecycleOwner, dialogObserver)
        // Called after the observers above are registered, so events the draft restore emits can
        // be delivered.
        viewHolder.restoreDraft()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel: QiubaCommentVM
        get() = _viewModel

    /**
     * Gives the chat callback the holder's input field; it needs the view to exist, since
     * viewHolder is lateinit.
     */
    override fun getEditText(): EditText? {
        return viewHolder.commentEditText
    }

    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
    }

    override fun onCategoryClicked(key: String?) {
    }

    override fun openImagePicker() {
        viewModel.submit(requireContext())
    }

    override fun onRequestPermission() {
        requestPermissions()
    }

    override fun resetInput() {
        // The holder handles the reset the same way it handles a back press.
        viewHolder.handleBackPressed()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The super call runs first, then the view model gets the same request code, result code
        // and data.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
    companion object {
        private const val NAME_ARTICLE_ID = "articleId"
        private const val NAME_TYPE = "typeId"
        private const val NAME_TO_CID = "toCId"
        private const val NAME_ADD_IMAGE = "addImage"

        /**
         * JvmStatic lets Java code call QiubaCommentFragment.newInstance without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(topicId: Int, commentType: Int, toCommentId: Int, addImage: Boolean): Fragment {
            return QiubaCommentFragment().apply {
                // These four keys are the ones initViewModel reads back when there is no saved
                // state.
                arguments = Bundle().apply {
                    putInt(NAME_ARTICLE_ID, topicId)
                    putInt(NAME_TYPE, commentType)
                    putInt(NAME_TO_CID, toCommentId)
                    putBoolean(NAME_ADD_IMAGE, addImage)
                }
            }
        }
    }

}
