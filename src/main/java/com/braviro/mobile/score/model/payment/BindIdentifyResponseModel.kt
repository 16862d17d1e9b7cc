/*
 * Immutable value holding a name and two identify-number strings returned together.
 */
package com.braviro.mobile.score.model.payment

data class BindIdentifyResponseModel(
    val name: String,
    val identifyNumber: String,
    val identifyNumberAll: String
)
