/*
 * Declares one paged GET on kind 15 returning MyCommentReplyList.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.protobuf.qiuba.MyCommentReplyList

import retrofit2.http.GET
import retrofit2.http.QueryMap

import io.reactivex.Single

interface MyCommentReplyApi {
    /**
     * Each entry of nextPageMap becomes a query parameter, and an empty map sends only kind=15.
     */
    @GET("ballpub/newinterface.aspx?kind=15")
    fun fetchMyCommentReplies(@QueryMap nextPageMap: Map<String, String>): Single<MyCommentReplyList>
}
