/*
 * Pairs a tab value of any non-null type T with an optional title.
 */
package app.net.tabs

data class TabItem<T : Any>(
    val title: CharSequence?,
    val tab: T
)
