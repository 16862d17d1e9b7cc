/*
 * Declares one GET with no arguments for the homepage, whose payload comes back as a raw String
 * inside Response2.
 */
package com.braviro.mobile.score.network.api.qiuba

import com.braviro.mobile.score.network.model.Response2

import retrofit2.http.GET

import io.reactivex.Single

interface HomepageApi {
    @GET("ballpub/homepage.aspx?qt=22&kind=2&androidNetworkCache=20")
    fun fetchHomepage(): Single<Response2<String>>
}
