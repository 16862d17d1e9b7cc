/*
 * Builds two rows of equal-width company-type buttons from CompanySelector.tabNames and forwards
 * each tap's tab name to the assigned selection listener.
 */
package com.braviro.mobile.score.view.holder.select

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.module.leaguefilter.CompanySelector
import com.braviro.mobile.score.vm.league.CompanySelection as GroupTypeListener
import gggd.rpd.topped.stdgge.util.NumberUtil
import base.common.library.core.extension.view.setBackgroundResourceId
import base.common.library.core.extension.view.setTextColorStateListRes
import kotlin.properties.Delegates

class OpCompanyTypeHolder(rootView: View) {

    /**
     * The delegate's callback is empty, so assigning this only stores the listener. Buttons read
     * it when tapped, so a listener set after init still gets taps, and taps while it is null are
     * ignored.
     */
    var viewModel: GroupTypeListener? by Delegates.observable<GroupTypeListener?>(null) { _, _, _ -> }

    init {
        // The first line shows the first four types, the second line the next six.
        val llContainer = rootView.findViewById<LinearLayout>(R.id.ll_type_first_line)
        // Clearing the rows first leaves only the generated buttons. The first row uses tabNames
        // 0–3 and the second uses 4–9, so tabNames needs at least ten entries or indexing throws.
        llContainer.removeAllViews()
        (0 until 4).forEach { index ->
            llContainer.context.let { ctx ->
                llContainer.addView(createTypeButton(ctx, CompanySelector.tabNames[index]))
            }
        }

        val llContainer2 = rootView.findViewById<LinearLayout>(R.id.ll_type_second_line)
        llContainer2.removeAllViews()
        (0 until 6).forEach { index ->
            llContainer2.context.let { ctx ->
                llContainer2.addView(createTypeButton(ctx, CompanySelector.tabNames[index + 4]))
            }
        }
    }

    private fun createTypeButton(context: Context, type: String) = TextView(context).apply {
        text = type
        val margin = NumberUtil.dpToPx(context, 5f)
        // A width of 0 with weight 1 splits each row evenly: each of the four first-row buttons
        // takes a quarter and each of the six second-row buttons takes a sixth, less 5dp margins
        // on every side. The height is fixed at 28dp.
        layoutParams = LinearLayout.LayoutParams(0, NumberUtil.dpToPx(context, 28f), 1f).also {
            it.setMargins(margin, margin, margin, margin)
        }
        isSingleLine = true
        textSize = 13f
        gravity = Gravity.CENTER
        setPadding(1, 1, 0, 0)
        setBackgroundResourceId(R.drawable.selector_bg_fx_btn_op_select_company)
        setTextColorStateListRes(R.color.selector_color_op_select_odds)
        // The tab name itself, not its position, is what selectGroupType receives.
        setOnClickListener { viewModel?.selectGroupType(type) }
    }

}
