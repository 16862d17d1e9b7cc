/*
 * Screen for scanning QR codes with the camera or from a gallery image. onCreate sets the layout,
 * wires the title bar (back finishes, right image opens the picker), installs a permission
 * callback for CAMERA, and requests permissions. The callback's onCancel adds the scan fragment
 * and its onConfirm finishes the activity. A gallery result is forwarded to that fragment through
 * scanFragment, and callers start the screen with start, which uses REQUEST_CODE_SCAN.
 */
package com.braviro.mobile.score.activity.common

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.braviro.mobile.score.R
import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.common.ScanCodeFragment
import com.braviro.mobile.score.interfaces.TextArrayCallback
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.widget.CustomTopTitle
import com.luck.picture.lib.PictureSelector

/**
 * 二维码扫码Activity
 */
class ScanCodeActivity: BaseActivity() {

    /**
     * Stays null until addScanFragment runs, in which case picked images are silently dropped.
     */
    private var scanFragment: ScanCodeFragment? = null
    private fun setupTitleBar(){
        //title bar
        //本地图片选择器
        findViewById<CustomTopTitle>(R.id.ctt_title)
                .setLeftButtonClickListener(View.OnClickListener {
                    finish()
                }).setImageRightRes(R.drawable.icon_title_image_picker)
                    .setImageRightClickListener(View.OnClickListener {
                        openPictureSelector()
                    })
    }

    private fun setupPermissionCallback() {
        permissionCallback = object : TextArrayCallback {
            override fun getTexts(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA)
            }

            override fun onCancel() {
                addScanFragment()
            }

            override fun onConfirm() {
                finish()
            }
        }
    }

    private fun addScanFragment() {
        // Reusing a fragment already in the container, for example after recreation, avoids
        // stacking a second scanner.
        var fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.sb)
        if (fragment == null) {
            fragment = ScanCodeFragment.newInstance()
        }
        // This cast throws if the container holds a fragment of another type.
        scanFragment = fragment as ScanCodeFragment
        supportFragmentManager.showSingleFragment(com.deesport.R.id.sb, fragment)
    }

    private fun openPictureSelector() {
        // 进入相册
        val config = ImagePicker.Companion
        config.openGalleryOneImageForCode(
                PictureSelector.create(this),
                R.style.picture_selector_custom_style,
                enableCrop = false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (RESULT_OK != resultCode) {
            return
        }
        if (1000 == requestCode) {
            val path = ImagePicker.getPathFromIntent(data)
            // An empty path means no usable image was returned, so the user sees an error instead
            // of a scan.
            if (path.isEmpty()) {
                showError(R.string.scan_qr_code_un_identify)
            } else {
                scanFragment?.scanImage(path)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_code)
        setupTitleBar()
        setupPermissionCallback()
        requestPermissions() // 获取相机权限
    }

    companion object {
        const val REQUEST_CODE_SCAN = 665
        const val RESULT_KEY = "ScanCodeActivity_result"
        /**
         * The caller receives the scan through onActivityResult and can pass it to
         * handleScanResult.
         */
        fun start(activity: Activity?) {
            val intent = Intent(activity, ScanCodeActivity::class.java)
            activity?.startActivityForResult(intent, REQUEST_CODE_SCAN)
        }
    }
}
