/*
 * Shows one selectable company row in a RecyclerView and redraws it each time the bound
 * CompanyView's company LiveData emits a non-null item. Assigning itemViewModel moves the one
 * shared observer from the old view model to the new one, so a recycled holder only follows its
 * current company.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import base.common.library.core.extension.view.setViewVisible
import gggd.rpd.topped.stdgge.util.StringUtils
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.ResUtils
import com.braviro.mobile.score.vm.league.CompanyView
import com.braviro.mobile.score.model.CompanyItem
import com.braviro.mobile.score.widget.imageview.CheckedImageView
import kotlin.properties.Delegates

class SelectOPCompanyItemVH(
    private val lifecycleOwner: LifecycleOwner,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Detach comes before attach; if the old LiveData kept this observer, a recycled row would be
     * redrawn by two companies.
     */
    var itemViewModel: CompanyView? by Delegates.observable(null, { _, ovm, nvm ->
        ovm?.let { unobserveViewModel(it) }
        nvm?.let { addObserver(it) }
    })

    private val viewModelObserver = Observer {  item: CompanyItem? ->
        item?.let { bindCompany(it) }
    }

    private fun bindCompany(company: CompanyItem) {
        itemView.apply {
            // A blank companyId marks a placeholder row: it shows no-data text, hides the check
            // mark and drops the click listener left by earlier binds.
            if (StringUtils.isBlank(company.companyId)){
                findViewById<TextView>(R.id.tv_company_name).text = ResUtils.getString(R.string.tvNoData)
                findViewById<CheckedImageView>(R.id.civ_selected).setViewVisible(false)
                setOnClickListener(null)
            }else{
                findViewById<TextView>(R.id.tv_company_name).text = company.companyName ?: ""
                findViewById<CheckedImageView>(R.id.civ_selected).isChecked = company.isSelected
                findViewById<CheckedImageView>(R.id.civ_selected).setViewVisible(true)
                setOnClickListener({
                    // The requested state is the inverse of the check mark as drawn at tap time,
                    // not of the isSelected captured here.
                    itemViewModel?.setCompanySelected(company, !findViewById<CheckedImageView>(R.id.civ_selected).isChecked)

                })
            }
        }
    }

    private fun addObserver(viewModel: CompanyView) {
        viewModel.getCompany().observe(lifecycleOwner, viewModelObserver)
    }

    private fun unobserveViewModel(viewModel: CompanyView) {
        viewModel.getCompany().removeObserver(viewModelObserver)
    }

    companion object
}
