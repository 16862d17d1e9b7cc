/*
 * Hosts a topic-publishing screen for a given id and role, with defaults 0 and -1 when neither
 * saved state nor intent supplies them. It builds the view model from those values, adds a publish
 * button to the title bar that calls the view model, and places a QiubaPublishFragment in the
 * container. That fragment is also kept as the ChatSceneCallback, and every sticker, category,
 * edit-text and back-press call the activity receives is forwarded to it. onCreate's order
 * matters: layout, then view model, then views, since initViews needs both and sets callback.
 */
package com.braviro.mobile.score.activity.qiuba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.showFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaPublishFragment
import com.braviro.mobile.score.fragment.qiuba.QiubaPublishFragmentFactory
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.viewmodel.qiuba.QiubaPublishVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaPublishVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class QiubaPublishActivity : BaseActivity(), ViewModelOwner<QiubaPublishVM>,
    StickerCallbackListener, EditTextProvider {

    private var qiubaId: Int = 0

    // -1 is the fallback when no role is supplied by saved state or intent.
    private var role: Int = -1

    // Assigned only in initViews; getEditText, the sticker callbacks and onBackPressed throw if
    // called before that.
    private lateinit var callback: ChatSceneCallback

    override fun isKeyboardEnabled(): Boolean = true

    private lateinit var _viewModel: QiubaPublishVM

    override var viewModel: QiubaPublishVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }

    private fun initViewModel() {
        val vmFactory = QiubaPublishVMFactory(application, qiubaId, role)
        // Scoped to this activity's ViewModelStore, so the instance survives recreation.
        val viewModel =
            ViewModelProvider(viewModelStore, vmFactory).get(QiubaPublishVM::class.java)
        this.viewModel = viewModel
    }

    private fun initViews() {
        ctt_title.run {
            setTitleRes(R.string.qiuba_publish_topic)
            setRightButtonWhiteTextRes(R.string.publish)
            setRightButtonClickListener {
                // Publishing is delegated entirely to the view model.
                viewModel.publish()
            }
        }

        val fragment =
            (supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: QiubaPublishFragmentFactory.create(qiubaId, role)) as QiubaPublishFragment
        callback = fragment
        supportFragmentManager.showFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both view model handlers receive every result, in this order, with the same arguments.
        viewModel.onActivityResult(requestCode, resultCode, data)
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }

    // Back handling is left to the publish fragment
    override fun onBackPressed() {
        // super.onBackPressed is not called, so the back key by itself never finishes this
        // activity.
        callback.resetInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike the saved-state branch, the intent branch uses the same defaults, so id 0 and
        // role -1 arise in either case when values are absent.
        if (savedInstanceState != null) {
            qiubaId = savedInstanceState.getInt("id", 0)
            role = savedInstanceState.getInt("role", -1)
        } else {
            qiubaId = intent.getIntExtra("id", 0)
            role = intent.getIntExtra("role", -1)
        }
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putInt("id", qiubaId)
            putInt("role", role)
        }
    }

    override fun getEditText(): EditText = callback.getEditText()

    override fun onCategoryClicked(key: String?) {
        callback.onCategoryClicked(key)
    }

    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
        callback.onStickerClicked(categoryName, stickerName, stickerBitmapPath)
    }

    companion object {
        fun start(activity: Activity, qiubaId: Int, roleValue: Int) {
            // Launched for a result, using Activity.RESULT_FIRST_USER as the request code.
            activity.startActivityForResult(
                createIntent(
                    activity,
                    qiubaId,
                    roleValue
                ), Activity.RESULT_FIRST_USER
            )
        }

        fun createIntent(context: Context, qiubaId: Int, roleValue: Int) =
            Intent(context, QiubaPublishActivity::class.java).apply {
                putExtra("id", qiubaId)
                putExtra("role", roleValue)
            }
    }
}
