package com.braviro.mobile.score.repository

import com.braviro.mobile.score.network.model.ApiResponse
import io.reactivex.Single

/** The bar lists of the My tab and a user's homepage (BarRepositoryImpl): '!'/'^' text payloads. */
interface BarRepository {
    /** The bars the user belongs to. */
    fun fetchBarList(userId: Int): Single<ApiResponse<String>>

    /** The famed bars shown under one's own list. */
    fun fetchFamedBars(): Single<ApiResponse<String>>
}
