/*
 * Shows a tip line with embedded terms text that acts as a clickable link, and ties the tip's
 * visibility to a view model. The constructor builds the styled text once. Assigning viewModel
 * later moves a single visibility observer between view models. Tapping the terms asks the
 * currently attached view model to dismiss.
 */
package com.braviro.mobile.score.ui.pay.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import base.common.library.core.extension.view.setViewVisible
import com.braviro.mobile.score.R
import com.braviro.mobile.score.chooseimage.DialogViewModel as PayServiceTermVMS
import kotlin.properties.Delegates

/**
 * 付费服务条款提示，条款文字可点击
 */
class ServiceTermsView(
    private val rootView: View,
    private val lifecycleOwner: LifecycleOwner,
    @ColorRes bgColorRes: Int? = null
) {
    /**
     * There is no equality check, so reassigning the same instance removes and then re-adds the
     * observer; null just detaches.
     */
    var viewModel: PayServiceTermVMS? by Delegates.observable(null) { _, old, new ->
        if (old != null) unobserveChecked(old)
        if (new != null) observeChecked(new)
    }

    init {
        // The background is applied only when a colour resource is passed; otherwise the layout's
        // own background stays.
        if (bgColorRes != null) rootView.setBackgroundResource(bgColorRes)

        val builder = SpannableStringBuilder()
        val condition =
            rootView.context.getString(R.string.terms_of_pay_service)
        builder.append(
            rootView.context.getString(
                R.string.pay_for_agree,
                condition
            )
        )
        // The span covers the first occurrence of the terms text inside the formatted sentence, so
        // pay_for_agree must contain it; e.g. a 6-character term starting at index 4 spans indices
        // 4 to 10.
        builder.setSpan(
            TermsClickSpan(rootView.context),
            builder.indexOf(condition),
            builder.indexOf(condition) + condition.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        rootView.findViewById<TextView>(R.id.tv_service_terms_tips).run {
            // LinkMovementMethod routes taps to the ClickableSpan; without it the span would not
            // react.
            movementMethod = LinkMovementMethod.getInstance()
            text = builder
        }
    }

    private val checkedObserver = Observer<Boolean?> {
        // Null and false both hide the view; only true shows it.
        rootView.setViewVisible(it == true)
    }

    private fun observeChecked(vm: PayServiceTermVMS) {
        vm.getVisibleState().observe(lifecycleOwner, checkedObserver)
    }

    private fun unobserveChecked(vm: PayServiceTermVMS) {
        vm.getVisibleState().removeObserver(checkedObserver)
    }

    inner class TermsClickSpan(private val context: Context) : ClickableSpan() {
        override fun onClick(widget: View) {
            // Does nothing while no view model is attached.
            viewModel?.dismiss()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false//为true时下划线
            // The colour comes from the context captured when the span was created, replacing the
            // default link colour.
            ds.color = ContextCompat.getColor(context, R.color.color_text_primary)
        }
    }
}
