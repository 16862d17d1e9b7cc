/*
 * Immutable record pairing display text with an integer value and selection flag.
 */
package lib.base.core.common.model

data class TableLayoutItem(
    val text: String,
    val value: Int,
    val selected: Boolean
)
