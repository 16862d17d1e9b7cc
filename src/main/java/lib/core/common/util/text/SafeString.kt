package lib.core.common.util.text

/**
 * The text of a value for a table cell: its toString(), or "" for null.
 */
fun safeString(value: Any?): String = value?.toString() ?: ""
