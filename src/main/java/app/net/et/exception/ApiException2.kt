/*
 * Exception that carries a numeric status code and its StatusCategory2 along with the message.
 */
package app.net.et.exception

import app.net.et.status.StatusCategory2

class ApiException2(
    val statusCode: Int,
    val statusCategory: StatusCategory2,
    message: String?
) : Exception(message)
