/*
 * Holds the pay and brief lists from a reward configuration.
 */
package com.braviro.mobile.score.rrorg.egggg

import com.braviro.mobile.score.protobuf.qiuyou.QyRewardConfig

class RewardConfigHolder {
    val payConfigs: ArrayList<QyRewardConfig.PayConfig> by lazy { ArrayList<QyRewardConfig.PayConfig>() }
    val briefConfigs: ArrayList<QyRewardConfig.BriefConfig> by lazy { ArrayList<QyRewardConfig.BriefConfig>() }

    fun setConfig(config: QyRewardConfig) {
        // Both lists are replaced as a whole, so entries from an earlier config never remain.
        payConfigs.clear()
        briefConfigs.clear()
        payConfigs.addAll(config.payListList)
        briefConfigs.addAll(config.briefListList)
    }
}
