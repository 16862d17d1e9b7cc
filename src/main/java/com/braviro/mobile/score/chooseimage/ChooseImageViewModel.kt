/*
 * Keeps the list of images picked for a screen in an ImageSelector, which holds the items, the
 * count limit and the enabled flag, and publishes every change as LiveData. Images come in through
 * the path setters, through activity results from the picker or crop screen and from the image
 * list screen, and through a two-option dialog. Each change to the selector is followed by posting
 * its items, so observers get the whole current list. Navigation and tips go to the route and
 * apiTips passed to the constructor.
 */
package com.braviro.mobile.score.chooseimage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common.CommonUtils.showSingleChoice
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.other.OptionItem as ChoiceItem
import com.braviro.mobile.score.model.qiuyou.ChooseImageModel
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.utils.image.ImageSelector
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import java.io.File

/**
 * countMax and showAddBtn are only passed on to the ImageSelector, which enforces them.
 */
class ChooseImageViewModel(
    countMax: Int = 3, showAddBtn: Boolean = true,
    route: Navigator, apiTips: PromptTipsHandler
) : ImagePickerViewModel, Navigator by route, PromptTipsHandler by apiTips, SimpleDialogBuilder.ItemClickListener {

    private val dialogTag = "chooseImageDialog"

    /**
     * Lazy, so the strings are resolved on first access rather than at construction. Position 0 is
     * choose and position 1 is take, which onItemSelected relies on.
     */
    private val mChoosePhotoDialogItems by lazy {
        ArrayList<ChoiceItem>().apply {
            add(ChoiceItem(CHOOSE_FOR_SINGLE_SELECTION, TAG_BTN_CHOOSE_PHOTO, ResUtils.getString(R.string.choosePhoto)))
            add(ChoiceItem(CHOOSE_FOR_SINGLE_SELECTION, TAG_BTN_TAKE_PHOTO, ResUtils.getString(R.string.takePhoto)))
        }
    }

    private val imageSelector = ImageSelector(countMax, showAddBtn)
    private val images = MutableLiveData<List<ChooseImageModel>>()
    private val uploadEnabled = MutableLiveData<Boolean>()
    /**
     * A dialog choice posts true here; observers read these two streams through getLoading and
     * getEmptyState.
     */
    private val choosePhotoEvent = MutableLiveData<Boolean>()
    private val takePhotoEvent = MutableLiveData<Boolean>()

    override fun getLoading(): LiveData<Boolean> {
        return choosePhotoEvent
    }

    override fun getUploadEnabled(): LiveData<Boolean> {
        return uploadEnabled
    }

    /**
     * Replaces the selector's items. Posting afterwards means observers get the list as the
     * selector holds it, not the raw argument.
     */
    override fun setSelectedImages(list: List<ChooseImageModel>) {
        imageSelector.setItems(list)
        images.postValue(imageSelector.items)
    }

    override fun getChosenImages(): LiveData<List<ChooseImageModel>> {
        return images
    }

    override fun getImageFiles(): ArrayList<File> {
        return imageSelector.selectedFiles
    }

    override fun getImagePaths(): ArrayList<String> {
        return imageSelector.selectedPaths
    }

    override fun setEnabled(enable: Boolean) {
        imageSelector.isEnabled = enable
        uploadEnabled.postValue(imageSelector.isEnabled)
    }

    private fun showChooseDialog(context: Context) {
        // Passes this together with dialogTag, and onItemSelected only acts on a dialog carrying
        // that tag.
        showSingleChoice(this, context, context.getString(R.string.pleaseChoose), mChoosePhotoDialogItems, -1, dialogTag, null)
    }

    override fun addImagePath(imagePath: String) {
        imageSelector.addImage(imagePath)
        images.postValue(imageSelector.items)
    }

    override fun getEmptyState(): LiveData<Boolean> {
        return takePhotoEvent
    }

    override fun createPreview(itemModel: ChooseImageModel): ImagePreviewContract {
        return ImagePreviewItem(itemModel)
    }

    override fun isSelectionFull(): Boolean {
        return imageSelector.hasOnlyImages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            IMAGE_CODE, IMAGE_CLIP_CODE -> {
                val path = ImagePicker.getPathFromIntent(data)
                // An empty path means no image could be read from the intent, so a tip is shown
                // and the list stays unchanged.
                if (path.isEmpty()) {
                    showTips(R.string.create_image_fail)
                } else {
                    imageSelector.addImage(path)
                    images.postValue(imageSelector.items)
                }
            }
            CHOOSE_IMAGE_REQUEST_CODE -> {
                // A null intent, or one without a "modelList" extra, leaves the current items in
                // place.
                data?.let {
                    val modelList = it.getParcelableArrayListExtra<ChooseImageModel>("modelList")
                    if (modelList != null) {
                        imageSelector.setItems(modelList)
                        images.postValue(imageSelector.items)
                    }
                }
            }
        }
    }

    override fun setImagePaths(imagePaths: List<String>) {
        // Every path is added before one post, so observers see a single update instead of one per
        // path.
        imagePaths.forEach {
            imageSelector.addImage(it)
        }
        images.postValue(imageSelector.items)
    }

    override fun onItemSelected(dialog: TaggedDialog?, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (dialog == null) return
        // The dialog is dismissed before the tag check, so any tagged dialog routed here closes.
        dialog.dismiss()
        // Guards against positions beyond the two options.
        if (dialog.tag != dialogTag || position >= mChoosePhotoDialogItems.size) return
        val choice = mChoosePhotoDialogItems[position]
        when (choice.value) {
            TAG_BTN_CHOOSE_PHOTO -> {
                choosePhotoEvent.postValue(true)
            }
            TAG_BTN_TAKE_PHOTO -> {
                takePhotoEvent.postValue(true)
            }
        }
    }

    /**
     * Wraps one item so a cell can open, observe or remove it without touching the selector
     * directly.
     */
    private inner class ImagePreviewItem(val itemModel: ChooseImageModel) : ImagePreviewContract {
        override fun showPreview(context: Context) {
            // Type 1 items open the image list at their index, with results coming back under
            // CHOOSE_IMAGE_REQUEST_CODE. Any other type opens the choose dialog.
            if (itemModel.getItemType() == 1) {
                val lastIndex = imageSelector.items.indexOf(itemModel)
                val index = imageSelector.items.indexOf(itemModel)
                if (index == -1) return
                navigate(Route.ImageListRoute(imageSelector.selectedItems, true, index, true, CHOOSE_IMAGE_REQUEST_CODE, false))
            } else {
                showChooseDialog(context)
            }
        }

        override fun observePreview(): LiveData<ChooseImageModel> {
            // A new LiveData is built on each call, already holding the item, so nothing later
            // updates it.
            val ml = MutableLiveData<ChooseImageModel>()
            ml.value = itemModel
            return ml
        }

        override fun hidePreview() {
            // Looks up the item's current index at removal time, and does nothing if it is no
            // longer in the list.
            val ind = imageSelector.items.indexOf(itemModel)
            if (ind == -1) return
            imageSelector.removeAt(ind)
            images.postValue(imageSelector.items)
        }
    }

    companion object {
        private const val CHOOSE_FOR_SINGLE_SELECTION = 4
        private const val TAG_BTN_CHOOSE_PHOTO = "tagBtnChoosePhoto"
        private const val TAG_BTN_TAKE_PHOTO = "tagBtnTakePhoto"
        private const val IMAGE_CODE = 1000
        private const val IMAGE_CLIP_CODE = 1001
        private const val CHOOSE_IMAGE_REQUEST_CODE = 10010
    }
}
