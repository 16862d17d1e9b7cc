/*
 * Shows the detail of one viewpoint, identified by an id that arrives through the intent or saved
 * state together with a subtype and a match id. restoreArguments must run before setupTopTitle
 * because it builds the view model, which every click handler and observer reads. Values observed
 * from the view model toggle the follow button and badge, and its two page values swap the
 * fragment in container tq with opposite slide animations. Builds where Google Play is available
 * get a report button in the title bar; other builds get a share icon with a badge.
 */
package com.braviro.mobile.score.activity.vcai

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.braviro.mobile.score.R
import com.flyco.tablayout.widget.MsgView
import com.braviro.android.viewmodel.ViewModelOwner
import com.braviro.mobile.score.activity.qiuyou.QyReportActivity
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.BaseActivity
import com.braviro.mobile.score.common.CommonUtils as AppChannel
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.common2.AppConstants
import com.braviro.mobile.score.fragment.vcai.newFragment
import com.braviro.mobile.score.model.match.DetailSubType
import com.braviro.mobile.score.model.match.fromValue
import com.braviro.mobile.score.rrod.Route
import com.braviro.mobile.score.helper.util.ShareHelper
import com.braviro.mobile.score.viewmodel.vcai.VCaiDetailVM
import com.braviro.mobile.score.viewmodel.vcai.VCaiDetailVMFactory
import com.braviro.mobile.score.widget.CustomTopTitle
import com.braviro.mobile.score.widget.imageview.ClickImageView
import base.common.library.core.extension.view.setTextColorRes
import app.state.common.ui.view.ext.visible
import gggd.rpd.topped.stdgge.util.NumberUtil
import app.net.converter.response.body.SegmentSeparator

class VCaiDetailActivity : BaseActivity(), ViewModelOwner<VCaiDetailVM> {

    /**
     * Zero means no viewpoint was given, and onCreate closes the screen in that case. Page changes
     * later replace it with the view model's current id.
     */
    private var viewpointId = 0
    private var detailSubType: DetailSubType = DetailSubType.SubTypeOne
    private var matchId = 0

    override lateinit var viewModel: VCaiDetailVM
    /**
     * Plain alias of viewModel. Reading it before restoreArguments assigns viewModel throws, so
     * the launcher callback and all listeners rely on onCreate having run first.
     */
    private val _viewModel get() = viewModel

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity starts. The view model receives it in restoreArguments, and a
     * launched screen that returns RESULT_OK makes openContext run again.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { res ->
        if (res.resultCode == Activity.RESULT_OK) {
            // 刷新数据
            _viewModel.openContext(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_framelayout_activity)

        // Runs before the id check because it fills the three fields and also builds the view
        // model, so the view model exists even when the screen finishes right away.
        restoreArguments(savedInstanceState)
        // For example, an intent without the "id" extra yields 0 here, so the screen closes before
        // the title bar or the fragment are set up.
        if (viewpointId == 0) {
            finish()
            return
        }

        setupTopTitle()
    }

    private fun restoreArguments(savedInstanceState: Bundle?) {
        // Saved state wins over the intent, so the page the user moved to is restored rather than
        // the one first opened. onSaveInstanceState writes the same keys.
        if (savedInstanceState != null) {
            viewpointId = savedInstanceState.getInt("id", 0)
            detailSubType = fromValue(savedInstanceState.getInt("KEY_PAGE_TYPE", DetailSubType.SubTypeOne.value))
            matchId = savedInstanceState.getInt("matchid", 0)
        } else {
            intent.run {
                viewpointId = getIntExtra("id", 0)
                detailSubType = fromValue(getIntExtra("KEY_PAGE_TYPE", DetailSubType.SubTypeOne.value))
                matchId = getIntExtra("matchid", 0)
            }
        }

        // ViewModelProvider hands back the existing instance after a configuration change, and
        // selectItem is called with the restored id on every onCreate.
        val factory = VCaiDetailVMFactory(application, detailSubType, matchId)
        viewModel = ViewModelProvider(this, factory).get(VCaiDetailVM::class.java)
        _viewModel.selectItem(viewpointId)
        _viewModel.setResultLauncher(resultLauncher)
    }

    /**
     * Both directions take the id of the view model's current page as viewpointId. The page number
     * is used only as the fragment tag; only the slide animation differs.
     */
    private fun notifyPageForward(currentPage: Int) {
        this.viewpointId = _viewModel.getCurrentId()
        val toFragment = newFragment(this.viewpointId, detailSubType, matchId)
        // The new fragment replaces whatever sits in container tq.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down).replace(com.deesport.R.id.tq, toFragment, currentPage.toString()).commit()
    }

    /**
     * Same as notifyPageForward with the animation pair reversed, so the new page slides in from
     * the opposite edge.
     */
    private fun notifyPageBackward(currentPage: Int) {
        this.viewpointId = _viewModel.getCurrentId()
        val toFragment = newFragment(this.viewpointId, detailSubType, matchId)
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.slide_in_down, R.anim.slide_out_up).replace(com.deesport.R.id.tq, toFragment, currentPage.toString()).commit()
    }

