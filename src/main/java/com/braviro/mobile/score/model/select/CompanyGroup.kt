/*
 * A named, selectable recycler item that holds CompanyItem entries and can check whether that list
 * is usable.
 */
package com.braviro.mobile.score.model.select

import gggd.rpd.topped.stdgge.util.StringUtils
import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.CompanyItem

/**
 * @Description : 公司集合
 */
class CompanyGroup(
	val name: String,
	val companyList: ArrayList<CompanyItem>,
	var isSelected: Boolean
) : BaseRecyclerItem() {

	/**
	 * The list is valid when empty or when its one company has an id that StringUtils accepts; two
	 * or more companies fail.
	 */
	fun isCompanyValid(): Boolean {
		return when {
			companyList.isEmpty() -> true
			companyList.size == 1 -> StringUtils.isValidId(companyList[0].companyId)
			else -> false
		}
	}
}
