/*
 * Packs ballKind and the company list under the keys SelectOPCompanyFragment.onCreate reads; this
 * overloads the single-argument newInstance in the same package.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import com.braviro.mobile.score.model.CompanyItem

fun newInstance(ballKind: Int, allCompanyList: ArrayList<CompanyItem>) : SelectOPCompanyFragment {
    val _fragment = SelectOPCompanyFragment()
    val _bundle = Bundle()
    _bundle.run {
        putInt("ballKind", ballKind)
        putSerializable("modelList", allCompanyList)
    }
    _fragment.arguments = _bundle
    return _fragment
}
