package app.net.api.exception

/**
 * 只带提示信息的错误
 */
class MessageException(message: String?) : Exception(message)
