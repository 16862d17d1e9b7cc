/*
 * Binds one company group row to a GroupSelectable view model. Setting itemViewModel moves the
 * observer from the old model's getGroup() to the new one's. Each non-null group fills in the name
 * and the checked state, and shows or hides the check icon. A row click asks the model to flip
 * that group's selection.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.braviro.mobile.score.R
import com.braviro.mobile.score.model.select.CompanyGroup as OPCompanyGroup
import com.braviro.mobile.score.vm.league.GroupSelectable as SelectOPCompanyGroupVMS
import com.braviro.mobile.score.widget.imageview.CheckedImageView
import base.common.library.core.extension.view.setViewVisible
import kotlin.properties.Delegates

class SelectOPCompanyGroupVH(private val owner: LifecycleOwner, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /* view model */
    var itemViewModel by Delegates.observable<SelectOPCompanyGroupVMS?>(null) { _, oldViewModel, newViewModel ->
        if (oldViewModel != null) {
            // Detaching first keeps a recycled row from being redrawn by its previous model.
            detachViewModel(oldViewModel)
        }
        if (newViewModel != null) {
            observeViewModel(newViewModel)
        }
    }

    /* view model observe */
    private val groupObserver = Observer<OPCompanyGroup> { group ->
        group?.let {
            onGroupChanged(it)
        }
    }

    private fun observeViewModel(viewModel: SelectOPCompanyGroupVMS) {
        viewModel.getGroup().observe(owner, groupObserver)
    }

    private fun detachViewModel(viewModel: SelectOPCompanyGroupVMS) {
        viewModel.getGroup().removeObserver(groupObserver)
    }

    private fun onGroupChanged(value: OPCompanyGroup) {
        bindGroup(value)
    }

    /* view bind */
    private fun bindGroup(group: OPCompanyGroup) {
        itemView.findViewById<TextView>(R.id.tv_name).text = group.name
        itemView.findViewById<CheckedImageView>(R.id.civ_selected).isChecked = group.isSelected
        // The check icon shows only when isCompanyValid() returns false.
        itemView.findViewById<CheckedImageView>(R.id.civ_selected)
            .setViewVisible(group.isCompanyValid().not())

        itemView.setOnClickListener {
            // The new state is the opposite of what the icon shows now. It is sent with the group
            // captured at the last bind, not looked up again.
            itemViewModel?.setGroupSelected(group, !itemView.findViewById<CheckedImageView>(R.id.civ_selected).isChecked)
        }
    }

    companion object
}