    private fun setupTopTitle() {

        val topTitle = findViewById<CustomTopTitle>(R.id.ctt_title)
        if (!ScoreApplication.newBuild) {
            topTitle.setTitle(ResUtils.getString(R.string.vcai_viewpoint_detail))
        }

        // The right text button is the follow toggle in both branches below. The loading and
        // paymentEnabled observers keep its visibility and text up to date.
        topTitle.findViewById<TextView>(R.id.ctt_btn_right).setText(R.string.add_follow)
        topTitle.findViewById<TextView>(R.id.ctt_btn_right).setOnClickListener {
            _viewModel.onDetailClick()
        }

        if (AppChannel.isGooglePlayAvailable()) {
            val reportButton = TextView(this)
            reportButton.setText(R.string.report)
            reportButton.textSize = 13f
            reportButton.setBackgroundResource(R.drawable.selector_bg_top_button)
            reportButton.setTextColorRes(R.color.selector_color_top_button)
            reportButton.gravity = Gravity.CENTER
            // Sizes are converted from dp: at least 46dp wide, 4dp padding on each side and a 10dp
            // end margin.
            reportButton.minWidth = NumberUtil.dpToPx(reportButton.context, 46f).toInt()
            reportButton.height = reportButton.resources.getDimensionPixelOffset(R.dimen.title_btn_height)
            topTitle.findViewById<LinearLayout>(R.id.ctt_ll_right).addView(reportButton)
            // The cast works because addView gives the button LinearLayout parameters when it has
            // none, so they can only be read after the view is added.
            val lp = reportButton.layoutParams as LinearLayout.LayoutParams
            lp.marginEnd = NumberUtil.dpToPx(reportButton.context, 10f).toInt()
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            reportButton.setPadding(NumberUtil.dpToPx(reportButton.context, 4f).toInt(), 0, NumberUtil.dpToPx(reportButton.context, 4f).toInt(), 0)
            reportButton.setOnClickListener {
                val context = it.context
                val intent = Intent(context, QyReportActivity::class.java)
                intent.putExtra("KEY_PAGE_TYPE", AppConstants.REPORT_WQ)
                // The report screen receives the id as a Long, while this screen keeps it as an
                // Int.
                intent.putExtra("id", viewpointId.toLong())
                startActivity(intent)
            }
        } else {
            val rightButton = topTitle.findViewById<TextView>(R.id.ctt_btn_right)
            (rightButton.layoutParams as LinearLayout.LayoutParams).marginEnd = 0
            topTitle.findViewById<ClickImageView>(R.id.ctt_img_right).visible = true
            topTitle.findViewById<ClickImageView>(R.id.ctt_img_right).setImageResource(R.drawable.icon_title_share)
            topTitle.findViewById<ClickImageView>(R.id.ctt_img_right).setOnClickListener {
                // Sharing does nothing while itemModel.viewpointId is 0.
                if (_viewModel.itemModel.viewpointId == 0) {
                    return@setOnClickListener
                }
                val item = _viewModel.itemModel
                // In new builds, an item with spreadStatus 0 goes through the view model's
                // ShareRoute. Every other case shares a link directly.
                if (ScoreApplication.newBuild && _viewModel.itemModel.spreadStatus == 0) {
                    _viewModel.navigate(Route.ShareRoute)
                } else {
                    // Only spreadStatus 1 shares the item's own title; any other status uses the
                    // fixed promotional text.
                    val title = if (item.spreadStatus == 1) item.title else "赛事前瞻分析，足球独家推荐，NBA独家推介，竞彩推荐"
                    // 取比赛标题首段中的第三个空格分隔部分作为分享标题
                    val shareTitle = item.takeIf { it.hasMatchTitle() }?.run { matchTitle.split(SegmentSeparator.CHUCK.value).takeIf { it.isNotEmpty() }?.get(0)?.split(" ".toRegex(), 3)?.takeIf { it.size >= 3 }?.get(2) }
                            ?: "一个专业竞彩推荐APP"
                    // The first segment of matchTitle is split on spaces with a limit of 3, so the
                    // third part keeps the rest: "A B C D" gives "C D". Fewer than three parts, or
                    // no match title, falls back to the fixed text. The link carries the viewpoint
                    // id and whether the badge is visible right now.
                    shareLink(shareTitle, title, ShareHelper.hitGoodUrl(item.viewpointId, topTitle.findViewById<MsgView>(R.id.ctt_msg).visibility == View.VISIBLE))
                }
            }
            // The badge is a 17dp pink square holding a fixed character. Its visibility is set by
            // the visible observer below.
            val msgView = topTitle.findViewById<MsgView>(R.id.ctt_msg)
            msgView.setBackgroundColor(ContextCompat.getColor(msgView.context, R.color.bg_tag_pink))
            msgView.setWidth(NumberUtil.dpToPx(msgView.context, 17f).toInt())
            msgView.setHeight(NumberUtil.dpToPx(msgView.context, 17f).toInt())
            msgView.text = "奖"
            val msgViewLp = msgView.layoutParams as ConstraintLayout.LayoutParams
            msgViewLp.marginEnd = 0
            // Cloning keeps the root's existing constraints, so only the two connections below
            // change. They pin view n4's end and top to view my with offsets of 2dp and 1dp before
            // the set is written back.
            val cs = ConstraintSet()
            cs.clone(topTitle.findViewById<ConstraintLayout>(R.id.ctt_cl_root))
            cs.connect(com.deesport.R.id.n4, ConstraintSet.END, com.deesport.R.id.my, ConstraintSet.END, NumberUtil.dpToPx(msgView.context, 2f).toInt())
            cs.connect(com.deesport.R.id.n4, ConstraintSet.TOP, com.deesport.R.id.my, ConstraintSet.TOP, NumberUtil.dpToPx(msgView.context, 1f).toInt())
            cs.applyTo(topTitle.findViewById(R.id.ctt_cl_root))
        }

        // Only true shows the follow button; false or null hides it.
        _viewModel.loading.observe(this, Observer<Boolean> { // 关注按钮状态
            topTitle.findViewById<TextView>(R.id.ctt_btn_right).visible = it == true
        })

        // True shows the followed text; false or null shows the add text.
        _viewModel.paymentEnabled.observe(this, Observer<Boolean> { // 关注按钮
            topTitle.findViewById<TextView>(R.id.ctt_btn_right).setText(if (it == true) R.string.followed else R.string.add_follow)
        })

        // The badge needs both a build without Google Play and a true value, so Google Play builds
        // never show it.
        _viewModel.visible.observe(this, Observer<Boolean> {
            topTitle.findViewById<MsgView>(R.id.ctt_msg).visible = !AppChannel.isGooglePlayAvailable() && it == true
        })

        // After recreation the fragment manager already holds the previous fragment, which is
        // reused. Otherwise a new one is built from the current id, subtype and match id.
        var fragment = supportFragmentManager.findFragmentById(com.deesport.R.id.tq)
        if (fragment == null) {
            fragment = newFragment(this.viewpointId, detailSubType, matchId)
        }
        supportFragmentManager.beginTransaction().replace(com.deesport.R.id.tq, fragment!!).commit()

        // Status triggers the forward animation and position the backward one, and null values are
        // skipped. Both handlers take the id from the view model, not from the emitted number.
        _viewModel.status.observe(this, Observer<Int> { page -> // 监听着页面变化
            page?.let {
                notifyPageForward(it)
            }
        })
        _viewModel.position.observe(this, Observer<Int> { page -> // 监听着页面变化
            page?.let {
                notifyPageBackward(it)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the id of the page currently shown, which the notifyPage methods update, so a
        // restored screen reopens on that page.
        outState.putInt("id", viewpointId)
        outState.putInt("KEY_PAGE_TYPE", detailSubType.value)
        outState.putInt("matchid", matchId)
    }

    companion object {

        /**
         * Only viewpointId is required; the subtype defaults to SubTypeOne and matchId to 0. A
         * zero id makes the new screen close itself in onCreate.
         */
        fun start(context: Context?, viewpointId: Int, detailSubType: DetailSubType = DetailSubType.SubTypeOne, matchId: Int = 0) {
            val intent = Intent(context, VCaiDetailActivity::class.java)
            intent.putExtra("id", viewpointId)
            intent.putExtra("KEY_PAGE_TYPE", detailSubType.value)
            intent.putExtra("matchid", matchId)
            context?.startActivity(intent)
        }
    }

    override fun isKeyboardEnabled(): Boolean {
        return true
    }
}
