/*
 * Contract for loading a page of articles as an Rx Single.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.ArticleInfoList
import io.reactivex.Single

interface ArticleRepository {
  fun fetchArticles(nextPageFlag: String?): Single<ArticleInfoList>
}
