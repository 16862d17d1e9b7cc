/*
 * Merges several child RecyclerView adapters into one flat list shown by a single RecyclerView.
 * Each child is wrapped in a SectionAdapter that observes it and keeps one Item token per child
 * row. Whenever a section's token list matches its child's count, the combiner is asked for the
 * order of (section, row) pairs, and the flat items list is rebuilt from it. Assigning the flat
 * list runs DiffUtil against the previous list and dispatches the resulting notifications.
 * Binding, view types, ids and view lifecycle calls are routed back to the owning child by the
 * adapterID stored on each Item.
 */
package com.braviro.android.widget.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.braviro.android.util.ListDiffCallback
import com.braviro.android.util.pair
import com.braviro.android.util.unpair
import java.util.UUID
import kotlin.properties.Delegates

/**
 * Adapter将多个Adapter合并为一个，并且把它们当作一个Adapter来使用，
 * 每个被合并的Adapter最好是一个部分。
 *
 * 此广义实现不关心如何组合多个Adapters，它仅迭代通过参数传递的IndexPath数组，而
 * 不管被合并Adapter的类型。
 */
open class DelegateAdapter(
  adapters: List<RecyclerView.Adapter<*>>,
  private val detectMoves: Boolean = false,
  private val combiner: (List<RecyclerView.Adapter<*>>) -> List<IndexPath>
)
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Sections in the order they were added; the combiner's IndexPath.section values and the section
   * index paired into view types and ids refer to positions in this list.
   */
  private val sections = mutableListOf<SectionAdapter<*>>()

  /**
   * Calls are ignored, so the stable-ids flag keeps its default.
   */
  override fun setHasStableIds(hasStableIds: Boolean) = Unit

  // 激活items属性的观察以自动调用diffing
  private var items by Delegates.observable(listOf<Item>()) { _, old, new ->
    DiffUtil.calculateDiff(ItemDiffCallback(old, new), detectMoves).dispatchUpdatesTo(this)
  }

  /**
   * With an empty list nothing is registered, and items stays empty until addAdapter or
   * addAdapters is called.
   */
  init {
    if (adapters.isNotEmpty()) {
      addAdapters(adapters)
      rebuildItems()
    }
  }

  /**
   * Each IndexPath from the combiner must name an existing section and a row below that section's
   * item count, otherwise the lookup throws.
   */
  private fun rebuildItems() {
    items = combiner(sections.map { it.adapter }).map { (section, row) ->
      sections[section].items[row]
    }
  }

  /**
   * Adapters already present, compared by identity, are skipped; if nothing new remains, no
   * section is created and no rebuild happens.
   */
  fun addAdapters(adapters: List<RecyclerView.Adapter<*>>) {
    adapters.filter { adapter ->
      sections.none { it.adapter === adapter }
    }.takeIf {
      it.isNotEmpty()
    }?.let {
      sections += it.map { SectionAdapter(it) }
      rebuildItems()
    }
  }

  fun addAdapter(adapter: RecyclerView.Adapter<*>) {
    addAdapters(listOf(adapter))
  }

  /**
   * Removed children are unregistered from their observer before the rebuild, so later changes in
   * them no longer reach this adapter.
   */
  fun removeAdapters(adapters: List<RecyclerView.Adapter<*>>) {
    if (sections.removeAll { section ->
        adapters.contains(section.adapter).also {
          if (it) section.adapter.unregisterAdapterDataObserver(section)
        }
      }) {
      rebuildItems()
    }
  }

  fun removeAdapter(adapter: RecyclerView.Adapter<*>) {
    removeAdapters(listOf(adapter))
  }

  private inner class SectionAdapter<VH : RecyclerView.ViewHolder>(
    val adapter: RecyclerView.Adapter<VH>)
    : RecyclerView.AdapterDataObserver() {

    /**
     * Random per section, so Items from different sections carry different adapterIDs even when
     * the wrapped adapters are equal.
     */
    val adapterId: UUID = UUID.randomUUID()

    /**
     * Starts with one fresh token per child row; each child notification below replaces this list.
     */
    var items: List<Item> by Delegates.observable(createItems(adapter.itemCount)) { _, _, it ->
      if (it.size == adapter.itemCount) {
        // 仅在条目数与Adapter一致时重建整体的条目列表
        rebuildItems()
      }
    }

    init {
      adapter.registerAdapterDataObserver(this)
    }

    override fun onChanged() {
      items = createItems(adapter.itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
      // Bumping the version keeps the id, so DiffUtil sees the same item with different content
      // and dispatches a change rather than a remove and insert.
      items = items.mapIndexed { index, item ->
        if (index in positionStart..positionStart + itemCount - 1) {
          item.withNextVersion()
        } else {
          item
        }
      }
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      // For example, inserting 2 at position 1 into [a,b] gives [a,x,y,b], where x and y are new
      // tokens.
      items = items.subList(0, positionStart) +
        createItems(itemCount) +
        items.subList(positionStart, items.size)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
       // The moved range is taken out and reinserted so that it starts at toPosition. For example,
       // moving index 0 to 3 with count 1 on [a,b,c,d] gives [b,c,d,a].
       val rest = items.toMutableList()
       val moved = List(itemCount) { rest.removeAt(fromPosition) }
       rest.addAll(toPosition, moved)
       items = rest
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
      val end = positionStart + itemCount

      // For example, removing 2 from position 1 of [a,b,c,d] gives end 3 and [a,d]; with end equal
      // to the size, only the prefix [a] remains.
      items = if (end < items.size) {
        items.subList(0, positionStart) + items.subList(end, items.size)
      } else {
        items.subList(0, positionStart)
      }
    }

    private fun castHolder(viewHolder: RecyclerView.ViewHolder) = viewHolder as VH

    fun attachHolder(holder: RecyclerView.ViewHolder)
      = adapter.onViewAttachedToWindow(castHolder(holder))

    fun detachHolder(holder: RecyclerView.ViewHolder)
      = adapter.onViewDetachedFromWindow(castHolder(holder))

    fun recycleHolder(holder: RecyclerView.ViewHolder)
      = adapter.onViewRecycled(castHolder(holder))

    /**
     * The row is found by token equality; each token carries its own random id, so indexOf finds
     * its current row.
     */
    fun bindItem(holder: RecyclerView.ViewHolder, item: Item)
      = adapter.onBindViewHolder(castHolder(holder), items.indexOf(item))

    private fun createItems(count: Int) = List(count) { Item(adapterID = adapterId) }
  }

  data class IndexPath(val section: Int, val position: Int)

  /**
   * A token for one child row; id stays fixed across changes while version is bumped on each range
   * change.
   */
  private data class Item(val id: UUID = UUID.randomUUID(),
                          val adapterID: UUID,
                          val version: Long = 0L) {
    /**
     * Wraps to 0 at the maximum, so the bump never overflows.
     */
    private fun nextVersion(): Long = if (version < Long.MAX_VALUE) version + 1 else 0
    fun withNextVersion() = copy(version = nextVersion())
  }

  private class ItemDiffCallback(old: List<Item>, new: List<Item>)
    : ListDiffCallback<Item>(old, new) {

    /**
     * Items match only by id and owning section, so moves and changes across a rebuild are
     * detected by identity.
     */
    override fun isSameItem(old: Item, new: Item): Boolean =
      old.id == new.id && old.adapterID == new.adapterID

    /**
     * Data-class equality also compares version, so a bumped item counts as changed.
     */
    override fun isSameContent(old: Item, new: Item) = old == new
  }

  /**
   * The section is found by the item's adapterID; first throws if no section owns it.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    items[position].let { item ->
      sections.first {
        it.adapterId == item.adapterID
      }.bindItem(holder, item)
    }
  }

  /**
   * The child's type for that row is paired with the section index of the owning section.
   */
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    val index = sections.indexOfFirst { it.adapterId == item.adapterID }
    val section = sections[index]

    val row = section.items.indexOf(item)
    val type = section.adapter.getItemViewType(row)
    // onCreateViewHolder reverses this with unpair to find the owning section.
    return pair(index.toLong(), type.toLong()).toInt()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val (sectionIndex, type) = unpair(viewType.toLong())
    return sections[sectionIndex.toInt()].adapter.onCreateViewHolder(parent, type.toInt())
  }

  /**
   * Pairs the section index with the child's own id for that row.
   */
  override fun getItemId(position: Int): Long {
    val item = items[position]
    val index = sections.indexOfFirst { it.adapterId == item.adapterID }
    val section = sections[index]

    val row = section.items.indexOf(item)
    val id = section.adapter.getItemId(row)
    // Negative ids, NO_ID among them, are returned as NO_ID and never paired.
    if (id < 0L)
      return RecyclerView.NO_ID

    return pair(index.toLong(), id)
  }

  // 将视图的生命周期回调转发给对应的被合并Adapter
  override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
    super.onViewAttachedToWindow(holder)

    // Positions are checked against the flat list first, since adapterPosition can be NO_POSITION
    // or outside the current list; such holders are not forwarded.
    holder.adapterPosition.takeIf {
      it >= 0 && items.size > it
    }?.also {
      items[it].let { item ->
        sections.indexOfFirst { it.adapterId == item.adapterID }
      }.let { i ->
        sections[i].attachHolder(holder)
      }
    }
  }

  override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
    super.onViewDetachedFromWindow(holder)

    holder.adapterPosition.takeIf {
      it >= 0 && items.size > it
    }?.also {
      items[it].let { item ->
        sections.indexOfFirst { it.adapterId == item.adapterID }
      }.let { i ->
        sections[i].detachHolder(holder)
      }
    }
  }

  override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
    super.onViewRecycled(holder)

    holder.adapterPosition.takeIf {
      it >= 0 && items.size > it
    }?.also {
      items[it].let { item ->
        sections.indexOfFirst { it.adapterId == item.adapterID }
      }.let { i ->
        sections[i].recycleHolder(holder)
      }
    }
  }

  /**
   * Counts the flat list, which only changes through assignment to items and so stays in step with
   * the dispatched updates.
   */
  override fun getItemCount(): Int = items.size
}
