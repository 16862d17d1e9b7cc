package app.net.et.status

/**
 * 状态码分类：base 是该分类的成功码，其余状态码由转换器作为错误抛出
 */
data class StatusCategory2(val name: String, val base: Int)
