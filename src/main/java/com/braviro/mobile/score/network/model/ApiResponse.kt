/*
 * Pairs a typed payload with a nullable message.
 */
package com.braviro.mobile.score.network.model

/**
 * 部分后台api序列化类
 */
data class ApiResponse<T>(
        val payload: T,
        val message: String?)

/**
 * Response2<T> and ApiResponse<T> name the same type.
 */
typealias Response2<T> = ApiResponse<T>
