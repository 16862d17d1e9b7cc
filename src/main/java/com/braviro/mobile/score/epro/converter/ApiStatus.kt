/*
 * Declares a closed set of thirteen stateless singleton ApiStatus values; because the class is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.braviro.mobile.score.epro.converter

sealed class ApiStatus {
    object Loading : ApiStatus()
    object Empty : ApiStatus()
    object Failure : ApiStatus()
    object Success : ApiStatus()
    object Timeout : ApiStatus()
    object NotFound : ApiStatus()
    object NetworkError : ApiStatus()
    object Unauthorized : ApiStatus()
    object ServerError : ApiStatus()
    object Unknown : ApiStatus()
    object JsonStatus : ApiStatus()
    object ProtoStatus : ApiStatus()
    object UnitStatus : ApiStatus()
}
