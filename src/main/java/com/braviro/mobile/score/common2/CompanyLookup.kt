/*
 * Maps a numeric odds company id to one of the three OddsCompany objects, defaulting when no id
 * matches.
 */
package com.braviro.mobile.score.common2

object CompanyLookup {
    val companies = listOf<OddsCompany>(
        OddsCompany.CrownCompany,
        OddsCompany.Bet365Company,
        OddsCompany.JingCaiCompany
    )

    fun findCompany(companyId: Int): OddsCompany {
        // An unknown id never fails; for example, 99 matches nothing and yields CrownCompany, as
        // does 3.
        return companies.firstOrNull { it.companyId == companyId } ?: OddsCompany.CrownCompany
    }
}
