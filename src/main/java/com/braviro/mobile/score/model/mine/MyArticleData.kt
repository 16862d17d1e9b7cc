package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.base.NextPage

/**
 * @描述 我的文章数据
 */

data class MyArticleData(
    var nextPage: NextPage,
    val list: ArrayList<ArticleItem>
)
