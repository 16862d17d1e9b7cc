/*
 * Binds an article detail header (author info, follow state, title with an inline spread tag, pay
 * hint and a text input) to a QyArticleDetailVMS through LiveData observers. Assigning viewModel
 * runs ViewModelChangeObserver, which detaches the five observers from the old model, attaches
 * them to the new one under owner, and passes the same model to a lazily created
 * QyMatchHandicapHolder. Clicks and text edits go back to viewModel through safe calls, so they do
 * nothing while no model is set. The observers are kept as fields so the same references can be
 * removed later.
 */
package com.braviro.mobile.score.view.holder.qiuyou

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.braviro.android.common.widget.WidgetClickListener as TagClickListener
import com.braviro.android.emojilib.widget.ClipEditText
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.common.deotdr.setQyPayDesc
import com.braviro.mobile.score.common.gggptg.ImageLoader
import com.braviro.mobile.score.model.qiuyou.SpreadArticleInfo
import com.braviro.mobile.score.RunMode.viewmodel.ArticleListView as QyArticleDetailVMS
import com.braviro.mobile.score.widget.textview.SuperTextView
import de.hdodenhof.circleimageview.CircleImageView
import lib.android.common.core.view.ext.addViewAsImageAtEnd
import base.common.library.core.extension.view.onTextChange
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.KeyboardUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * Description: 文章详情中用户信息、标题和编辑框的holder
 */
