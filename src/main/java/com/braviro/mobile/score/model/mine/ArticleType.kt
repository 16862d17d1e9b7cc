/*
 * Interface that adds a mutable integer article type to the list parameters required by
 * ParamsHolder.
 */
package com.braviro.mobile.score.model.mine

interface ArticleType : ParamsHolder {
    var articleType: Int
}
