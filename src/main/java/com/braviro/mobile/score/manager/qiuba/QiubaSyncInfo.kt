/*
 * Tracks which qiubas are chosen for syncing from the current one. savedIds is read once per
 * instance from a per-user preference string. applySync adds the current qiuba to savedIds and
 * rebuilds selectedModels from the owner, manager and analyst lists of a ChooseSyncBa, keeping
 * only entries whose id was saved. The getters expose the selection as an id list or as joined
 * strings, and replaceSelectedModels overwrites it wholesale.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.mobile.score.common.CommonUtils as Tools
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.prefs.SystemSettings as ScoreDB
import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa
import com.braviro.mobile.score.topped.LoginManager
import gggd.rpd.topped.stdgge.util.NumberUtil

/**
 * 同步数据结构
 */
class QiubaSyncInfo constructor(
    //当前球吧id
    val qiubaId: Int
) {
    //最多同步人数
    var maxSelect = 0
    //选中的同步Model
    var selectedModels: MutableList<QiubaSyncModel> = ArrayList()

    //储存的历史同步ID列表
    val savedIds: MutableList<Int> by lazy {
        // The key includes the logged-in user's id, so each account has its own saved list, parsed
        // part by part with NumberUtil.toInt.
        val list = ArrayList<Int>()
        val saved = ScoreDB.getString("qiuba_sync_id_${LoginManager.getUserId3()}", "")
        for (v in saved.split(",")) {
            list.add(NumberUtil.toInt(v))
        }
        list
    }

    /**
     * 刷新同步规则
     */
    fun applySync(syncBa: ChooseSyncBa?) {
        // Putting the current qiuba into savedIds lets it pass the filters below whenever the
        // server lists it in any role.
        if (!savedIds.contains(qiubaId)) {
            savedIds.add(0, qiubaId)
        }
        selectedModels.clear()
        // With a null syncBa, maxSelect keeps its previous value and the selection stays empty.
        if (syncBa != null) {
            maxSelect = syncBa.maxSelect
            //依次加入吧主、管理员、分析师中已保存的球吧
            for (v in syncBa.ownerList.filter { savedIds.contains(it.baId) }) {
                selectedModels.add(QiubaSyncModel(v))
            }
            for (v in syncBa.managerList.filter { savedIds.contains(it.baId) }) {
                selectedModels.add(QiubaSyncModel(v))
            }
            for (v in syncBa.analystList.filter { savedIds.contains(it.baId) }) {
                selectedModels.add(QiubaSyncModel(v))
            }
        }
        //标记当前球吧为选中
        selectedModels.firstOrNull { it.qiuba.baId == qiubaId }?.isChoose = true
        //列表翻转
        selectedModels.reverse()

        //最多保留 maxSelect + 1 项
        val size = selectedModels.size
        // After the reverse, analysts come first, then managers, then owners. For example,
        // maxSelect 2 with 5 matches keeps the first 3. selectedModels is reassigned to a subList
        // view of the previous list.
        if (size > maxSelect + 1) {
            selectedModels = selectedModels.subList(0, maxSelect + 1)
        }
    }

    /**
     * 获取已选中的id
     */
    fun getSelectedIdsString(): String {
        return Tools.joinList(selectedModels.map { it.qiuba.baId.toString() })
    }

    fun getSelectedIds() = ArrayList<Int>().apply {
        addAll(selectedModels.map { it.qiuba.baId })
    }

    fun getOtherIdsString(): String {
        // Like getSelectedIdsString, but the current qiuba's id is left out.
        val ids = selectedModels.filter { it.qiuba.baId != qiubaId }.map { it.qiuba.baId.toString() }
        return Tools.joinList(ids)
    }

    /**
     * 替换选中的同步Model
     */
    fun replaceSelectedModels(list: List<QiubaSyncModel>) {
        selectedModels.clear()
        selectedModels.addAll(list)
    }

}
