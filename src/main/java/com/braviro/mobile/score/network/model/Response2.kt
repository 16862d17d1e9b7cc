package com.braviro.mobile.score.network.model

/**
 * 部分后台api序列化类
 */
data class Response2<T : Any>(
        val payload: T,
        val message: String?)
