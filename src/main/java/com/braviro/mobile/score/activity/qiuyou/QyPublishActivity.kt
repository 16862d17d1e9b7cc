/*
 * Shows the screen for publishing an article to a group. It keeps the group id and a QyPublishVM
 * that is created from that id, and hosts a QyPublishFragment that also acts as the
 * ChatSceneCallback. The title's right button calls publish on the view model. Sticker clicks,
 * category clicks, edit-text requests and the back button are all passed to the fragment. Results
 * from other activities first go to the view model, and then a football match (code 1000) or
 * basketball match (code 2000) is bound from the "match" extra.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.fragment.qiuyou.QyPublishFragment
import com.braviro.mobile.score.fragment.qiuyou.PublishFragmentFactory as QyPublishFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.interfaces.ChatSceneCallback
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.viewmodel.qiuyou.QyPublishVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyPublishVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle

@CheckLogin
class QyPublishActivity : BaseActivity(), ViewModelOwner<QyPublishVM>, StickerCallbackListener, EditTextProvider {

    companion object {
        fun start(context: Context, groupId: Int) {
            context.startActivity(createIntent(context, groupId))
        }

        fun createIntent(context: Context, groupId: Int): Intent {
            return Intent(context, QyPublishActivity::class.java).apply { putExtra("groupId", groupId) }
        }
    }

    /**
     * This is read in onCreate before the view model is built, because the view-model factory
     * takes it. It is 0 when the intent has no "groupId".
     */
    private var groupId = 0
    private lateinit var _viewModel: QyPublishVM
    override var viewModel: QyPublishVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }
    /**
     * This is assigned only in setupTitleAndFragment, and the forwarding methods below depend on
     * it. Reading it before onCreate reaches that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callback: ChatSceneCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a saved bundle exists, only that bundle is read, and a missing key yields 0. The
        // intent is read only on a fresh start.
        groupId = savedInstanceState?.getInt("groupId") ?: intent.getIntExtra("groupId", 0)
        setContentView(R.layout.common_framelayout_activity)
        // The view model has to exist before the title listeners and the fragment are set up,
        // because they depend on it.
        initViewModel()
        setupTitleAndFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("groupId", groupId)
    }


    private fun initViewModel() {
        // ViewModelProvider hands back the existing QyPublishVM when the activity is recreated, so
        // the factory's groupId applies only when it is first created.
        viewModel = ViewModelProvider(this, QyPublishVMFactory(application, groupId)).get(QyPublishVM::class.java)
    }

    private fun setupTitleAndFragment() {
        val title = findViewById<CustomTopTitle>(R.id.ctt_title)
        title.setTitleRes(R.string.public_article)
        title.setRightButtonRes(R.string.publish)
        title.setRightButtonClickListener(View.OnClickListener {
            viewModel.publish()
        })
        title.setImageLeftClickListener(View.OnClickListener {
            onBackPressed()
        })
        // A restored fragment is reused, and a new one comes from the factory. In either case it
        // is cast to QyPublishFragment and must be that type.
        val fragment = (supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                ?: QyPublishFragmentFactory.create(groupId)) as QyPublishFragment
        callback = fragment
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq, fragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed to the view model first, including those with null data or other
        // codes.
        viewModel.onActivityResult(requestCode, resultCode, data)
        // 1000: football match picked, 2000: basketball match picked
        when {
            // Null data ends the handling here, so no match is bound.
            data == null -> {
            }
            resultCode == 1000 -> {
                data.getParcelableExtra<QyFootballMatch>("match")?.let { viewModel.bindFootballMatch(it) }
            }
            resultCode == 2000 -> {
                data.getParcelableExtra<QyBasketballMatch>("match")?.let { viewModel.bindBasketballMatch(it) }
            }
        }
    }

    override fun isKeyboardEnabled() = true

    override fun onStickerClicked(categoryName: String?, stickerName: String?, stickerBitmapPath: String?) {
        callback.onStickerClicked(categoryName, stickerName, stickerBitmapPath)
    }

    override fun onCategoryClicked(key: String?) {
        callback.onCategoryClicked(key)
    }

    override fun onBackPressed() {
        // Back only resets the fragment's input. super is not called, so this method never
        // finishes the activity itself, and that applies to the title's left button too.
        callback.resetInput()
    }

    override fun getEditText(): EditText {
        // The edit text comes from the fragment through the callback.
        return callback.editText
    }


}
