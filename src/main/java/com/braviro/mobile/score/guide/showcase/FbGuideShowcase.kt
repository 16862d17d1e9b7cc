/*
 * Shows a one-time guide overlay that highlights a view and offers buttons to open settings or to
 * dismiss the guide. showGuide builds a FancyShowCaseView focused on the given view with a custom
 * layout. Once that layout inflates, it moves a vertical line to the focus circle and wires the
 * two buttons. The showcase field is shared between showGuide and both click listeners: each
 * button hides the current overlay and clears the field, and the settings button then starts
 * SettingActivity. showOnce is keyed by the string form of a resource id, so the library shows the
 * guide only once for that key.
 */
package com.braviro.mobile.score.guide.showcase

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.braviro.mobile.score.R
import com.braviro.mobile.score.activity.setting.SettingActivity
import com.braviro.mobile.score.widget.textview.SuperTextView
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnViewInflateListener

class FbGuideShowcase(val activity: Activity) {

    /**
     * Null before the first showGuide call and again after either button is clicked.
     */
    private var showcase : FancyShowCaseView? = null
    /**
     * Calls hide on any previous showcase and clears the field before building the new one, so
     * repeated calls never leave two live instances in the field.
     */
    fun showGuide(focusView: View) {
            showcase?.hide()
            showcase = null
            showcase = FancyShowCaseView.Builder(activity)
                    .focusOn(focusView)
                    .fitSystemWindows(true)
                    .focusCircleRadiusFactor(0.5)
                    .showOnce(R.id.main_realtime_fb_guide.toString())
                    .customView(R.layout.guide_realtime_fb_setting, object : OnViewInflateListener {
                        override fun onViewInflated(guideView: View) {
                            // Only a ConstraintLayout root gets its line repositioned; the buttons
                            // are wired either way. If focusCalculator is null, the line stays
                            // where the layout placed it.
                            if (guideView is ConstraintLayout) {
                                // Align the guide line with the focused area
                                showcase?.focusCalculator?.let {
                                    // Cloning the current constraints and applying them back
                                    // changes only the two margins set below.
                                    val set = ConstraintSet()
                                    set.clone(guideView)
                                    // The top margin is getCircleCenterY() plus half of getFocusHeight(). For example,
                                    // 100 and 40 give 120.
                                    set.setMargin(guideView.findViewById<TextView>(R.id.line_vertical).id, ConstraintSet.TOP , it.getCircleCenterY()+it.getFocusHeight()/2)
                                    // The start margin equals the circle's center X, so a center X
                                    // of 200 gives a start margin of 200.
                                    set.setMargin(guideView.findViewById<TextView>(R.id.line_vertical).id, ConstraintSet.START , it.getCircleCenterX())
                                    set.applyTo(guideView)
                                }
                            }
                            // Hides and clears the overlay before starting SettingActivity, so the
                            // guide does not stay over the activity being left.
                            guideView.findViewById<SuperTextView>(R.id.stv_setting).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    showcase?.hide()
                                    showcase = null
                                    activity.startActivity(Intent(activity, SettingActivity::class.java))
                                }
                            })
                            // This button only dismisses the guide and clears the field.
                            guideView.findViewById<SuperTextView>(R.id.stv_got).setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    showcase?.hide()
                                    showcase = null
                                }
                            })
                        }
                    })
                    .closeOnTouch(false)
                    .build()
            // Uses a safe call because the field is a nullable var, even though it was assigned
            // just above.
            showcase?.show()
    }

}
