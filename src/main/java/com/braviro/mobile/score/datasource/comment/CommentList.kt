package com.braviro.mobile.score.datasource.comment

import com.braviro.mobile.score.model.match.ViewpointModel
import com.braviro.mobile.score.rrorg.dpotepro.ViewpointListModel

/**
 * A viewpoint's detail as the server sends it (kind=5): its first "$$" part is the viewpoint in
 * the lists' "^" form, which ViewpointListModel reads.
 */
class CommentList {
    var viewpoint: ViewpointModel = ViewpointModel()
        private set

    fun applyDetail(payload: String) {
        val list = ViewpointListModel()
        list.loadFirstPage(payload.split("$$")[0], true)
        viewpoint = list.items.firstOrNull() as? ViewpointModel ?: ViewpointModel()
    }
}
