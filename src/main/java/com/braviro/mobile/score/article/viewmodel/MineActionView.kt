/*
 * Declares the view-model contract for a list of MessageItem values. The list and its empty state
 * are exposed as LiveData, and each row gets its own FooterViewModel. It also defines load,
 * refresh and clear actions and start/stop callbacks. Tips, list state, navigation, dialogs and
 * disposal come from the inherited interfaces.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.interfaces.DialogController
import com.braviro.mobile.score.model.mine.MessageItem
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * Because this extends Disposable, the owner of an implementation can call dispose on the view
 * model itself to release whatever it holds.
 */
interface MineActionView : BaseViewModel, PromptTipsHandler,
  ListStateController, Navigator, DialogController,Disposable {
  /**
   * 列表数据
   */
  fun getItems(): LiveData<List<MessageItem>>

  /**
   * 获取单个元素的视图模型
   * @param itemModel
   */
  fun getItemViewModel(itemModel: MessageItem): FooterViewModel

  /**
   * 清除所有数据
   */
  fun onClear()

  /**
   * 数据是否为空
   */
  fun getEmptyLive(): LiveData<Boolean>

  /**
   * 页面加载
   */
  fun onLoad()

  /**
   * 刷新数据
   */
  fun onRefresh()

  /**
   * 进入页面时的回调
   */
  fun onStart()

  /**
   * 离开页面时的回调
   */
  fun onStop()
}
