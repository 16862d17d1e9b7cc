package toolkit.core.store

/**
 * Mark your class as store entry class
 */
interface StoreEntry
