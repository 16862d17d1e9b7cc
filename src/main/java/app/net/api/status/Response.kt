package app.net.api.status

/**
 * 服务端响应数据
 */
data class Response<out T : Any>(val payload:T, val message:String?)
