/*
 * Contract for paged article lists for a user, either checked articles or articles filtered by an
 * integer type code.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.ArticleInfoList
import io.reactivex.Single

interface ArticleListSource {

    fun getCheckArticleList(userId: Int, nextPageFlag: String?): Single<ArticleInfoList>

    fun getArticleList(userId: Int, type: Int, nextPageFlag: String?): Single<ArticleInfoList>

}
