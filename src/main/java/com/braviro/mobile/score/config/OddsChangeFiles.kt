/*
 * Builds a company's odds-change file path, e.g. company 3 refreshing gives
 * txt/oddschange3_refresh.txt.
 */
package com.braviro.mobile.score.config

/**
 * 各公司的指数变化文件（txt 域名 /phone/ 下）
 */
class OddsChangeFiles {
    companion object {
        fun fileName(companyId: Int, isRefresh: Boolean) =
            "txt/oddschange$companyId" + (if (isRefresh) "_refresh" else "") + ".txt"
    }
}
