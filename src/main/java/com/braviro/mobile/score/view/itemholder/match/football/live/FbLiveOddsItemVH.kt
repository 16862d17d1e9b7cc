/*
 * Shows one live odds row in a RecyclerView, fed by the data LiveData of a FbLiveOddsItemVMS that
 * is observed under the holder's LifecycleOwner. Assigning itemViewModel goes through
 * ModelChangeObserver, which detaches modelObserver from the previous model's data and attaches it
 * to the new one, so each emitted LiveOddsItem reaches bindItem. bindItem fills time, score and
 * early odds, then calls bindInstantOdds and bindArrow without animation. bindArrow switches
 * between the arrow and a spinning loading icon by historyStatus; it and the arrow and loading
 * click handlers only act when CommonUtils.isGooglePlayAvailable() returns true.
 */
package com.braviro.mobile.score.view.itemholder.match.football.live

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setBackgroundColorRes
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorRes
import com.braviro.mobile.score.R
import com.braviro.mobile.score.app.ScoreApplication
import com.braviro.mobile.score.common.CommonUtils
import com.braviro.mobile.score.model.base.odds.ChangeType
import com.braviro.mobile.score.common2.OddsType
import com.braviro.mobile.score.model.base.odds.isHighLightExpired
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.OddsTrend as HistoryStatus
import com.braviro.mobile.score.model.drogeegts.stdgge.stdgge.LiveOddsItem
import com.braviro.mobile.score.league.analysis.odds.items.TipsView as FbLiveOddsItemVMS
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FbLiveOddsItemVH(private val owner: LifecycleOwner, itemView: View) : RecyclerView.ViewHolder(itemView) {

    // 加载动画
    private var rotationAnimator: ValueAnimator? = null

    // 通过ObservableProperty把视图模型作为可监听的属性，并监听这个属性的变化
    private class ModelChangeObserver(private val holder: FbLiveOddsItemVH) : ObservableProperty<FbLiveOddsItemVMS?>(null) {
        // 监听赔率项的变化，如果以前有，就取消监听
        override fun afterChange(property: KProperty<*>, oldValue: FbLiveOddsItemVMS?, newValue: FbLiveOddsItemVMS?) {
            // The old observer is removed first so a recycled holder stops receiving updates for a
            // row it no longer shows.
            if (oldValue != null) holder.unobserveViewModel(oldValue)
            if (newValue != null) holder.observeViewModel(newValue)
        }
    }

    private val itemViewModelDelegate: ReadWriteProperty<FbLiveOddsItemVH, FbLiveOddsItemVMS?> = ModelChangeObserver(this)
    /**
     * afterChange runs on every assignment, even of the same model, so reassigning removes and
     * re-adds the observer.
     */
    var itemViewModel: FbLiveOddsItemVMS? by itemViewModelDelegate

    // 监听赔率项目的变化（绑定、取消）
    private fun observeViewModel(tipView: FbLiveOddsItemVMS) {
        // When the owner is active, LiveData hands its current value to a newly added observer, so
        // the row is bound at once rather than on the next change.
        tipView.data.observe(owner, modelObserver)
    }

    private fun unobserveViewModel(tipView: FbLiveOddsItemVMS) {
        tipView.data.removeObserver(modelObserver)
    }


    /**
     * One shared instance, so removeObserver finds the same object that observe registered.
     */
    private val modelObserver = object : Observer<LiveOddsItem> {
        override fun onChanged(model: LiveOddsItem?) {
            // Null emissions are ignored and the previous content stays on screen.
            model?.also { bindItem(it) }
        }
    }

    init {
        // 整个item的点击事件
        itemView.setOnClickListener { itemViewModel?.select() }

        // Without this check neither icon gets a click handler, which matches the early return in
        // bindArrow.
        if (CommonUtils.isGooglePlayAvailable()) {
            // 箭头点击事件
            itemView.findViewById<ImageView>(R.id.iv_arrow).setOnClickListener { itemViewModel?.update() }

            // 加载中的图片点击事件
            itemView.findViewById<ImageView>(R.id.iv_loading).setOnClickListener { itemViewModel?.clear() }
        }

    }

    // 设置数据
    private fun bindItem(model: LiveOddsItem) {

        // 比赛时间，比赛状态，然后设置对应的颜色
        itemView.findViewById<TextView>(R.id.tv_time).apply {
            text = model.time
            // Only exact matches of three specific time strings pick a highlight color; any other
            // text gets the secondary color.
            setTextColorRes(
                    when (model.time) {
                        "中" -> R.color.color_score_half
                        "未" -> R.color.color_shine_text_pink
                        "早" -> R.color.color_score_going_zq
                        else -> R.color.color_normal_secondary
                    }
            )
        }

        // 时间和比分使用统一的背景色
        if (ScoreApplication.newBuild || ScoreApplication.legacyBuild) {
            // Only in the builds flagged on ScoreApplication; otherwise the layout's own
            // backgrounds stay.
            itemView.findViewById<TextView>(R.id.tv_time).setBackgroundColorRes(R.color.bg_item_normal)
            itemView.findViewById<TextView>(R.id.tv_score).setBackgroundColorRes(R.color.bg_item_normal)
        }

        // 设置比分
        if (model.homeScore.isEmpty() || model.guestScore.isEmpty()) {
            // If either score is empty the cell is cleared, so a half score such as "2-" is never
            // shown.
            itemView.findViewById<TextView>(R.id.tv_score).text = ""

        } else {
            // For example homeScore "2" and guestScore "1" show as "2-1".
            itemView.findViewById<TextView>(R.id.tv_score).text = model.homeScore + "-" + model.guestScore
        }

        // 早盘赔率相关
        itemView.findViewById<TextView>(R.id.tv_early_home).text = CommonUtils.formatFloat2(model.earlyOdds.homeOrBigOdds)
        itemView.findViewById<TextView>(R.id.tv_early_handicap).text = CommonUtils.formatNumberSafe(model.earlyOdds.handicap)
        itemView.findViewById<TextView>(R.id.tv_early_guest).text = CommonUtils.formatFloat2(model.earlyOdds.guestOrSmallOdds)

        // 内部封装了即时赔率设置了
        bindInstantOdds(model)

        // 箭头
        bindArrow(model, false)
    }

    // 赔率变化的指示
    private fun setChangeIndicator(textView: TextView, changeType: Int, changeTime: Long) {
        // A background is set only for Up or Down while changeTime is not isHighLightExpired; any
        // other case leaves the background that bindInstantOdds cleared.
        if (!changeTime.isHighLightExpired()) {
            when (changeType) {
                ChangeType.Up.value -> textView.setBackgroundResourceId(R.drawable.change_up)
                ChangeType.Down.value -> textView.setBackgroundResourceId(R.drawable.change_down)
            }
        }
    }

    // 设置即时赔率
    fun bindInstantOdds(model: LiveOddsItem) {
        // 先取消背景
        itemView.findViewById<TextView>(R.id.tv_instant_home).setBackgroundResourceId(0)
        // All three backgrounds are reset first because setChangeIndicator only ever sets one; a
        // reused row would otherwise keep a stale up or down highlight.
        itemView.findViewById<TextView>(R.id.tv_instant_handicap).setBackgroundResourceId(0)
        itemView.findViewById<TextView>(R.id.tv_instant_guest).setBackgroundResourceId(0)

        // 赔率关闭操作后不显示赔率
        if (model.isHandicapClose) {
            itemView.findViewById<TextView>(R.id.tv_instant_home).text = ""
            // The closed text color set here is replaced in the other branch, since a reused
            // TextView keeps whatever color was last set.
            itemView.findViewById<TextView>(R.id.tv_instant_handicap).setText(R.string.handicap_close)
            itemView.findViewById<TextView>(R.id.tv_instant_handicap).setTextColorRes(R.color.color_odds_feng)
            itemView.findViewById<TextView>(R.id.tv_instant_guest).text = ""
        } else {
            // 显示内容；以及设置赔率变化的背景颜色
            itemView.findViewById<TextView>(R.id.tv_instant_home).text = CommonUtils.formatFloat2(model.instantOdds.homeOrBigOdds)
            itemView.findViewById<TextView>(R.id.tv_instant_handicap).setTextColorRes(R.color.color_pk_shine_red )
            itemView.findViewById<TextView>(R.id.tv_instant_handicap).text = CommonUtils.formatNumberSafe(model.instantOdds.handicap)
            itemView.findViewById<TextView>(R.id.tv_instant_guest).text = CommonUtils.formatFloat2(model.instantOdds.guestOrSmallOdds)
            setChangeIndicator(
                    itemView.findViewById<TextView>(R.id.tv_instant_home),
                    model.oddsChange.homeOrBigChange, model.oddsChange.homeOrBigHighLight
            )

            setChangeIndicator(
                    itemView.findViewById<TextView>(R.id.tv_instant_handicap),
                    model.oddsChange.handicapChange, model.oddsChange.handicapHighLight
            )

            setChangeIndicator(
                    itemView.findViewById<TextView>(R.id.tv_instant_guest),
                    model.oddsChange.guestOrSmallChange, model.oddsChange.guestOrSmallHighLight
            )
        }
    }

    // 取消加载动画
    fun cancelLoadingAnimation() {
        // Does nothing if no loading animation was ever started; the cancelled animator stays
        // referenced until the next start replaces it.
        rotationAnimator?.cancel()
    }

    // 箭头
    fun bindArrow(model: LiveOddsItem, anim: Boolean) {
        if (!CommonUtils.isGooglePlayAvailable()) return

        // Stops a spinner left from an earlier Rising state before the new state is drawn, so an
        // updated or recycled row does not keep spinning.
        cancelLoadingAnimation()


        // On animated calls only, the incoming historyStatus is written into the item held by the
        // view model's data, so a later bind from that value draws the same state; changing the
        // field does not emit a LiveData update.
        if (anim) itemViewModel?.data?.value?.historyStatus = model.historyStatus

        when (model.historyStatus) {
            // 收起状态
            HistoryStatus.Unchanged -> {
                itemView.findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_loading).visibility = View.INVISIBLE

                // 动画或者普通显示
                if (anim) animateArrow(model, expanded = false)
                else {
                    updateArrowFold(model)
                    // Unanimated binding applies the fold icon and 0 degrees at once; the Falling
                    // case uses the expand icon at 90 degrees.
                    itemView.findViewById<ImageView>(R.id.iv_arrow).rotation = 0f
                }
            }

            HistoryStatus.Rising -> {
                // 箭头不可见，加载动画在执行中
                itemView.findViewById<ImageView>(R.id.iv_arrow).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE

                startLoadingAnimation()

            }

            HistoryStatus.Falling -> {
                itemView.findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.iv_loading).visibility = View.INVISIBLE

                if (anim) animateArrow(model, expanded = true)
                else {
                    updateArrowExpanded(model)
                    itemView.findViewById<ImageView>(R.id.iv_arrow).rotation = 90f
                }
            }
        }
    }

    // 加载动画
    private fun startLoadingAnimation() {
        val rotation = itemView.findViewById<ImageView>(R.id.iv_loading).rotation
        // Starting from the current rotation avoids a jump on restart, e.g. 45 spins to 405
        // degrees in each 700 ms turn.
        rotationAnimator = ValueAnimator.ofFloat(rotation, rotation + 360).apply {
            addUpdateListener { anim -> itemView.findViewById<ImageView>(R.id.iv_loading).rotation = anim.animatedValue as Float }
            // A null interpolator makes the animator linear, so the spin speed stays constant.
            interpolator = null
            // 100000 repeats plus the first run at 700 ms each is about 19 hours unless
            // cancelLoadingAnimation stops it.
            repeatCount = 100000
            duration = 700
            start()
        }

    }

    // 箭头动画
    private fun animateArrow(model: LiveOddsItem, expanded: Boolean) {
        // When the animation starts, the icon of the state being left is shown, and when it ends,
        // the icon of the target state, while the arrow turns to 90 degrees (expanded) or 0
        // degrees over 150 ms.
        itemView.findViewById<ImageView>(R.id.iv_arrow)
                .animate()
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (expanded) updateArrowExpanded(model) else updateArrowFold(model)
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {
                        if (expanded) updateArrowFold(model) else updateArrowExpanded(model)
                    }
                }).apply {
                    duration = 150
                    rotation(if (expanded) 90f else 0f)
                }

    }

    private fun updateArrowFold(model: LiveOddsItem) {
        // DAXIAO odds use the same gray right arrow in both states, so for them only the rotation
        // tells fold from expand.
        if (model.oddsType == OddsType.DAXIAO.value) itemView.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_right_gray)
        else itemView.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_item_fold)
    }

    private fun updateArrowExpanded(model: LiveOddsItem) {
        if (model.oddsType == OddsType.DAXIAO.value) itemView.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_right_gray)
        else itemView.findViewById<ImageView>(R.id.iv_arrow).setImageResource(R.drawable.arrow_item_expand)
    }


}
