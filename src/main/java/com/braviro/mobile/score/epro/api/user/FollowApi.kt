/*
 * Three Retrofit variants of the kind=4 user center request, each returning FollowInfoList and
 * each adding its nextPageMap entries as extra query parameters.
 */
package com.braviro.mobile.score.epro.api.user

import com.braviro.mobile.score.protobuf.my.FollowInfoList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

import io.reactivex.Single

interface FollowApi {

    /**
     * Identifies the user by numeric userid.
     */
    @GET("usercenter.aspx?kind=4")
    fun getFollowsByUserId(@Query("userid") userId: Int,
                           @QueryMap nextPageMap: Map<String,String>):
            Single<FollowInfoList>

    /**
     * Sends no user identifier, so the query holds only kind and the nextPageMap entries.
     */
    @GET("usercenter.aspx?kind=4")
    fun getFollows(@QueryMap nextPageMap: Map<String,String>):
            Single<FollowInfoList>

    /**
     * Identifies the user by a username string instead of userid.
     */
    @GET("usercenter.aspx?kind=4")
    fun getFollowsByUserName(@Query("username") username: String,
                             @QueryMap nextPageMap: Map<String,String>):
            Single<FollowInfoList>
}
