/*
 * Declares the view-model contract for a list of ArticleItem values. The items are exposed as
 * LiveData, and each item gets a ProfileTabHost view model. It adds load and refresh actions on
 * top of the inherited tips, list-state, navigation and disposal interfaces.
 */
package com.braviro.mobile.score.article.viewmodel

import androidx.lifecycle.LiveData
import com.braviro.android.viewmodel.BaseViewModel
import com.braviro.mobile.score.interfaces.ListStateController
import com.braviro.mobile.score.interfaces.Navigator
import com.braviro.mobile.score.model.mine.ArticleItem
import com.braviro.mobile.score.model.mine.ArticleType as ArticleListBase
import com.braviro.mobile.score.viewmodelsource.common.tips.PromptTipsHandler
import io.reactivex.disposables.Disposable

/**
 * ArticleListBase is a local import alias for ArticleType, so implementers also take on that
 * interface's members.
 */
interface MineListView : BaseViewModel,ArticleListBase,
  PromptTipsHandler, ListStateController, Navigator,Disposable {
  /**
   * 列表数据
   */
  fun getItems(): LiveData<List<ArticleItem>>

  /**
   * 获取单个元素的视图模型
   * @param itemModel
   */
  fun getItemViewModel(itemModel: ArticleItem): ProfileTabHost

  /**
   * 页面加载
   */
  fun onLoad()

  /**
   * 刷新数据
   */
  fun onRefresh()

}
