/*
 * Converts a protobuf article list into MyArticleData, mapping each entry through toArticleItem in
 * order and wrapping the raw next-page flag value in NextPage.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage
import com.braviro.mobile.score.protobuf.my.ArticleInfoList

fun ArticleInfoList.genMyArticleList(): MyArticleData {
    val list = ArrayList<ArticleItem>()
    this.articleListList.forEach {
        list.add(it.toArticleItem())
    }
    return MyArticleData(
        NextPage(this.nextPageFlag.value),
        list
    )
}
