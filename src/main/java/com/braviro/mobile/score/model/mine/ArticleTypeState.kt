/*
 * Keeps the article type in a plain backing field; params is delegated to a new GuessInfoHolder
 * created for each instance.
 */
package com.braviro.mobile.score.model.mine

class ArticleTypeState : ArticleType, ParamsHolder by GuessInfoHolder() {
    var _articleType = 0

    override var articleType: Int
        get() = _articleType
        set(value) {
            _articleType = value
        }
}
