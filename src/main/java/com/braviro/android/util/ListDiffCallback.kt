/*
 * Adapts two lists to DiffUtil.Callback: the sizes come from the lists, and each position-based
 * check looks up both items and hands them to the subclass's isSameItem or isSameContent.
 */
package com.braviro.android.util

import androidx.recyclerview.widget.DiffUtil

abstract class ListDiffCallback<T>(
  private val oldItems: List<T>,
  private val newItems: List<T>
) : DiffUtil.Callback() {

  /**
   * DiffUtil asks about contents only for pairs that this identity check accepted.
   */
  abstract fun isSameItem(oldItem: T, newItem: T): Boolean

  abstract fun isSameContent(oldItem: T, newItem: T): Boolean

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldItems[oldItemPosition]
    val newItem = newItems[newItemPosition]
    return isSameContent(oldItem, newItem)
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem = oldItems[oldItemPosition]
    val newItem = newItems[newItemPosition]
    return isSameItem(oldItem, newItem)
  }

  override fun getNewListSize() = newItems.size

  override fun getOldListSize() = oldItems.size
}
