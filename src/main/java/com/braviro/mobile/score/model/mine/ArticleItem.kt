/*
 * Holds one article row for a recycler list: the item type passed to BaseRecyclerItem, plus
 * article counts, title, author, group and publish time.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.android.common.recycleview.BaseRecyclerItem
import com.braviro.mobile.score.model.base.BaseGroupInfo
import com.braviro.mobile.score.model.base.BaseUserInfo
import com.braviro.mobile.score.protobuf.base.Group

/**
 * Every field except barList is a reassignable var; barList keeps its reference but its mutable
 * contents can still change.
 */
class ArticleItem(itemType: Int,
                  var articleId: Int,
                  var articleType: Int,
                  var title: String,
                  var payCoin: Int,
                  var checkCount: Int,
                  var viewCount: Int,
                  var updateCount: Int,
                  var group: BaseGroupInfo,
                  var publishTime: Long,
                  var user: BaseUserInfo,
                  val barList: MutableList<Group>) : BaseRecyclerItem(itemType)
