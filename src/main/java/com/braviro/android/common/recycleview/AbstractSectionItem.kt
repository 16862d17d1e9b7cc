/*
 * Base for QMUI section models that also act as keyed list items. It stores a fixed item type,
 * treats two items as the same item when their keys match, and compares content by reflecting over
 * their public fields.
 */
package com.braviro.android.common.recycleview

import com.braviro.android.common.list.KeyItem
import com.braviro.android.common.list.ListItem
import com.qmuiteam.qmui.widget.section.QMUISection.Model

abstract class AbstractSectionItem<T:KeyItem> : Model<T>, ListItem, KeyItem {
  private val itemType:Int

  override fun getItemType(): Int {
    return itemType
  }

  constructor(itemType: Int)  {
    this.itemType = itemType
  }


  override fun isSameContent(other: T): Boolean {
    // Only public fields are read, inherited ones included. Two nulls count as equal, a single
    // null counts as different, and otherwise the fields' toString results are compared; a field
    // that throws IllegalAccessException is skipped.
    for (field in this.javaClass.fields) {
      try {
        val `object1` = field[this]
        val `object2` = field[other]
        if (`object1` == null) {
          if (`object2` != null) {
            return false
          }
        } else if (`object2` == null) {
          return false
        } else if (`object1`.toString() != `object2`.toString()) {
          return false
        }
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      }
    }
    return true
  }

  override fun isSameItem(other: T): Boolean {
    // The hash codes are compared first as a quick rejection, then the keys are compared with
    // equals.
    return itemKey().hashCode() == other.itemKey().hashCode() && itemKey() == other.itemKey()
  }

  override fun cloneForDiff(): T? {
    return null
  }



}
