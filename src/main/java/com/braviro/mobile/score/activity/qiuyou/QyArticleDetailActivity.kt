/*
 * Shows one article inside a fragment and drives the top title bar from QyArticleDetailVM.
 * onCreate reads articleId and groupId from saved state or the launch intent and closes the screen
 * when articleId is 0. Otherwise it builds the view model from both ids, and setupTitle then wires
 * the title bar and attaches the fragment. The title text stays hidden until the view model's
 * currentMatch LiveData emits, and then shows the group name (plus the group avatar when newBuild
 * is true). Match picks and reward results that come back through onActivityResult go to the same
 * view model.
 */
package com.braviro.mobile.score.activity.qiuyou

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setViewVisible
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.fragment.qiuyou.ArticleDetailFragmentFactory as QyArticleFragment
import com.braviro.mobile.score.model.qiuyou.QyBasketballMatch
import com.braviro.mobile.score.model.qiuyou.QyRequestCodes as QyCodes
import com.braviro.mobile.score.model.qiuyou.QyFootballMatch
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo
import com.braviro.mobile.score.rrod.replaceFragment
import com.braviro.mobile.score.viewmodel.qiuyou.QyArticleDetailVM
import com.braviro.mobile.score.viewmodel.qiuyou.QyArticleDetailVMFactory
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.common_framelayout_activity.*

class QyArticleDetailActivity : BaseActivity(), ViewModelOwner<QyArticleDetailVM> {

    // Backing field for the ViewModelOwner property, set only in initViewModel; reading viewModel
    // before onCreate reaches that call throws UninitializedPropertyAccessException.
    private lateinit var _viewModel: QyArticleDetailVM
    override var viewModel: QyArticleDetailVM
        get() = _viewModel
        set(value) {
            _viewModel = value
        }
    // 0 means no article; onCreate finishes the screen on that value.
    private var articleId: Int = 0
    private var groupId: Int = 0

    // The factory passes application, articleId and groupId into the view model; ViewModelProvider
    // returns the same instance across configuration changes, so the view model keeps the ids from
    // its first creation.
    private fun initViewModel() {
        viewModel = ViewModelProvider(this, QyArticleDetailVMFactory(application, articleId, groupId))
            .get(QyArticleDetailVM::class.java)
    }

    private fun setupTitle() {
        // Puts an arrow drawable on the right of the title text, choosing the solid white variant
        // when ScoreApplication.newBuild is true.
        ctt_title.findViewById<TextView>(R.id.ctt_tv_title).setCompoundDrawablesWithIntrinsicBounds(0, 0
            , if (ScoreApplication.newBuild) R.drawable.arrow_right_solid_white else R.drawable.arrow_right_white, 0
        )
        ctt_title.findViewById<TextView>(R.id.ctt_tv_title).compoundDrawablePadding = NumberUtil.spToPx(ctt_title.context, 14f)
        // Stays hidden until currentMatch emits a non-null value, so no empty title shows while
        // loading.
        ctt_title.findViewById<TextView>(R.id.ctt_tv_title).setViewVisible(false)

        ctt_title.findViewById<LinearLayout>(R.id.ctt_ll_title).setOnClickListener {
            viewModel.openGroup()
        }

        ctt_title.setImageRightRes(R.drawable.icon_title_more_menu)
        ctt_title.setImageRightClickListener {
            viewModel.openPage(ctt_title.context)
        }

        // The report button exists only when CommonUtils.isGooglePlayAvailable() is true, and it
        // starts GONE; the observer below reveals it.
        if (CommonUtils.isGooglePlayAvailable()) {
            ctt_title
                    .setRightButtonText(getString(R.string.report))
                    .setRightButtonVisibility(View.GONE)
                    .setRightButtonGravity(Gravity.NO_GRAVITY)
            ctt_title.setRightButtonClickListener {
                viewModel.requestData()
            }
        }

        // Reuse the fragment restored by the FragmentManager, if any
        supportFragmentManager.replaceFragment(com.deesport.R.id.tq,
                supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
                        ?: QyArticleFragment.create(articleId, groupId))

        // Runs on each emission while the activity is at least started; null emissions are skipped
        // and leave the title unchanged.
        viewModel.currentMatch().observe(this, Observer<SpreadArticleInfo> {
            if (null == it) return@Observer
            if (ScoreApplication.newBuild) {
                ctt_title.findViewById<CircleImageView>(R.id.ctt_civ_avatar).setViewVisible(true)
                ImageLoader.loadAvatar(ctt_title.findViewById<CircleImageView>(R.id.ctt_civ_avatar), it.group.avatar)
            }
            ctt_title.findViewById<TextView>(R.id.ctt_tv_title).setViewVisible(true)
            ctt_title.findViewById<TextView>(R.id.ctt_tv_title).text = it.group.name
            // The button stays hidden while the view model reports a refresh in progress, and
            // appears on a later emission once it does not.
            if (CommonUtils.isGooglePlayAvailable() && !viewModel.isRefreshing())
                ctt_title.setRightButtonVisibility(View.VISIBLE)
        })
    }

    // A null data intent returns here, before any branch, so even a reward result without data
    // does not reach onRefresh.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null == data) return
        // Branches on resultCode first. 1000 carries a QyFootballMatch and 2000 a
        // QyBasketballMatch under the "match" extra, and the let skips a missing extra. For
        // example, resultCode 2000 with a basketball match calls bindBasketballMatch.
        when (resultCode) {
            1000 -> {
                data.getParcelableExtra<QyFootballMatch>("match")?.let {
                    viewModel.bindFootballMatch(it)
                }
            }
            2000 -> {
                data.getParcelableExtra<QyBasketballMatch>("match")?.let {
                    viewModel.bindBasketballMatch(it)
                }
            }
            else -> {
                // Any other result refreshes only when the request code matches QyCodes.Reward and
                // the result is RESULT_OK.
                if (QyCodes.Reward.requestCode() == requestCode && Activity.RESULT_OK == resultCode) {
                    viewModel.onRefresh()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key rather than null, so the intent extra is read
        // only when there is no saved state at all.
        articleId = savedInstanceState?.getInt("articleId")
                ?: intent.getIntExtra("articleId", 0)
        groupId = savedInstanceState?.getInt("groupId")
                ?: intent.getIntExtra("groupId", 0)
        // Finishing before setContentView means initViewModel and setupTitle never run for a 0 id.
        if (articleId == 0) {
            finish()
            return
        }
        setContentView(R.layout.common_framelayout_activity)
        initViewModel()
        setupTitle()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("articleId", articleId)
        outState.putInt("groupId", groupId)
    }

    override fun isKeyboardEnabled(): Boolean = true

    companion object {

        fun launch(context: Context, articleId: Int, groupId: Int) {
            context.startActivity(createIntent(context, articleId, groupId))
        }

        /**
         * Uses the same "articleId" and "groupId" keys that onCreate reads and onSaveInstanceState
         * writes, so those three places must stay in step.
         */
        fun createIntent(context: Context, articleId: Int, groupId: Int) =
                Intent(context, QyArticleDetailActivity::class.java).apply {
                    putExtra("articleId", articleId)
                    putExtra("groupId", groupId)
                }
    }
}
