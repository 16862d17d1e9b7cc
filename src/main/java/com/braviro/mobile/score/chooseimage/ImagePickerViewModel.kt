/*
 * Declares the image picker view model: it keeps the selected image paths and files, reports
 * whether the selection is full, exposes upload-enabled, empty, loading and chosen-image state as
 * LiveData, builds a preview contract for each image, and takes activity results.
 */
package com.braviro.mobile.score.chooseimage

import android.content.Intent

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel

import java.io.File

interface ImagePickerViewModel : BaseViewModel {
    fun isSelectionFull(): Boolean
    fun getImagePaths(): ArrayList<String>
    fun setImagePaths(imagePaths: List<String>)
    fun addImagePath(imagePath: String)
    fun getImageFiles(): ArrayList<File>
    fun setSelectedImages(images: List<ChooseImageModel>)
    fun getUploadEnabled(): LiveData<Boolean>
    fun setEnabled(enabled: Boolean)
    fun getEmptyState(): LiveData<Boolean>
    fun createPreview(item: ChooseImageModel): ImagePreviewContract
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun getLoading(): LiveData<Boolean>
    fun getChosenImages(): LiveData<List<ChooseImageModel>>
}
