/*
 * Builds a SelectOPCompanyItemVH by inflating the company item row into the parent's context
 * without attaching it, so RecyclerView can add it later.
 */
package com.braviro.mobile.score.view.itemholder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun SelectOPCompanyItemVH.Companion.create(
    owner: LifecycleOwner,
    parent: ViewGroup
): SelectOPCompanyItemVH {
    return SelectOPCompanyItemVH(
        owner, LayoutInflater.from(parent.context).inflate(R.layout.select_op_company_rv_item, parent, false))
}
