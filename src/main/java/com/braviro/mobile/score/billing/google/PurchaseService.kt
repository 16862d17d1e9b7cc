/*
 * Retrofit API that reports a completed purchase to the server and returns the parsed server
 * result as an RxJava Single.
 */
package com.braviro.mobile.score.billing.google

import com.braviro.mobile.score.network.model.ApiResponse as ApiResult
import retrofit2.http.POST
import retrofit2.http.Query
import io.reactivex.Single

interface PurchaseService {
    /**
     * The kind value is fixed in the path; all five purchase fields travel as query parameters,
     * not in a request body.
     */
    @POST("/UserDone.aspx?kind=34")
    fun userDone(@Query("packagename") packageName: String,
                 @Query("productid") productId: String,
                 @Query("purchasetoken") purchaseToken: String,
                 @Query("purchasetime") purchaseTime: Long,
                 @Query("orderId") orderId: String): Single<ApiResult<String>>
}
