/*
 * Runs the reward screen for one article: the article id comes from saved state or the launch
 * intent, feeds a QyRewardVMFactory, and the fragment from RewardFragmentFactory is placed in the
 * frame container. The view model is exposed through the ViewModelOwner viewModel property, backed
 * by a lateinit field that initViewModel sets. Callers launch the screen with
 * startActivityForResult and the Reward request code, so the launching activity receives its
 * outcome in onActivityResult.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.fragment.qiuyou.QyRewardFragment
import com.braviro.mobile.score.fragment.qiuyou.RewardFragmentFactory
import com.braviro.mobile.score.interfaces.CheckLogin
import com.braviro.mobile.score.model.qiuyou.QyRequestCodes
import com.braviro.mobile.score.rrod.FragmentUtils
import com.braviro.mobile.score.viewmodel.qiuyou.QyRewardVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyRewardVMFactory
import kotlinx.android.synthetic.main.common_framelayout_activity.*

/**
 * 打赏
 */
@CheckLogin
class QyRewardActivity : BaseActivity(), ViewModelOwner<QyRewardVM> {
    private lateinit var _viewModel: QyRewardVM
    // Reading viewModel before initViewModel runs throws UninitializedPropertyAccessException,
    // because the lateinit field is still unset.
    override var viewModel: QyRewardVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }
    private var articleId = 0 // 文章id
    private fun initViewModel() {
        // The factory receives articleId, so this must run after onCreate reads it; on recreation
        // the provider returns the existing view model and does not use the factory again.
        viewModel = ViewModelProvider(this,
                QyRewardVMFactory(application, articleId)).get(QyRewardVM::class.java)
    }

    private fun showRewardFragment() {
        val title = ctt_title
        title.setTitleRes(R.string.qy_reward_title)
        title.setLeftButtonClickListener(View.OnClickListener {
            onBackPressed()
        })
        val fm = supportFragmentManager
        var fragment = fm.findFragmentById(com.deesport.R.id.tq)
        if (fragment == null) {
            fragment = RewardFragmentFactory.create(articleId)
        }
        // The cast requires any fragment already in the container to be a QyRewardFragment.
        FragmentUtils.replaceFragment(fm, com.deesport.R.id.tq, fragment as QyRewardFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        articleId = if (savedInstanceState != null) {
            savedInstanceState.getInt("articleId")
        } else {
            // A missing extra gives 0.
            intent.getIntExtra("articleId", 0)
        }
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        showRewardFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("articleId", articleId)
    }

    companion object {
        fun start(activity: Activity, articleId: Int) {
            activity.startActivityForResult(buildIntent(activity, articleId), QyRequestCodes.Reward.requestCode())
        }

        fun buildIntent(context: Context, articleId: Int): Intent {
            val intent = Intent(context, QyRewardActivity::class.java)
            intent.putExtra("articleId", articleId)
            return intent
        }
    }
}
