package app.net.api.exception

/**
 * 响应内容无法解析
 */
class ResponseException(message: String?) : Exception(message)
