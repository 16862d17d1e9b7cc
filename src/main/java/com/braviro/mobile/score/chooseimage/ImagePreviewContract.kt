/*
 * Declares a preview of one chosen image that can be shown with a Context, hidden again, and
 * observed as LiveData.
 */
package com.braviro.mobile.score.chooseimage

import android.content.Context

import androidx.lifecycle.LiveData

import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel

interface ImagePreviewContract : BaseViewModel {
    fun showPreview(context: Context)
    fun hidePreview()
    fun observePreview(): LiveData<ChooseImageModel>
}
