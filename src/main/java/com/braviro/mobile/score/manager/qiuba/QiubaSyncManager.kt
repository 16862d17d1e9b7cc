/*
 * Builds a flat recycler list from a ChooseSyncBa response, putting a role header above each
 * non-empty group of synced entries, and marks which entries start out chosen. getChosenSyncModels
 * reads the list that applySync fills, so applySync must run first.
 */
package com.braviro.mobile.score.manager.qiuba

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.R
import com.braviro.mobile.score.common.LanguageHelper
import com.braviro.mobile.score.model.base.TitleDescItem
import com.braviro.mobile.score.model.qiuba.QiubaSyncModel
import com.braviro.mobile.score.protobuf.qiuba.ChooseSyncBa

/**
 * 球吧同步的数据管理类
 */
class QiubaSyncManager(val qiubaId: Int) {
  var items = mutableListOf<BaseRecyclerItem>()
  var maxSelect = 0 // 设置可以选择的最大数量

  // 需要默认选中的球吧 id
  var highlightBaIds: List<Int> = listOf()
    set(value) {
      field = value
    }

  fun applySync(public: ChooseSyncBa?) {
    // Clearing first means a null response leaves the list empty, with no headers.
    items.clear()
    public?.let {
      // 更新设置最大数量
      maxSelect = public.maxSelect

      if (public.ownerCount > 0) {
        items.add(TitleDescItem(104, LanguageHelper.getString(R.string.qiuba_role_master)))
        public.ownerList.forEach {
          items.add(QiubaSyncModel(it))
        }
      }
      if (public.managerCount > 0) {
        items.add(TitleDescItem(104, LanguageHelper.getString(R.string.qiuba_role_vice)))
        public.managerList.forEach {
          items.add(QiubaSyncModel(it))
        }
      }
      if (public.analystCount > 0) {
        items.add(TitleDescItem(104, LanguageHelper.getString(R.string.qiuba_role_analy)))
        public.analystList.forEach {
          items.add(QiubaSyncModel(it))
        }
      }
    }
    if (items.isNotEmpty()) {
      // The 103 header goes at the top only when at least one role group was added.
      items.add(0, TitleDescItem(103))
    }

    val qiublist = items.filterIsInstance<QiubaSyncModel>()
    qiublist.filter { it.qiuba.baId == qiubaId }
        .forEach {
          // The entry matching this manager's qiubaId is both default and chosen.
          it.isDefaultChoose = true
          it.isChoose = true
        }

    // highlightBaIds only affects the result if it is set before this call.
    qiublist.filter { highlightBaIds.contains(it.qiuba.baId) }
        .forEach {
          it.isChoose = true
        }
  }


  /**
   * 获取选中的球吧，用于同步
   */
  fun getChosenSyncModels(): ArrayList<QiubaSyncModel> {
    // Keeps list order and leaves out headers.
    return items.filterIsInstance<QiubaSyncModel>()
        .filter { it.isChoose }
        .toCollection(ArrayList())
  }
}
