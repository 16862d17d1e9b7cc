package com.braviro.mobile.score.repository

import com.braviro.mobile.score.protobuf.my.ArticleInfoList
import rpd.stdgge.gg

interface ArticleRepository {
  /**
   * nextPageFlag may be null, as in the other paged fetches.
   */
  fun fetchArticles(nextPageFlag: String?): gg<ArticleInfoList>
}
