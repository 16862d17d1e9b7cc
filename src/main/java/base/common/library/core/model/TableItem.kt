package base.common.library.core.model

/**
 * 表格布局中的一格：文字、作为 tag 的 id、是否选中
 */
data class TableItem(
    val text: String,
    val id: Int,
    val isSelected: Boolean
)
