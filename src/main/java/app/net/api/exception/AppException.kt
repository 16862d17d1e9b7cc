package app.net.api.exception

/**
 * 带状态码的应用错误
 */
class AppException(val statusCode: Int, message: String?) : Exception(message)
