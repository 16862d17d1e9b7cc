/*
 * As a data class, its equality, hashCode and copy use all six fields.
 */
package com.braviro.mobile.score.interfaces

data class StrResponse(
        val statusCode: String,
        val alertMsg: String, val resultData: String,
        val requestType: Int,
        val requestTag: String,
        val extendData: String)
