package app.net.api.exception

/**
 * 响应内容不符合 status#message#payload 格式
 */
class ResponseFormatException(message: String?) : Exception(message)
