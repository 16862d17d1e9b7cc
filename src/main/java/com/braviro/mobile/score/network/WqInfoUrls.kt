package com.braviro.mobile.score.network

import com.braviro.mobile.score.common2.DomainConfig

object WqInfoUrls {
    /**
     * 构建指定分析ID的数据接口地址
     *
     * @param step 步骤
     * @param viewpointId 分析id
     * @param hours 小时数
     * @return 数据接口地址
     */
    fun getWqInfoUrl(step: Int, viewpointId: Int, hours: Int): String {
        // kind=19 and subversion=2 are fixed; step, wqid and hours are appended without URL
        // encoding.
        return DomainConfig.getDataUrl() + "/ballpub/wqinfo.aspx?kind=19&step=" +
                step + "&wqid=" + viewpointId + "&hours=" + hours + "&subversion=2"
    }

}
