package app.net.api.exception

import app.net.api.status.StatusCategory

/**
 * 服务端返回了该分类成功码以外的状态码
 */
class ApiException(
    val statusCode: Int,
    val statusCategory: StatusCategory,
    message: String?
) : Exception(message)
