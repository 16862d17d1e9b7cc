package app.net.api.status

/**
 * 状态码是否为该分类的成功码
 */
fun StatusCategory.matchesStatusCode(statusCode: Int) = this.successCode == statusCode

/**
 * 状态码不是该分类的成功码时返回 true
 */
fun StatusCategory.matchesStatus(statusCode: Int) = !matchesStatusCode(statusCode)

/**
 * 状态码是否为该分类的成功码
 */
fun app.net.et.status.StatusCategory2.matchesStatusCode(statusCode: Int) = this.base == statusCode

/**
 * 状态码不是该分类的成功码时返回 true
 */
fun app.net.et.status.StatusCategory2.matchesStatus(statusCode: Int) = !matchesStatusCode(statusCode)
