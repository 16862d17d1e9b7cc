package com.braviro.mobile.score.module.publish.panel

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.R
import com.braviro.mobile.score.adapter.qiuyou.ChooseImageAdapter
import com.braviro.mobile.score.chooseimage.ImagePickerViewModel
import com.braviro.mobile.score.interfaces.TextArrayCallback
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.luck.picture.lib.PictureSelector
import pub.devrel.easypermissions.EasyPermissions

/**
 * The picked images of a post or a comment: a grid of the view model's chosen images (the add
 * slot last), shown while the view model allows uploads. When the view model asks for the gallery
 * or the camera, the panel opens it from the fragment, so the result reaches the fragment's
 * onActivityResult and from there the view model; without the camera and storage permissions it
 * asks the host first and opens the picker on refresh().
 */
class ImagePickerPanel(
    private val fragment: Fragment,
    private val recyclerView: RecyclerView,
    private val owner: LifecycleOwner,
    private val permissionRequester: PermissionRequester?
) {

    /** The host that asks for the picker's permissions and calls refresh() once they are granted. */
    interface PermissionRequester {
        fun onRequestPermission()
    }

    private val adapter = ChooseImageAdapter(owner)
    private var viewModel: ImagePickerViewModel? = null
    private var pendingPicker: (() -> Unit)? = null

    private val imagesObserver = Observer<List<ChooseImageModel>> { adapter.setItems(it ?: emptyList()) }
    private val enabledObserver = Observer<Boolean> { recyclerView.visibility = if (it == true) View.VISIBLE else View.GONE }
    private val galleryObserver = Observer<Boolean> { if (it == true) open { ImagePicker.openGalleryOneImageForCode(PictureSelector.create(fragment), R.style.picture_selector_custom_style, false) } }
    private val cameraObserver = Observer<Boolean> { if (it == true) open { ImagePicker.openCameraOneImageWithCode(PictureSelector.create(fragment), R.style.picture_selector_custom_style, false, ImagePicker.DEFAULT_REQUEST_CODE) } }

    init {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        recyclerView.adapter = adapter
    }

    fun setViewModel(newValue: ImagePickerViewModel?) {
        viewModel?.let {
            it.getChosenImages().removeObserver(imagesObserver)
            it.getUploadEnabled().removeObserver(enabledObserver)
            it.getLoading().removeObserver(galleryObserver)
            it.getEmptyState().removeObserver(cameraObserver)
        }
        viewModel = newValue
        adapter.callback = newValue
        newValue?.let {
            it.getChosenImages().observe(owner, imagesObserver)
            it.getUploadEnabled().observe(owner, enabledObserver)
            it.getLoading().observe(owner, galleryObserver)
            it.getEmptyState().observe(owner, cameraObserver)
        }
    }

    /** Opens the picker that waited for the permissions. */
    fun refresh() {
        val picker = pendingPicker ?: return
        pendingPicker = null
        picker()
    }

    /** The host fragment's permission callback (BaseFragment.permissionCallback): once granted, the waiting picker opens. */
    val permissionCallback = object : TextArrayCallback {
        override fun getTexts(): Array<String> = PERMISSIONS

        override fun onConfirm() {}

        override fun onCancel() = refresh()
    }

    private fun open(picker: () -> Unit) {
        if (EasyPermissions.hasPermissions(fragment.requireContext(), *PERMISSIONS)) {
            picker()
        } else {
            pendingPicker = picker
            permissionRequester?.onRequestPermission()
        }
    }

    companion object {
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
