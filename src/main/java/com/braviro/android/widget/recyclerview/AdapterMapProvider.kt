package com.braviro.android.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * Provides an adapter mapping function for the given key.
 *
 */
internal interface AdapterMapProvider {
    /**
     * Returns null when there is no mapping for the key.
     */
    fun adapterMapFor(key: Any): ((RecyclerView.Adapter<*>) -> RecyclerView.Adapter<*>)?
}
