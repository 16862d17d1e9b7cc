/*
 * Hosts the viewpoint publishing screen: the title button calls publish on the view model, and a
 * publish fragment in the content frame supplies the text input. The activity also acts as the
 * sticker listener and EditText provider. It forwards each of those calls, and back presses, to
 * that fragment through the callback field. Because callback is set in initViews, these forwards
 * work only after onCreate has run.
 */
package com.braviro.mobile.score.activity.vcai

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider as StickerInputView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.vcai.VCaiPublishFragment
import com.braviro.mobile.score.fragment.vcai.createPublishFragment
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiPublishVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

@CheckLogin
class VCaiPublishActivity : BaseActivity(), ViewModelOwner<VCaiPublishVM>, StickerCallbackListener, StickerInputView {
    private lateinit var _viewModel: VCaiPublishVM
    // Assigned from the content fragment in initViews; any forwarding method called earlier
    // throws, because the property is lateinit.
    private lateinit var callback: ChatSceneCallback

    companion object {
        fun start(context: Context) {
            context.startActivity(createIntent(context))
        }
        fun createIntent(context: Context): Intent {
            return Intent(context, VCaiPublishActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        initViews()
    }

    private fun initViewModel() {
        // ViewModelProvider returns the existing instance after a configuration change instead of
        // creating a new one.
        setViewModel(ViewModelProvider(this, VCaiPublishVMFactory(application)).get(VCaiPublishVM::class.java))
    }

    private fun initViews() {
        ctt_title.setTitleRes(R.string.vcai_publish_viewpoint)
        ctt_title.setRightButtonRes(R.string.publish)
        ctt_title.setRightButtonClickListener(View.OnClickListener {
            viewModel.publish()
        })
        val fragment: Fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.id_content_frame) ?:
                createPublishFragment();
        // The cast throws ClassCastException if the frame holds any fragment other than
        // VCaiPublishFragment. The fragment is kept as a ChatSceneCallback so that the forwarding
        // methods below reach it.
        callback = fragment as VCaiPublishFragment
        supportFragmentManager.showSingleFragment(com.deesport.R.id.id_content_frame, fragment);
    }

    fun setViewModel(value: VCaiPublishVM) {
        _viewModel = value
    }

    override val viewModel: VCaiPublishVM get() = _viewModel

    override fun isKeyboardEnabled(): Boolean {
        return true
    }

    // The EditText handed out belongs to the fragment and is reached through callback.
    override fun getEditText(): EditText {
        return callback.getEditText()
    }

    // Back is handed to the fragment's resetInput instead of the default back handling.
    override fun onBackPressed() {
        callback.resetInput()
    }

    override fun onCategoryClicked(key: String?) {
        callback.onCategoryClicked(key)
    }

    // Sticker selections are passed through unchanged, and any of the three arguments may be null.
    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
        callback.onStickerClicked(categoryName, stickerName, stickerBitmapPath)
    }
}
