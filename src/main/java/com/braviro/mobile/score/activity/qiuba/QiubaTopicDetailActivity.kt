/*
 * Runs a topic detail screen. It takes a topic id from saved state or the launching intent and
 * builds a view model for that id through a factory. Header clicks are passed to view model
 * actions, and LiveData observers show or hide header views. The body is one fragment placed in a
 * container, reusing a fragment the system restored. In onCreate, topicId must be set before
 * initViewModel, and the view model must exist before setupViews reads it.
 */
package com.braviro.mobile.score.activity.qiuba

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.fragment.qiuba.QiubaTopicDetailFragment
import com.braviro.mobile.score.model.qiuba.ContentType
import com.braviro.mobile.score.rrod.showSingleFragment
import com.braviro.mobile.score.viewmodel.qiuba.QiubaTopicDetailVM
import com.braviro.mobile.score.viewmodel.qiuba.QiubaTopicDetailVMFactory
import de.hdodenhof.circleimageview.CircleImageView

class QiubaTopicDetailActivity : BaseActivity(), ViewModelOwner<QiubaTopicDetailVM> {

    /**
     * Stays 0 until onCreate runs; it is saved and restored under the "articleId" key.
     */
    private var topicId: Int = 0

    override val viewModel: QiubaTopicDetailVM
        get() = _viewModel

    /**
     * Reading viewModel before initViewModel runs throws UninitializedPropertyAccessException.
     */
    private lateinit var _viewModel: QiubaTopicDetailVM

    fun setViewModel(viewModel: QiubaTopicDetailVM) {
        this._viewModel = viewModel
    }

    private fun initViewModel() {
        // ViewModelProvider returns the instance it already holds after a configuration change, so
        // the factory and its topicId only matter on first creation.
        val factory = QiubaTopicDetailVMFactory(application, topicId)
        setViewModel(ViewModelProvider(this, factory).get(QiubaTopicDetailVM::class.java))
    }

    private fun setupViews() {
        bindBackButton()
        findViewById<View>(R.id.cl_avatar_name).setOnClickListener { viewModel.clearCache() }
        findViewById<View>(R.id.cl_share).setOnClickListener { viewModel.openShare(it.context) }
        findViewById<View>(R.id.img_setting).setOnClickListener { viewModel.openLogin(it.context) }
        findViewById<View>(R.id.img_float).setOnClickListener { viewModel.onFloatButtonClick(this) }

        // The title value is used as the avatar image source. A null title makes the avatar
        // INVISIBLE, so it still takes up layout space.
        viewModel.title.observe(this, Observer {
            if (it == null) {
                findViewById<CircleImageView>(R.id.civ_avatar).visibility = View.INVISIBLE
            } else {
                findViewById<CircleImageView>(R.id.civ_avatar).setViewVisible(true)
                ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), it)
            }
        })

        // A null subtitle hides only the arrow and leaves tv_name showing whatever text it had
        // before.
        viewModel.subtitle.observe(this, Observer {
            if (it == null) {
                findViewById<AppCompatImageView>(R.id.iv_arrow).setViewVisible(false)
            } else {
                findViewById<AppCompatImageView>(R.id.iv_arrow).setViewVisible(true)
                findViewById<TextView>(R.id.tv_name).text = it
            }
        })

        // Each of these flags shows its view only on true, so null and false both hide it.
        viewModel.isFollowed.observe(this, Observer {
            findViewById<View>(R.id.cl_share).setViewVisible(it == true)
        })

        viewModel.isFavorite.observe(this, Observer {
            findViewById<View>(R.id.img_setting).setViewVisible(it == true)
        })

        viewModel.isSortEnabled.observe(this, Observer {
            findViewById<View>(R.id.img_float).setViewVisible(it == true)
        })

        viewModel.isCommentLoading.observe(this, Observer {
            findViewById<View>(R.id.img_float).isSelected = it
        })

        // Reuse the fragment restored by the system, if any
        supportFragmentManager.showSingleFragment(
            com.deesport.R.id.tq,
            supportFragmentManager.findFragmentById(com.deesport.R.id.tq) ?: QiubaTopicDetailFragment.newInstance(topicId)
        )
    }

    companion object {
        fun start(activity: Activity, topicId: Int) {
            // The result goes back to the calling activity's onActivityResult under request code
            // 1.
            activity.startActivityForResult(createIntent(activity, topicId), 1)
        }

        fun createIntent(context: Context, topicId: Int): Intent {
            val result = Intent(context, QiubaTopicDetailActivity::class.java)
            // The key must match the one onCreate reads and onSaveInstanceState writes.
            result.putExtra("articleId", topicId)
            return result
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A request code matching ContentTypeTen reloads everything,
        // ContentTypeEleven refreshes only comments, and any other code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ContentType.ContentTypeTen.value) {
                viewModel.loadData()
            } else if (requestCode == ContentType.ContentTypeEleven.value) {
                viewModel.refreshComments()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins over the intent. If the bundle exists but lacks the key, getInt returns
        // 0, and a missing intent extra also gives 0.
        topicId = savedInstanceState?.getInt("articleId") ?: intent.getIntExtra("articleId", 0)

        setContentView(R.layout.qiuba_activity_topic_detail)

        initViewModel()
        setupViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Storing the id lets a recreated activity build its view model and fragment for the same
        // topic.
        outState.putInt("articleId", topicId)
    }
}
