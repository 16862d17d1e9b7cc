/*
 * Builds a dropdown popup with one item for football and one for basketball. Tapping an item's
 * body reports that kind through BallKindListener when it differs from curBallKind, then dismisses
 * the popup. Tapping an item's home icon only moves the highlight and records selectedBallKind.
 * That choice is stored with AppSettings.saveClientType when the popup is dismissed, by any means.
 * A SelectBallKindPopupEvent is posted with true on show and false on dismiss, so other components
 * can track visibility through EventBus.
 */
package com.braviro.mobile.score.widget.main

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.AppSettings
import com.braviro.mobile.score.model.base.BallKind
import com.braviro.mobile.score.model.event.ui.SelectBallKindPopupEvent

import gggd.rpd.topped.stdgge.util.NumberUtil

import org.greenrobot.eventbus.EventBus

class SelectBallKindPopup(private val parent: ViewGroup,
                          private val curBallKind: Int,
                          private var listener: BallKindListener? = null) {
    /**
     * These lazy values are first built inside init, in the order the init block uses them.
     */
    private val appContext: Context by lazy { parent.context }
    private val inflatedLayout: LinearLayout by lazy { LayoutInflater.from(appContext).inflate(R.layout.index_popwin_select_ballkind, parent, false) as LinearLayout }
    private val popupWindow: PopupWindow by lazy { PopupWindow(inflatedLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    private val itemViews by lazy { arrayListOf<View>() }
    /**
     * Starts from the saved AppSettings.defaultOddsType; it drives the home-icon highlight and is
     * the value saved on dismiss.
     */
    private var selectedBallKind: Int = AppSettings.defaultOddsType

    init {
        val ballKindList = arrayListOf(BallKind.BallKindFootball.id, BallKind.BasketballKind.id)
        with(inflatedLayout) {
            ballKindList.forEach {
                val itemView = LayoutInflater.from(context).inflate(R.layout.index_ballkind_item, this, false)
                // The tag holds the kind id so HomeIconClickListener can match each item view to a
                // kind.
                itemView.tag = it
                itemViews.add(itemView)
                when (it) {
                    BallKind.BallKindFootball.id -> {
                        BallKind.BallKindFootball.apply {
                            itemView.findViewById<ImageView>(R.id.iv_ball_kind).setImageResource(R.drawable.index_icon_football)
                            // Inside apply, toString() is the BallKind object's own string, which
                            // becomes the label and later the name passed to onBallKindSelected.
                            itemView.findViewById<TextView>(R.id.tv_ball_kind).text = toString()
                        }
                    }
                    BallKind.BasketballKind.id   -> {
                        BallKind.BasketballKind.apply {
                            itemView.findViewById<ImageView>(R.id.iv_ball_kind).setImageResource(R.drawable.index_icon_basketball)
                            itemView.findViewById<TextView>(R.id.tv_ball_kind).text = toString()
                        }
                    }
                }
                // Here `this` is the inflated LinearLayout from the with block, and
                // this@SelectBallKindPopup is the popup itself.
                itemView.findViewById<ConstraintLayout>(R.id.cl_ball_kind).setOnClickListener(BallKindItemClickListener(it, itemView, this, this@SelectBallKindPopup, ballKindList))
                itemView.findViewById<ImageView>(R.id.iv_home).setOnClickListener(HomeIconClickListener(it, this, this@SelectBallKindPopup, ballKindList))
                // Two separate highlights: the item body marks the kind currently in use, and the
                // home icon marks the stored default; they can point to different items.
                if (it == curBallKind) {
                    itemView.findViewById<ConstraintLayout>(R.id.cl_ball_kind).isSelected = true
                }
                if (it == selectedBallKind) {
                    itemView.findViewById<ImageView>(R.id.iv_home).isSelected = true
                }
                addView(itemView)
            }
        }

        with(popupWindow) {
            animationStyle = R.style.popup_down_center_anim
            isOutsideTouchable = true
            isFocusable = true
            // On API 22 and lower the popup gets a background drawable, which PopupWindow needs
            // there for outside touches to dismiss it. The interceptor returns false, so it
            // consumes no touch.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                isTouchable = true
                setTouchInterceptor(PassThroughTouchListener.NO_OP)
                setBackgroundDrawable(ContextCompat.getDrawable(appContext, R.drawable.popup_window_bg_trans))
            }
            // Order on dismiss: save the default, notify the listener, then drop it so the
            // instance calls no one afterward, and finally post the hidden event.
            setOnDismissListener {
                AppSettings.saveClientType(selectedBallKind)
                listener?.onDismiss()
                listener = null
                EventBus.getDefault().post(SelectBallKindPopupEvent(false))
            }
        }
    }

    fun showAt(anchor: View, xOff: Int, yOff: Int) {
        popupWindow.showAsDropDown(anchor, xOff, yOff)
        // The shown event is posted only after showAsDropDown has been called.
        EventBus.getDefault().post(SelectBallKindPopupEvent(true))
    }

    fun showBelow(anchor: View) {
        // Centers the popup under the anchor, taking the popup width as one item width; for
        // example a 200 px anchor and a 120 px item give xOff 100 - 60 = 40, with a 4 dp gap
        // below.
        showAt(anchor
                , anchor.width / 2 - anchor.resources.getDimensionPixelSize(R.dimen.ball_kind_popup_item_width) / 2,
                NumberUtil.dpToPx(appContext, 4f))
    }

    private class PassThroughTouchListener : View.OnTouchListener {
        companion object {
            val NO_OP = PassThroughTouchListener()
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Returning false passes the event through.
            return false
        }
    }

    /**
     * 监听篮球或者足球图标，切换设置保存记录
     *
     */
    private class HomeIconClickListener(private val ballKind: Int, private val layout: LinearLayout, private val popup: SelectBallKindPopup, private val list: ArrayList<Int>) : View.OnClickListener {
        override fun onClick(v: View) {
            // Only one home icon ends up selected, the one whose tag equals this item's kind; the
            // choice is not saved until dismiss.
            popup.itemViews.forEach { view ->
                view.findViewById<ImageView>(R.id.iv_home).isSelected = (view.tag as Int) == ballKind
                popup.selectedBallKind = ballKind
            }
        }
    }

    private class BallKindItemClickListener(private val ballKind: Int,
                                            private val itemView: View,
                                            private val layout: LinearLayout,
                                            private val popup: SelectBallKindPopup,
                                            private val list: ArrayList<Int>) : View.OnClickListener {
        override fun onClick(view: View) {
            // Tapping the kind already in use just closes the popup with no callback; otherwise
            // the listener gets the id and the item's label text.
            if (popup.curBallKind != ballKind) {
                popup.listener?.onBallKindSelected(ballKind, itemView.findViewById<TextView>(R.id.tv_ball_kind).text.toString())
            }
            // Dismissing runs the dismiss listener, which saves the home-icon choice and posts the
            // hidden event.
            popup.popupWindow.dismiss()
        }
    }

    interface BallKindListener {
        fun onBallKindSelected(ballKind: Int, ballKindName: String)

        fun onDismiss()
    }


}
