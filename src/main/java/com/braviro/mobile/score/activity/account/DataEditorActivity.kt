/*
 * Lets the logged-in user view and edit their account data: it shows the registration date, opens
 * the name editor, logs out, and picks a new avatar from the gallery or the camera and uploads it.
 * Tapping tv_photo opens a single-choice dialog whose answer arrives in onItemSelected. That
 * handler launches the gallery with request code 1000, or goes through requestPermissions so the
 * permission callback can launch the camera with code 1001. Both codes end in onActivityResult,
 * which posts the picked file, and uploadCallback then writes the returned URL into the login
 * user. Logout is requested on click and completed in onLoginStateChanged.
 */
package com.braviro.mobile.score.activity.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.braviro.android.common.image.ImagePicker
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common2.Roles
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.interfaces.RequestCallback as ShareCallback
import com.braviro.mobile.score.interfaces.TextArrayCallback
import com.braviro.mobile.score.topped.LoginManager
import com.braviro.mobile.score.network.ApiUrls as ApiHelper
import com.braviro.mobile.score.network.NetRequest
import com.braviro.mobile.score.network.ErrorCodes as ResultCodes
import com.braviro.mobile.score.widget.SimpleDialogBuilder
import com.braviro.mobile.score.widget.TaggedDialog
import com.luck.picture.lib.PictureSelector
import kotlinx.android.synthetic.main.activity_data_editor.*
import gggd.rpd.topped.stdgge.util.DateUtil
import gggd.rpd.topped.stdgge.util.ToastUtil
import java.io.File

@CheckLogin
class DataEditorActivity : BaseActivity(), SimpleDialogBuilder.ItemClickListener {

    /**
     * Handles the upload response. It first hides the loader shown in onActivityResult, then on
     * success stores resultData as the user's image URL and sets the has-photo flag; on failure it
     * only reports the status.
     */
    private val uploadCallback = object : ShareCallback {
        override fun share(statusCode: String, alertMsg: String, resultData: String, requestType: Int, requestTag: String, extendData: String) {
            hideLoading()
            if (ResultCodes.isSuccessCode(statusCode)) {
                showToast(alertMsg)
                getLoginUser().imgUrl = resultData
                getLoginUser().setHasPhoto(true)
            } else {
                showStatusMessage(statusCode, alertMsg)
            }
        }
    }


    private fun bindRegTime() {
        // Null and empty registration times are both skipped, so tv_regtime keeps its layout text;
        // otherwise the stored compact value is reformatted to the yyyy-MM-dd pattern.
        if (getLoginUser().regTime != null && getLoginUser().regTime != "") {
            tv_regtime.text = DateUtil.reformatCompactToLocal(getLoginUser().regTime!!, "yyyy-MM-dd")
        }
    }

    private fun initPermissionHandler() {
        // Supplies the permission set that requestPermissions works with. The camera launch below
        // uses request code 1001, the same code onActivityResult accepts.
        this.permissionCallback = object : TextArrayCallback {
            override fun getTexts(): Array<String> {
                return arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            override fun onCancel() {
              ImagePicker.openCameraForAvatarWithCode(PictureSelector.create(this@DataEditorActivity), R.style.picture_selector_custom_style, false, 0, 0, false, 1001)
            }

            override fun onConfirm() {
            }
        }
    }

    private fun bindClickListeners() {
        tvModifyName?.let {
            it.setOnClickListener { openActivity(ModifyNameActivity::class.java) }
        }

        btn_logout?.let {
            it.setOnClickListener {
                // Logout is only requested here; closing the screen happens in onLoginStateChanged
                // when the LOGOUT event arrives.
                showLoading(R.layout.loadingview, "正在退出登录…")
                LoginManager.requestLogout(this)
            }
        }

        tv_photo?.let {
            it.setOnClickListener {
                // Passing this as the listener routes the chosen row to onItemSelected.
                CommonUtils.showSingleChoiceDefault(this, this, getResString(R.string.guess_dp_select_type), "")
            }
        }
    }

    override fun onItemSelected(dialog: TaggedDialog, parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        dialog.dismiss()
        // Position 0 (从相册选择) opens the gallery directly. Any other position goes through
        // requestPermissions(), and the camera is then opened from the callback's onCancel.
        if (position == 0) {
            ImagePicker.openGalleryForAvatarForCode(PictureSelector.create(this), R.style.picture_selector_custom_style, false, 0, 0, false, 1000)
        } else {
            requestPermissions()
        }
    }

    override fun onLoginStateChanged(eventType: LoginManager.LoginStateListener.LoginEvent) {
        super.onLoginStateChanged(eventType)
        if (eventType == LoginManager.LoginStateListener.LoginEvent.LOGOUT) {
            // The "cmd" = "logout" extra with RESULT_OK tells the calling screen that the user
            // logged out rather than just leaving.
            val intent = Intent()
            intent.putExtra("cmd", "logout")
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // request codes of the image picker results
            if (requestCode == 1000 || requestCode == 1001) {
                // Both request codes produce a path the same way. An empty path or a file that
                // does not exist falls through to the failure toast, so nothing is uploaded.
                val path = ImagePicker.getPathFromIntent(data)
                val file = File(path)
                if (path.isNotEmpty() && file.exists()) {
                    showLoading(R.layout.loadingview, "正在上传...")
                    val url = ApiHelper.getUploadUrl()
                    val params = NetRequest.buildCommonParams()
                    val files = hashMapOf("pic" to file)
                    // The file goes under the multipart field "pic", and the response is handled
                    // by uploadCallback, which also closes the loader shown just above.
                    NetRequest(Roles.ContentType.guess, uploadCallback, 0, "", "", url, params, files).post()

                } else {
                    ToastUtil.showShortText(this, "生成头像图片失败")
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_data_editor)

        // The permission handler is installed here during onCreate, before any tap can reach
        // requestPermissions.
        bindClickListeners()
        bindRegTime()
        initPermissionHandler()
    }
}
