package com.braviro.mobile.score.common2

/**
 * The odds companies the settings offer, in their position order, and the one stored under an id
 * (Crown when the id is none of them).
 */
object CompanyList {
    fun getCompanies(): List<OddsCompany> =
        listOf(OddsCompany.CrownCompany, OddsCompany.Bet365Company, OddsCompany.JingCaiCompany)

    fun getCompany(companyId: Int): OddsCompany =
        getCompanies().firstOrNull { it.companyId == companyId } ?: OddsCompany.CrownCompany
}