class QyArticleDetailHolder(private val rootView: View, private val owner: LifecycleOwner) : View.OnClickListener,
    TagClickListener {

    // 比赛让球holder
    private val matchHandicapHolder by lazy {
        QyMatchHandicapHolder(rootView, owner)
    }

    // viewModel变化监听
    private inner class ViewModelChangeObserver : ObservableProperty<QyArticleDetailVMS?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: QyArticleDetailVMS?, newValue: QyArticleDetailVMS?) {
            when {
                // Reassigning the same instance, or null over null, returns early, so observers
                // are never registered twice and the handicap holder is not reassigned.
                oldValue == newValue -> return
                // The when stops at its first match, so the old model is unobserved only when the
                // two values differ.
                oldValue != null -> unobserve(oldValue)
            }
            if (newValue != null) {
                observe(newValue)
            }
            // This also runs for null, so clearing viewModel clears the handicap holder's model
            // too.
            matchHandicapHolder.viewModel = newValue
        }
    }

    // viewModel委托
    var viewModel by ViewModelChangeObserver()

    // 编辑框，是否显示
    private val editVisibilityObserver = Observer<Boolean> {
        // Only false hides cl_edit; true or null leaves it as it is, and the article observer can
        // make it visible again.
        when (it) {
            false -> rootView.findViewById<View>(R.id.cl_edit).setViewVisible(false)
            else -> {
            }
        }
    }

    // 用户信息和支付文章提示岛显示，及文本内容
    private val articleObserver = Observer<SpreadArticleInfo> {
        when (it) {
            // INVISIBLE rather than GONE keeps the user info block's space in the layout while
            // there is no article.
            null -> rootView.findViewById<ConstraintLayout>(R.id.cl_user_info).visibility = View.INVISIBLE
            else -> with(rootView) {
                // The follow button below is shown only when isRefreshing() returns false; with no
                // model, null == false is false, so it stays hidden.
                findViewById<ConstraintLayout>(R.id.cl_user_info).visibility = View.VISIBLE
                // 头像
                ImageLoader.loadAvatar(findViewById<CircleImageView>(R.id.civ_avatar), it.author.avatar)
                // 昵称
                findViewById<AppCompatTextView>(R.id.tv_name).text = it.author.name
                // 签名
                findViewById<AppCompatTextView>(R.id.tv_desc).text = when {
                    // An empty description falls back to the no_user_desc string resource.
                    it.desc.isNotEmpty() -> it.desc
                    else -> context.getString(R.string.no_user_desc)
                }
                // 关注按钮
                findViewById<AppCompatTextView>(R.id.stv_follow).setViewVisible(viewModel?.isRefreshing() == false)
                // Selection and label both follow it.follow: true gives a selected button with the
                // followed text, false gives add_follow.
                findViewById<AppCompatTextView>(R.id.stv_follow).isSelected = it.follow
                findViewById<AppCompatTextView>(R.id.stv_follow).setText(
                    if (it.follow) R.string.followed else R.string.add_follow)
                // 标题，必要时在文本后添加分销按钮
                bindTitleText(findViewById(R.id.tv_article_title), it)
                // 显示支付提示
                findViewById<AppCompatTextView>(R.id.tv_pay_desc).setViewVisible(viewModel?.isEmpty() ?: false)
                // 设置打赏按钮和数值内容
                findViewById<AppCompatTextView>(R.id.tv_pay_desc).setQyPayDesc(it.payCoin, it.payCount)
                // cl_edit is visible only when isEnabled() returns true, so this can show the
                // container again after editVisibilityObserver hid it.
                findViewById<View>(R.id.cl_edit).setViewVisible(viewModel?.isEnabled() ?: false)
            }
        }
    }

    // 提示文本显示
    private val hintObserver = Observer<String> {
        rootView.findViewById<ClipEditText>(R.id.et_content).hint = it
    }

    // 编辑框文本显示
    private val textObserver = Observer<String> {
        rootView.findViewById<ClipEditText>(R.id.et_content).setText(it)
    }

    // 隐藏键盘
    private val hideKeyboardObserver = Observer<Boolean> {
        // Any emitted value, true or false, hides the keyboard for et_content.
        KeyboardUtils.hideKeyboard(rootView.findViewById<ClipEditText>(R.id.et_content))
    }

    /**
     * cl_user_info starts INVISIBLE until articleObserver receives a non-null article; all five
     * clickable views share onClick.
     */
    init {
        with(rootView) {
            // 先隐藏
            findViewById<ConstraintLayout>(R.id.cl_user_info).visibility = View.INVISIBLE
            // 头像
            findViewById<CircleImageView>(R.id.civ_avatar).setOnClickListener(this@QyArticleDetailHolder)
            // 昵称
            findViewById<AppCompatTextView>(R.id.tv_name).setOnClickListener(this@QyArticleDetailHolder)
            // 关注按钮
            findViewById<AppCompatTextView>(R.id.stv_follow).setOnClickListener(this@QyArticleDetailHolder)
            // 立即分销
            findViewById<SuperTextView>(R.id.stv_spread).setOnClickListener(this@QyArticleDetailHolder)
            // 发布
            findViewById<AppCompatTextView>(R.id.stv_publish).setOnClickListener(this@QyArticleDetailHolder)
            // 编辑框输入标题
            findViewById<ClipEditText>(R.id.et_content).onTextChange { viewModel?.setTitle(it) }
        }
    }


    // 给文本里面添加分销按钮
    private fun bindTitleText(textView: TextView, model: SpreadArticleInfo) {
        when {
            // The inline spread tag is added only when hasError() returns true; otherwise the
            // title is set as plain text.
            viewModel?.hasError() == true -> {
                // Two non-breaking spaces are appended through HTML so the tag image appended next
                // is not flush against the title.
                textView.text = CommonUtils.fromHtmlCompat(model.title + "&nbsp;&nbsp;")
                // 分销按钮的文本和颜色
                when (model.spreadStatus) {
                    // spreadStatus 1 gives spreading on orange, 3 gives auditing on orange, and
                    // any other value, such as 0 or 2, gives spread on pink.
                    1 -> textView.rootView.findViewById<SuperTextView>(R.id.stv_spread).apply {
                        setText(R.string.spreading)
                        setSolidColor(R.color.bg_tag_orange)
                    }
                    3 -> textView.rootView.findViewById<SuperTextView>(R.id.stv_spread).apply {
                        setText(R.string.auditing)
                        setSolidColor(R.color.bg_tag_orange)
                    }
                    else -> textView.rootView.findViewById<SuperTextView>(R.id.stv_spread).apply {
                        setText(R.string.spread)
                        setSolidColor(R.color.bg_tag_pink)
                    }
                }
                // 设置图片
                val stv = textView.rootView.findViewById<SuperTextView>(R.id.stv_spread)
                // The stv_spread view is drawn as an image at the end of the title, tagged
                // "tagBtnSpread"; with this as listener, taps on it come back through
                // onWidgetClick with that tag.
                textView.addViewAsImageAtEnd(stv, null, "tagBtnSpread", this)
            }
            else -> textView.text = model.title
        }
    }

    // 观察viewModel
    private fun observe(vm: QyArticleDetailVMS) {
        // Each LiveData is tied to owner's lifecycle; unobserve must remove exactly these five
        // observer and LiveData pairs.
        vm.loadingState().observe(owner, editVisibilityObserver)
        vm.currentMatch().observe(owner, articleObserver)
        vm.subtitleState().observe(owner, hintObserver)
        vm.titleState().observe(owner, textObserver)
        vm.hasNext().observe(owner, hideKeyboardObserver)
    }

    // 取消观察 remove
    private fun unobserve(vm: QyArticleDetailVMS) {
        vm.loadingState().removeObserver(editVisibilityObserver)
        vm.currentMatch().removeObserver(articleObserver)
        vm.subtitleState().removeObserver(hintObserver)
        vm.titleState().removeObserver(textObserver)
        vm.hasNext().removeObserver(hideKeyboardObserver)
    }

    // click events
    override fun onClick(v: View?) {
        // Avatar and name both call hideLoading; ids not listed here are ignored.
        when (v?.id) {
            R.id.civ_avatar -> viewModel?.hideLoading()
            R.id.stv_follow -> viewModel?.clearList()
            R.id.stv_spread -> viewModel?.startWith(rootView.context)
            R.id.stv_publish -> viewModel?.initContext(rootView.context)
            R.id.tv_name -> viewModel?.hideLoading()
        }
    }

    // 文本内容点击
    override fun onWidgetClick(item: Any?, clickTag: String, paras: String, view: View?) {
        // Only "tagBtnSpread" is handled, and it runs the same startWith call as a click on
        // stv_spread.
        when (clickTag) {
            "tagBtnSpread" -> viewModel?.startWith(rootView.context) // 文本中，立即分销
        }
    }

}
