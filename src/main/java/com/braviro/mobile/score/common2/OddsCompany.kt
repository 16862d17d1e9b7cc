/*
 * Models the three odds companies as singletons carrying a list position, a company id and a
 * display name. fileName picks the odds data file for a company id, using special txt paths for
 * JingCai and a generated xml name otherwise.
 */
package com.braviro.mobile.score.common2

sealed class OddsCompany(val position: Int, val companyId: Int, val name: String) {

    object CrownCompany : OddsCompany(0, 3, "Crown")

    object Bet365Company : OddsCompany(1, 8, "365")

    object JingCaiCompany : OddsCompany(2, -1, "竞彩")

    companion object OddsFileNames {
        /**
         * JingCai (id -1) gets a txt path; every other id goes through the xml branch, e.g. id 3
         * gives "goal3.xml", or "ch_goal3.xml" when refreshing.
         */
        fun fileName(companyId: Int, isRefresh: Boolean): String {
            if (companyId == JingCaiCompany.companyId) {
                return if (isRefresh) "txt/change_jc.txt" else "txt/odds_jc.txt"
            } else {
                val f = if (isRefresh) "ch_goal" else "goal"
                return f + companyId + ".xml"
            }
        }
    }
}
