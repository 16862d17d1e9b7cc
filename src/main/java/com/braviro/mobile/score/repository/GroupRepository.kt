/*
 * Fetches group information for one user id, and a famed group list that takes no arguments,
 * through the Qiufans endpoints on the classic Retrofit service. Both results come back as RxJava
 * Singles, with failures passed through the shared HTTP error mapper.
 */
package com.braviro.mobile.score.repository

import com.braviro.mobile.score.net.RetrofitProvider
import com.braviro.mobile.score.epro.api.user.QiufansApi
import com.braviro.mobile.score.network.model.ApiResponse as MessageResponse
import com.braviro.mobile.score.retrofit.exception.HttpErrorSingleFunc
import io.reactivex.Single

class GroupRepository : GroupSource {
    /**
     * Bound to the classic service rather than the data service used by the list repositories, and
     * created only when first needed.
     */
    private val txtApi: QiufansApi by lazy {
        RetrofitProvider.dataClassicService.create(QiufansApi::class.java)
    }

    override fun getHisGroup(userId: Int): Single<MessageResponse<String>> {
        return txtApi.getQiufansInfo(userId)
                .onErrorResumeNext(HttpErrorSingleFunc())
    }

    override fun getFamedGroup(): Single<MessageResponse<String>> {
        return txtApi.getQiufansList()
                .onErrorResumeNext(HttpErrorSingleFunc())
    }
}
