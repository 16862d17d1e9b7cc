/*
 * Hosts a QiubaCommentFragment for writing a reply. Sticker-panel callbacks, edit-text lookup,
 * back presses and the title button are all forwarded to that fragment through the
 * ChatSceneCallback field. The article id, type, target comment id and image flag come from the
 * extras written by start, or from the saved bundle. They build QiubaCommentVM through its factory
 * and pick the title text. Activity results go on to the view model, and a zero article id
 * finishes the screen before any view setup.
 */
package com.braviro.mobile.score.activity.qiuba

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaCommentFragment
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.model.qiuba.ViewMode as QiubaCommentType
import com.braviro.mobile.score.model.qiuba.ContentType as QiubaRequestCode
import com.braviro.mobile.score.viewmodel.qiuba.QiubaCommentVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaCommentVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QiubaCommentActivity : BaseActivity(), ViewModelOwner<QiubaCommentVM>, StickerCallbackListener, EditTextProvider {
    // Assigned in initFromArguments on every onCreate, before the articleId check runs.
    override lateinit var viewModel: QiubaCommentVM
    private var articleId: Int = 0
    private var typeId = QiubaCommentType.ViewModeOne.value
    private var toCommentId = 0
    private var addImage: Boolean = false
    // Set only in setupViews, and only when the hosted fragment is a QiubaCommentFragment. Every
    // delegating method below reads it, so a call before that assignment throws
    // UninitializedPropertyAccessException.
    private lateinit var callback: ChatSceneCallback

    companion object {

        fun start(activity: Activity, topicId: Int, commentType: Int, toCommentId: Int, addImage: Boolean) {
            val data = Intent().apply {
                putExtra("articleId", topicId)
                putExtra("typeId", commentType)
                putExtra("toCId", toCommentId)
                putExtra("addImage", addImage)
                setClass(activity, QiubaCommentActivity::class.java)
            }
            // Callers match the result with ContentType.ContentTypeEleven.
            activity.startActivityForResult(data, QiubaRequestCode.ContentTypeEleven.value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initFromArguments(savedInstanceState)
        // A missing or zero articleId closes the screen. setupViews is then skipped, so callback
        // stays unset.
        if (articleId == 0) {
            finish()
            return
        }
        setupViews()
    }

    private fun initFromArguments(savedInstanceState: Bundle?) {
        // Saved state overrides the intent extras. Bundle.getInt yields 0 and getBoolean yields
        // false for keys that are absent.
        if (savedInstanceState != null) {
            articleId = savedInstanceState.getInt("articleId")
            typeId = savedInstanceState.getInt("typeId")
            toCommentId = savedInstanceState.getInt("toCId")
            addImage = savedInstanceState.getBoolean("addImage")
        } else {
            intent?.let {
                articleId = it.getIntExtra("articleId", 0)
                // A missing typeId becomes 0 rather than the field's ViewModeOne
                // default. That selects the comment-reply title unless ViewModeOne's value
                // is also 0.
                typeId = it.getIntExtra("typeId", 0)
                toCommentId = it.getIntExtra("toCId", 0)
                addImage = it.getBooleanExtra("addImage", false)
            }
        }
        // The view model is built with whatever values were read, even when articleId is 0 and the
        // activity is about to finish. On recreation ViewModelProvider returns the existing
        // instance and ignores these factory arguments.
        viewModel = ViewModelProvider(this, QiubaCommentVMFactory(this.application, articleId, typeId, toCommentId, addImage)).get(QiubaCommentVM::class.java)
    }

    private fun setupViews() {
        // The topic-reply title is used only when typeId equals ViewModeOne's value. Any other
        // value, including 0 from a missing extra, gives the comment-reply title.
        ctt_title.setTitle(if (typeId == QiubaCommentType.ViewModeOne.value) ResUtils.getString(R.string.qiuba_reply_topic)
        else ResUtils.getString(R.string.qiuba_reply_comment))
                .setRightButtonWhiteText("发表")
                .setRightButtonClickListener {
                    // The right button's click is handed to the fragment's openImagePicker.
                    callback.openImagePicker()
                }
        // This reuses the fragment the manager restored after recreation, or else builds one from
        // the same four arguments. callback is assigned before replaceFragment runs.
        val fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: QiubaCommentFragment.newInstance(articleId, typeId, toCommentId, addImage)
        if (fragment is QiubaCommentFragment) {
            callback = fragment
        }
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq, fragment)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("articleId", articleId)
        outState.putInt("typeId", typeId)
        outState.putInt("toCId", toCommentId)
        outState.putBoolean("addImage", addImage)
    }

    override fun isKeyboardEnabled() = true

    // Sticker and category clicks from the chat-scene input library are passed straight to the
    // fragment.
    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
        callback.onStickerClicked(categoryName, stickerName, stickerBitmapPath)
    }

    override fun onCategoryClicked(key: String?) {
        callback.onCategoryClicked(key)
    }

    // Returns the fragment's editText, so it depends on callback already being assigned.
    override fun getEditText(): EditText = callback.editText

    // After super, every result is handed to the view model whatever its request code. Any
    // filtering by request code happens there.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    // super.onBackPressed is not called, so the back key does not finish the activity here. The
    // press only runs the fragment's resetInput.
    override fun onBackPressed() {
        callback.resetInput()
    }
}
