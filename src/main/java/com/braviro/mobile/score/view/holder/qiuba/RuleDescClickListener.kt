/*
 * Rule checkbox click handler: sends the inverse of the box's checked state to the view model; the
 * box itself changes only when the holder's observer sees the new value.
 */
package com.braviro.mobile.score.view.holder.qiuba

import android.view.View
import android.widget.CheckedTextView
import com.braviro.mobile.score.R

internal class RuleDescClickListener(private val rootView: View, private val holder: QiubaCommentHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.viewModel?.let {
            val ruleDescView = rootView.findViewById<CheckedTextView>(R.id.ctv_rule_desc)
            it.setRuleAccepted(!ruleDescView.isChecked)
        }
    }
}
