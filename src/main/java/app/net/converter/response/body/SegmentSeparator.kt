package app.net.converter.response.body

/**
 * 分隔符
 */

enum class SegmentSeparator(
    /**
     * 串
     */
    val value:String
) {

    RESPONSE(value = "#"),  //返回消息
    /**
     * Escaped so the value is two literal dollar signs, not a string template.
     */
    BLOCK(value = "\$\$"),  //块
    LIST(value = "!"),  //数据报文段
    ITEM(value = "^"),   //数据字段
    CHUCK(value = ","),
}
