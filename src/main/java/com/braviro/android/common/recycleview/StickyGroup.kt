/*
 * Holds one header item, its child items, and whether the group is expanded.
 */
package com.braviro.android.common.recycleview

data class StickyGroup<H: AbstractSectionItem<H>, T : AbstractSectionItem<T>>(
  val groupItem: H,
  val dataList: ArrayList<T>,
  val isOpen: Boolean)
