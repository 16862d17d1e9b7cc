/*
 * Supplies an entry of type V for an optional key, defaulting to null.
 */
package toolkit.core.store

interface Store<out V : StoreEntry> {
    fun get(key: Any? = null): V
}
