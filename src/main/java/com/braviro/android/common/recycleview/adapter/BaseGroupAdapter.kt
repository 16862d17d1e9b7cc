/*
 * Presents a tree of groups as one flat RecyclerView list, where each expanded group's children
 * sit directly after it in dataList. Expanding inserts a group's children and, recursively, the
 * children of nested groups already flagged as expanded; collapsing removes those descendants
 * again. Public positions are shifted by headerCount, which is 0, so they equal dataList indexes.
 * Removing an item also detaches it from the children list of the first group in dataList that
 * holds it. Each row's view type comes from its item's getItemType.
 */
package com.braviro.android.common.recycleview.adapter

import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.common.model.ListItem
import com.braviro.android.common.recycleview.tree.ToppedItem as IExpandable

/**
 * 群体适配器
 */
abstract class BaseGroupAdapter<T : ListItem> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * Returned as the view type for a position that has no item.
         */
        private const val INVALID_TYPE = -255
    }

    /**
     * The visible, flattened list; setDataListPointer swaps in the caller's list object itself
     * rather than filling this one.
     */
    var dataList: MutableList<T> = mutableListOf()
        private set

    private fun isExpandable(item: T?): Boolean {
        return item is IExpandable<*>
    }

    /**
     * 折叠时递归移除展开分组的子项 [nis]
     * @param startPos
     * @return 移除的子项数量
     */
    private fun removeExpandedChildren(startPos: Int): Int {
        // The count includes every removed descendant. For example, a group with children A (an
        // expanded group with two children) and B removes B (1), then A's two children, then A: 4.
        val expandable = expandableAt(startPos) ?: return 0
        var nis: Int = 0

        if (expandable.isExpanded && hasChildren(expandable)) {
            val items = expandable.children as List<T>
            var i = items.size
            // Children are walked last to first and nested descendants are removed before their
            // parent, so earlier positions stay valid; children absent from dataList are skipped.
            while (--i >= 0) {
                val item = items[i]
                val pos = indexOfItem(item)
                if (pos < 0) continue

                if (item is IExpandable<*>) {
                    nis += removeExpandedChildren(pos)
                }

                dataList.removeAt(pos)
                nis++
            }
        }

        return nis
    }

    /**
     * 展开时递归插入已展开分组的子项 [nis]
     *
     * @param startPos
     * @param items
     * @return 在 items 之外额外插入的子项数量
     */
    private fun insertExpandedChildren(startPos: Int, items: List<*>): Int {

        var nis = 0
        // pos starts at the index of the last item just inserted. Walking backward means children
        // added after a later sibling never shift earlier siblings: with items at 5..7, item 7's
        // three children go to 8..10 and pos 6 still points at item 6.
        var pos = startPos + items.size - 1

        var i = items.size - 1
        while (i >= 0) {
            val item = items[i]
            if (item is IExpandable<*>) {
                val expandable: IExpandable<*> = item
                if (expandable.isExpanded && hasChildren(expandable)) {
                    val childItems = expandable.children as List<T>
                    dataList.addAll(pos + 1, childItems)
                    // Counts this group's children plus whatever its expanded descendants add.
                    nis += childItems.size + insertExpandedChildren(pos + 1, childItems)
                }
            }
            i--
            pos--
        }

        return nis
    }

    private fun hasChildren(expandable: IExpandable<*>?): Boolean {
        return expandable != null && !expandable.children.isNullOrEmpty() && expandable.children is List<*>
    }

    /**
     * 找父分组
     *
     * @param item 子项
     * @return 父分组
     */
    private fun findParent(item: T): IExpandable<*>? {
        val groups = mutableListOf<IExpandable<*>>()
        for (dataItem in dataList) {
            if (isExpandable(dataItem) && (dataItem as IExpandable<*>).children
                    .any { it == item }) {
                groups.add(dataItem)
            }
        }
        // Only groups currently in dataList are searched and items are matched with equals, so the
        // first matching visible group wins.
        return groups.getOrNull(0)
    }

    private fun indexOfItem(item: T?): Int {
        // indexOf uses equals and returns the first match.
        return if (item == null || dataList.isEmpty()) -1 else dataList.indexOf(item)
    }

    fun clear(animate: Boolean = true) {
        val itemCount = dataList.size
        dataList.clear()
        if (animate) notifyItemRangeRemoved(0, itemCount) else notifyDataSetChanged()
    }

    /**
     * 折叠菜单项
     *
     * @param flatPos   菜单项在 dataList 中的位置
     * @param animate   使用动画
     * @param notify    刷新
     * @return nis      移除的子项数量
     */
    fun collapse(flatPos: Int, animate: Boolean = true, notify: Boolean = true): Int {

        val itemPos = flatPos - headerCount()
        val expandable = expandableAt(itemPos) ?: return 0
        // Removal runs while the group is still flagged as expanded, because
        // removeExpandedChildren only acts on expanded groups.
        val nis = removeExpandedChildren(itemPos)

        expandable.isExpanded = false

        var notifyPos = itemPos + headerCount()
        if (notify) {
            if (animate) {
                // The group row is rebound with the group as payload, then the removed descendants
                // are reported as one range right after it.
                notifyItemChanged(notifyPos, expandable)
                notifyItemRangeRemoved(notifyPos + 1, nis)
            } else {
                notifyDataSetChanged()
            }
        }

        return nis
    }

    fun toggleExpand(item: T) {
        if (!isExpandable(item)) return
        if (indexOfItem(item) == -1) return

        when ((item as IExpandable<*>).isExpanded) {
            // The list index is passed as a flat position, which holds only because headerCount is
            // 0.
            true -> collapse(indexOfItem(item))
            false -> expand(indexOfItem(item))
        }
    }

    fun expandGroup(startPos: Int, animate: Boolean, notify: Boolean): Int {
        val itemPos: Int = startPos - headerCount()
        val nextPos = itemPos + 1

        // This item marks where the group's subtree ends; it is null when the group is last, so
        // the loop runs to the end of the list.
        val nextPositionItem = if (nextPos < dataList.size) itemAt(nextPos) else null

        if (!hasChildren(expandableAt(itemPos))) return 0

        var count = expand(itemPos + headerCount(), false, false)
        var i = nextPos
        // The loop reads dataList.size on every pass, so it also reaches rows inserted by earlier
        // expand calls and opens the whole subtree. It compares by identity, and the counts add up
        // to one inserted range.
        while (i < dataList.size) {
            val item = itemAt(i)
            if (item === nextPositionItem) break

            if (isExpandable(item)) {
                count += expand(i + headerCount(), false, false)
            }
            i++
        }

        if (notify) {
            if (animate) {
                notifyItemRangeInserted(itemPos + headerCount() + 1, count)
            } else {
                notifyDataSetChanged()
            }
        }

        return count
    }

    fun expand(flatPos: Int, animate: Boolean = true, shouldNotify: Boolean = true): Int {
        var counter = 0
        val itemPos = flatPos - headerCount()
        val expandable = expandableAt(itemPos) ?: return 0

        // A group without children is forced into the collapsed state and only its own row is
        // refreshed.
        if (!hasChildren(expandable)) {
            expandable.isExpanded = false
            if (shouldNotify) {
                if (animate) {
                    notifyItemChanged(flatPos, expandable)
                } else {
                    notifyDataSetChanged()
                }
            }
            return 0
        }

        // An already expanded group inserts nothing, so counter stays 0 but notifications are
        // still sent.
        if (!expandable.isExpanded) {
            val items = expandable.children as List<T>
            dataList.addAll(itemPos + 1, items)
            // Children are added first so nested expansion can place grandchildren after them.
            counter += insertExpandedChildren(itemPos + 1, items)
            expandable.isExpanded = true
            counter += items.size
        }

        val identifiedPos: Int = itemPos + headerCount()

        if (shouldNotify) {
            if (animate) {
                notifyItemChanged(identifiedPos, expandable)
                notifyItemRangeInserted(identifiedPos + 1, counter)
            } else {
                notifyDataSetChanged()
            }
        }

        return counter
    }

    fun itemAt(position: Int): T? {
        return dataList.getOrNull(position)
    }

    private fun expandableAt(flatPos: Int): IExpandable<*>? {
        val item: T? = itemAt(flatPos)
        return if (isExpandable(item)) item as IExpandable<*> else null
    }


    private fun headerCount(): Int {
        return 0
    }

    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        return itemAt(position)?.getItemType() ?: INVALID_TYPE
    }

    fun replaceData(data: Collection<T>) {
        // Sends no notification; the caller must notify.
        dataList.clear()
        dataList.addAll(data)
    }

    fun addAll(newData: Collection<T>) {
        val start = dataList.size
        // Notifies only when the list actually changed.
        if (dataList.addAll(newData)) {
            notifyItemRangeInserted(start, newData.size)
        }
    }

    fun removeItem(item: T) {
        val pos = indexOfItem(item)
        if (pos == -1) return

        if (isExpandable(item)) {
            val nic =
                if ((item as IExpandable<*>).isExpanded) collapse(pos, animate = false, notify = false) else 0
            dataList.remove(item)
            (findParent(item)?.children as MutableList<T>?)?.remove(item)
            notifyItemRangeRemoved(pos, nic + 1)
            return
        }


        dataList.removeAt(pos)

        // The parent is looked up after the child is removed; the parent itself is still in
        // dataList.
        val parent = findParent(item)
        (parent?.children as MutableList<T>?)?.remove(item)

        notifyItemRemoved(pos)
    }

    fun remove(position: Int) {
        itemAt(position)?.let {
            removeItem(it)
        }
    }

    fun expandOnInit(position: Int, init: Boolean): Int {
        // Notifications are suppressed when init is true.
        return expandGroup(position, true, !init)
    }

    fun setDataList(data: Collection<T>) {
        dataList.clear()
        dataList.addAll(data)
        notifyDataSetChanged()
    }

    fun setDataListPointer(data: MutableList<T>) {
        dataList = data
        notifyDataSetChanged()
    }
}
