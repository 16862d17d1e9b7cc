/*
 * Defines a function type that turns a typed adapter into another adapter, plus a helper that
 * invokes it.
 */
package com.braviro.android.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView

internal typealias AdapterMap<VH> = (RecyclerView.Adapter<VH>) -> RecyclerView.Adapter<*>

internal fun <VH : RecyclerView.ViewHolder> AdapterMap<VH>.mapAdapter(adapter: RecyclerView.Adapter<VH>): RecyclerView.Adapter<*> =
    this.invoke(adapter)
