/*
 * Holds the list of tabs plus a nullable currentItem, with data-class equality and copying.
 */
package app.net.tabs

data class TabsModel<T>(
    val tabs: List<T>,
    val currentItem: Int?
)
