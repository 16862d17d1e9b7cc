/*
 * Opens the PictureSelector camera or gallery for a single image, either as a general photo or as
 * an avatar, by chaining preset builder settings onto the selection model. Each public opener
 * picks camera or gallery, applies the matching preset and delivers results either to a listener
 * or to onActivityResult under a request code. Avatar presets first apply the one-image preset and
 * then the shared avatar settings, so the avatar values win wherever both set the same option.
 * Results sent by request code are read back with getPathFromIntent, which uses the same path
 * priority as getImagePath.
 */
package com.braviro.android.common.image

import android.content.Intent
import android.content.pm.ActivityInfo
import androidx.annotation.StyleRes
import com.braviro.android.common.image.GlideImageEngine as GlideEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.R
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * PictureSelector wrapper with preset configurations.
 *
 * Provides callback-based and requestCode-based APIs.
 *
 * RequestCode API:
 * ```
 * ImagePicker.openGalleryForAvatarForCode(pictureSelector,
 *     cropWidth = 800, cropHeight = 800, requestCode = 1001)
 *
 * // In onActivityResult:
 * val path = ImagePicker.getPathFromIntent(data)
 * ```
 */
class ImagePicker {

    /**
     * Every public member is marked JvmStatic so Java callers can use
     * ImagePicker.openGalleryForAvatarForCode and the others without going through Companion; only
     * applyAvatarSettings stays private.
     */
    companion object {

        /** Default crop dimension for avatar */
        const val DEFAULT_CROP_SIZE = 1000

        /** Default request code for gallery picking */
        const val DEFAULT_REQUEST_CODE = 1000

        // ==================== Public API ====================

        @JvmStatic
        fun openCameraOneImageListener(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            // The crop size is not passed here, so the camera preset falls back to its own 2000 by
            // 2000 defaults.
            pictureSelector.openCamera(PictureMimeType.ofImage())
                .configCameraForOneImage(themeStyleId, enableCrop)
                .forResult(listener)
        }

        @JvmStatic
        fun openCameraForAvatarListener(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            // Unlike the gallery path, the camera path crops at the full cropWidth and cropHeight,
            // so the default gives a 1000 by 1000 crop box.
            pictureSelector.openCamera(PictureMimeType.ofImage())
                .configCameraForAvatar(themeStyleId, enableCrop, cropWidth, cropHeight, circleDimmedLayer)
                .forResult(listener)
        }

        @JvmStatic
        fun openGalleryOneImageListener(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            // The gallery preset halves the crop size, so the 2000 default becomes a 1000 by 1000
            // crop box.
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .configGalleryForOneImage(themeStyleId, enableCrop)
                .forResult(listener)
        }

        @JvmStatic
        fun openGalleryForAvatarListener(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true,
            listener: OnResultCallbackListener<LocalMedia>
        ) {
            // With the default DEFAULT_CROP_SIZE of 1000, the gallery preset halves it and
            // requests a 500 by 500 crop box.
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .configGalleryForAvatar(themeStyleId, enableCrop, cropWidth, cropHeight, circleDimmedLayer)
                .forResult(listener)
        }

        // RequestCode-based APIs (results arrive in onActivityResult)
        @JvmStatic
        fun openCameraOneImageWithCode(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            requestCode: Int = 1001
        ) {
            // The camera request code defaults to 1001, while the gallery openers default to
            // DEFAULT_REQUEST_CODE of 1000, so an onActivityResult handler that branches on the
            // code must match these values.
            pictureSelector.openCamera(PictureMimeType.ofImage())
                .configCameraForOneImage(themeStyleId, enableCrop)
                .forResult(requestCode)
        }

        @JvmStatic
        fun openCameraForAvatarWithCode(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true,
            requestCode: Int = 1001
        ) {
            // The result comes back through onActivityResult with requestCode and can be read with
            // getPathFromIntent.
            pictureSelector.openCamera(PictureMimeType.ofImage())
                .configCameraForAvatar(themeStyleId, enableCrop, cropWidth, cropHeight, circleDimmedLayer)
                .forResult(requestCode)
        }

        @JvmStatic
        fun openGalleryOneImageForCode(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            // The result arrives in onActivityResult under requestCode, which defaults to 1000.
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .configGalleryForOneImage(themeStyleId, enableCrop)
                .forResult(requestCode)
        }

        @JvmStatic
        fun openGalleryForAvatarForCode(
            pictureSelector: PictureSelector,
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true,
            requestCode: Int = DEFAULT_REQUEST_CODE
        ) {
            // The preset halves cropWidth and cropHeight before they reach the cropper, so passing
            // 800 and 800 yields a 400 by 400 crop box.
            pictureSelector.openGallery(PictureMimeType.ofImage())
                .configGalleryForAvatar(themeStyleId, enableCrop, cropWidth, cropHeight, circleDimmedLayer)
                .forResult(requestCode)
        }

        // ==================== Camera presets ====================

        @JvmStatic
        fun PictureSelectionModel.configCameraForOneImage(
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = 2000,
            cropHeight: Int = 2000
        ): PictureSelectionModel {
            // Compression runs at quality 60 and skips files under the minimum size of 80; no
            // image engine is set here, unlike the gallery preset.
            return theme(themeStyleId)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(80)
                .isEnableCrop(enableCrop)
                .cropImageWideHigh(cropWidth, cropHeight)
        }

        @JvmStatic
        fun PictureSelectionModel.configCameraForAvatar(
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true
        ): PictureSelectionModel {
            // The avatar settings are chained after the one-image preset, so their
            // minimumCompressSize of 50 replaces the preset's 80.
            return configCameraForOneImage(themeStyleId, enableCrop, cropWidth, cropHeight)
                .applyAvatarSettings(circleDimmedLayer)
        }

        // ==================== Gallery presets ====================

        @JvmStatic
        fun PictureSelectionModel.configGalleryForOneImage(
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = 2000,
            cropHeight: Int = 2000
        ): PictureSelectionModel {
            // SINGLE mode with isSingleDirectReturn returns as soon as one image is tapped, and
            // isCamera(false) leaves the camera entry out of the gallery grid.
            return theme(themeStyleId)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(80)
                .isEnableCrop(enableCrop)
                .cropImageWideHigh(cropWidth / 2, cropHeight / 2)
                .imageEngine(GlideEngine.getInstance())
        }

        /**
         * Because the avatar path goes through configGalleryForOneImage, the crop size is halved
         * here as well.
         */
        @JvmStatic
        fun PictureSelectionModel.configGalleryForAvatar(
            @StyleRes themeStyleId: Int = R.style.picture_default_style,
            enableCrop: Boolean = true,
            cropWidth: Int = DEFAULT_CROP_SIZE,
            cropHeight: Int = DEFAULT_CROP_SIZE,
            circleDimmedLayer: Boolean = true
        ): PictureSelectionModel {
            // The order matters: calling applyAvatarSettings before the one-image preset would let
            // the preset's minimumCompressSize of 80 overwrite the avatar value.
            return configGalleryForOneImage(themeStyleId, enableCrop, cropWidth, cropHeight)
                .applyAvatarSettings(circleDimmedLayer)
        }

        // ==================== Shared avatar settings ====================

        private fun PictureSelectionModel.applyAvatarSettings(
            circleDimmedLayer: Boolean = true
        ): PictureSelectionModel {
            // Turns off the crop frame and grid and allows free-style cropping, with an optional
            // circular dimmed layer; compressQuality repeats the preset's 60.
            return circleDimmedLayer(circleDimmedLayer)
                .showCropFrame(false)
                .showCropGrid(false)
                .freeStyleCropEnabled(true)
                .compressQuality(60)
                .minimumCompressSize(50)
        }

        // ==================== Utility functions ====================

        /**
         * Get path from the first selected image.
         */
        @JvmStatic
        fun firstImagePath(list: List<LocalMedia>?): String {
            // A null or empty list gives an empty string; otherwise only the first item is used,
            // with its path chosen in the order androidQToPath, compressPath, cutPath, path.
            return list?.getOrNull(0)?.getImagePath() ?: ""
        }

        /**
         * Extract image path from onActivityResult intent.
         */
        @JvmStatic
        fun getPathFromIntent(data: Intent?): String {
            // Reads the selection stored in the result Intent that the requestCode-based openers
            // deliver to onActivityResult.
            val selectList: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            // Passing through firstImagePath means an empty selection yields an empty string
            // rather than an exception.
            return firstImagePath(selectList)
        }
    }
}
