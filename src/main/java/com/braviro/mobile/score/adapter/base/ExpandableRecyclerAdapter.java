package com.braviro.mobile.score.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.android.common.recycleview.GroupRecyclerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Super class for handling RecyclerView with expandable items. Children are
 * only shown while their group item is expanded.
 * {@link #setItems(List)} or {@link #setGroups(List)} should be used when
 * populating the list; they recalculate the visible rows from the expanded
 * state of the group items.
 *
 * Expand/collapse animation of the arrow on the parent can be controlled by
 * overriding {@link #rotateArrowExpanded(View)} and
 * {@link #rotateArrowCollapsed(View)}.
 */
public abstract class ExpandableRecyclerAdapter<T extends BaseRecyclerItem>
              extends RecyclerView.Adapter<ExpandableRecyclerAdapter.ViewHolder> {
	protected Context context;
	private LayoutInflater inflater;

	// Auto-expand and collapse modes
	public static final int TYPE_NONE = 0;    // Allow multiple items to expand at a time
	public static final int MODE_SINGLE = 1;    // Only allow a single item to expand at a time

	public static final int TYPE_HEADER = 0;
	public static final int TYPE_FOOTER = 0;

	// Group types range from TYPE_GROUP to ITEM_TYPE_GROUP_END,
	// child types from ITEM_TYPE_CHILD_START to ITEM_TYPE_CHILD_END
	public static final int ITEM_TYPE_GROUP_END = 100;
	/**
	 * Child types span 101..201 inclusive and group types span 0..100. A child's itemType must
	 * stay out of 0..100, or expand and collapse stop at it.
	 */
	public static final int ITEM_TYPE_CHILD_FIRST = 101;
	public static final int ITEM_TYPE_CHILD_START = 101;
	public static final int ITEM_TYPE_CHILD_MID = 150;
	public static final int ITEM_TYPE_CHILD_END = 201;

	public static final int TYPE_GROUP = 0;

	/**
	 * The arrow rotation in degrees when a group is expanded.
	 */
	public static final int DEFAULT_ROTATION = 90;

	/**
	 * allItems holds each group followed by its children. visibleItems holds the groups plus the
	 * children of expanded groups, in the same order.
	 */
	protected List<T> allItems = new ArrayList<>();
	/**
	 * visibleToAll.get(v) is the allItems index of visibleItems.get(v). Both lists must always
	 * stay the same length. expandedStates uses allItems indices of expanded groups as keys. Only
	 * the presence of a key matters, and the stored value is always 1.
	 */
	protected List<T> visibleItems = new ArrayList<>();

	// Track which items map to the visible items
	private List<Integer> visibleToAll = new ArrayList<>();

	// Store expanded items
	private SparseIntArray expandedStates = new SparseIntArray();

	public int expandedRotation = DEFAULT_ROTATION;
	public int collapsedRotation = 0;

	private boolean notifyHeaderOnToggle = false; // notifies header to invalidate when toggle() is called

	private int mode;

	public ExpandableRecyclerAdapter(Context context) {
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Ids equal positions, so they change whenever rows are inserted or removed.
	 */
	@Override
	public long getItemId(int i) {
		return i;
	}

	/** Shift the expanded states up or down by one depending on whether
	 * and item has been added or removed. */
	private void shiftExpandedStates(int from, int direction) {
		SparseIntArray newStates = new SparseIntArray();
		for (int i = 0; i < expandedStates.size(); ++i) {
			int position = expandedStates.keyAt(i);
			// Shift all items from position onwards
			if (position >= from) {
				position += direction; // add or subtract by 1
			}
			newStates.put(position, 1);
		}
		// Replace old expanded states
		expandedStates = newStates;
	}

	/** Determine whether this view type is a child type. */
	public static boolean isChildType(int viewType) {
		return viewType >= ITEM_TYPE_CHILD_START && viewType <= ITEM_TYPE_CHILD_END;
	}

	/** Determine whether this view type is a group type. */
	public static boolean isGroupType(int viewType) {
		return viewType >= TYPE_GROUP && viewType <= ITEM_TYPE_GROUP_END;
	}

	/** Set whether to notify the header item when toggle() is called */
	public void setNotifyHeaderOnToggle(boolean useInvalidate) {
		notifyHeaderOnToggle = useInvalidate;
	}

	/** Set items expanded in the allItems list. */
	private void setItemExpanded(int allItemPosition, boolean expanded) {
		// Out-of-range indices and non-group items are ignored.
		if (allItemPosition < 0 || allItems == null || allItems.size() <= allItemPosition) return;

		BaseRecyclerItem item = allItems.get(allItemPosition);
		if (item != null && item instanceof GroupRecyclerItem) {
			((GroupRecyclerItem)item).expanded = expanded;
		}
	}

	/** Add and remove items to the visibleToAll map */
    private void shiftVisibleMap(int allPosition, int visiblePosition, int direction) {
        List<Integer> updatedList = new ArrayList<>();
        for (int i = 0; i < visibleToAll.size(); ++i) {
            if (i == visiblePosition) {
                // Insert the new item at its visible position
                if (direction > 0) {
                    updatedList.add(allPosition);
                } else if (direction < 0) {
                    // Drop the removed item
                    continue;
                }
            }

            int value = visibleToAll.get(i);
            if (value >= allPosition) {
                value += direction;
            }
            updatedList.add(value);
        }
        if (direction > 0 && visiblePosition == visibleToAll.size()) {
            updatedList.add(allPosition);
        }
        // Replace visible map
        visibleToAll = updatedList;
    }

	/**
	 * Collapse all items other than the item at the specified index.
	 * The other items are hidden and removed from the visible list.
	 *
	 * @param visibleIndex index the visible index of the group to prevent
	 *                     from being collapsed, if -1 then all
	 *                     will be collapsed
	 */
	public void collapseOthers(int visibleIndex) {
		// Collapse in reverse order as it's faster to remove from the end of the list
		for (int i = visibleItems.size() - 1; i >= 0; --i) {
			// Iterating from the end means each collapse removes only rows after i, so the indices
			// still to visit stay valid.
			if (i == visibleIndex) continue;

			int viewType = getItemViewType(i);
			if (!isGroupType(viewType)) continue;

			boolean expanded = isExpanded(i);
			if (expanded) {
				collapse(i, true);
			}
		}
	}

	/**
	 * The caller's list itself becomes allItems, not a copy. The visible rows and expanded states
	 * are rebuilt from each GroupRecyclerItem's expanded flag. Children before the first group, or after a
	 * collapsed group, are hidden.
	 */
	public void setItems(List<T> items) {
		allItems = items;
		List<T> visibleList = new ArrayList<>();
		expandedStates.clear();
		visibleToAll.clear();

		boolean shouldBeVisible = false; // the children are shown/hidden based on state of their parent
		for (int i = 0; i < items.size(); ++i) {
			T item = items.get(i);

			// Only add the child item if the parent was marked as expanded
			if (shouldBeVisible && item != null && isChildType(item.itemType)) {
				visibleToAll.add(i);
				visibleList.add(item);
				continue;
			}

			// Check if group item is marked as expanded
			if (item instanceof GroupRecyclerItem && isGroupType(item.itemType) ) {
				boolean expanded = ((GroupRecyclerItem)item).expanded;
				if (expanded) {
					shouldBeVisible = true;
					expandedStates.put(i, 1); // mark as expanded
				} else {
					shouldBeVisible = false;
				}

				// Add the group as it's the top level
				visibleToAll.add(i);
				visibleList.add(item);
			}
		}

		visibleItems = visibleList;
		notifyDataSetChanged();
	}

	/**
	 * Flattens each group followed by its children. A group with null or empty children adds only
	 * its own row.
	 */
	public void setGroups(List<GroupRecyclerItem<BaseRecyclerItem>> groups) {

		ArrayList items = new ArrayList<>();

		int groupCnt = groups.size();
		for(int i = 0; i < groupCnt; i++) {
			GroupRecyclerItem parent = groups.get(i);
			items.add(parent);

			if(parent.items != null && parent.items.size() > 0) {

				int childCnt = parent.items.size();
				for(int j = 0; j < childCnt; j++) {
					items.add(parent.items.get(j));
				}

			}
		}

		setItems(items);
	}



	public boolean isNotifyHeaderOnToggle() {
		return notifyHeaderOnToggle;
	}

	/**
	 * expandedStates returns -1 for an absent key, so any stored entry counts as expanded.
	 * visibleIndex must be in range.
	 */
	public boolean isExpanded(int visibleIndex) {
		int groupIndex = visibleToAll.get(visibleIndex);
		return expandedStates.get(groupIndex, -1) >= 0;
	}

	/**
	 * Expand the items below a parent.
	 *
	 * @param visibleIndex the visible index of the parent
	 */
	public void expand(int visibleIndex, boolean notify) {
		// Increment offset of the group through each of the static children
		int from = visibleToAll.get(visibleIndex) + 1;
		int cnt = 0;

		// Add all the children to the item list
		for (int i = from; i < allItems.size(); ++i) {
			BaseRecyclerItem childItem = allItems.get(i);

			// Stop adding items when we reach either the end of the list or another group item
			if (isGroupType(childItem.itemType)) break;

			cnt++;
			// Children are placed directly after the group
			visibleItems.add(visibleIndex + cnt, allItems.get(i));
			// From offset plus current iteration
			visibleToAll.add(visibleIndex + cnt, i);
		}

		// Notify grouped items inserted
		notifyItemRangeInserted(visibleIndex + 1, cnt);

		// Map the group position to the all items index
		int allGroupIndex = visibleToAll.get(visibleIndex);

		// Mark group item as expanded
		expandedStates.put(allGroupIndex, 1);
		setItemExpanded(allGroupIndex, true);

		if (notify) {
			notifyItemChanged(visibleIndex);
		}
	}

	/**
	 * Toggle the expanded/collapsed state of a single item.
	 *
     * @param visibleIndex the index of the item as it is currently seen
	 * @param notify notify the item being collapsed/expanded
	 * @return true if the item is expanded afterwards
	 */
	public boolean toggle(int visibleIndex, boolean notify) {
		if (isExpanded(visibleIndex)) {
			collapse(visibleIndex, notify);
            return false;
		} else {
			expand(visibleIndex, notify);

			// In single mode, collapse everything but the toggled item
			if (mode == MODE_SINGLE) {
				collapseOthers(visibleIndex);
			}
            return true;
		}
	}

	public void expandAll() {
		// Expanding inserts rows only after i, so walking backwards keeps the remaining indices
		// valid.
		for (int i = visibleItems.size() - 1; i >= 0; --i) {
			int viewType = getItemViewType(i);
			if (!isGroupType(viewType)) continue;

			boolean expanded = isExpanded(i);
			if (!expanded) {
				expand(i, true);
			}
		}
	}

	public void collapseAll() {
		// -1 matches no index, so every group collapses.
		collapseOthers(-1);
	}

	/**
	 * Replace the old mode with a new one.
	 *
	 * @param mode only the constants {@link #TYPE_NONE} and
	 *             {@link #MODE_SINGLE} are accepted
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public int getMode() {
		return mode;
	}

	/**
	 * Collapse the items below the parent.
	 *
	 * @param visibleIndex the visible index of the parent
	 */
	public void collapse(int visibleIndex, boolean notify) {
		// Increment offset of the group until we find the next group
		int from = visibleToAll.get(visibleIndex) + 1;
		int offset = 0;

		for (int i = from; i < allItems.size(); ++i) {
			BaseRecyclerItem item = allItems.get(i);
			// Stop hiding items when we reach the next group item
			if (isGroupType(item.itemType)) break;

			offset++;
			visibleItems.remove(visibleIndex + 1);  // remove the item after this group
			visibleToAll.remove(visibleIndex + 1);
		}

		// Notify after both lists have dropped the rows.
		notifyItemRangeRemoved(visibleIndex + 1, offset);

		// Map the group position to the all items index
		int allGroupIndex = visibleToAll.get(visibleIndex);

		// Mark group item as collapsed
		expandedStates.delete(allGroupIndex);
		setItemExpanded(allGroupIndex, false);

		if (notify) {
			notifyItemChanged(visibleIndex);
		}
	}

	/**
	 * Rotate the arrow or icon that is used to show the state of the header
	 * in it's expanded state. Can be used for customized animations.
	 *
	 * @param imageView the view to be animated
	 */
	public void rotateArrowExpanded(View imageView) {
		// The rotation animates over 150 ms.
		if(imageView != null)

			imageView.animate().setDuration(150).rotation(expandedRotation);
	}

	/**
	 * Rotate the arrow or icon that is used to show the state of the header
	 * in it's collapsed state. Can be used for customized animations.
	 *
	 * @param imageView the view to be animated
	 */
	public void rotateArrowCollapsed(View imageView) {
		if(imageView != null)
			imageView.animate().setDuration(150).rotation(collapsedRotation);
	}

	/**
	 * Returns the position of the group item at or above the given position.
	 *
	 * @param visibleIndex the visible index of the item
	 * @return the index of the nearest group item at or above, or -1 if none is found
	 */
	public int findParentPosition(int visibleIndex) {
		// Returns visibleIndex itself when that row is a group.
		if (visibleIndex < 0 || visibleItems == null || visibleIndex >= visibleItems.size()) return -1;

		// Search backwards through the list until we find the parent
		for (int i = visibleIndex; i >= 0; --i) {
			BaseRecyclerItem item = visibleItems.get(i);
			if (item != null && item instanceof GroupRecyclerItem) {
				return i;
			}
		}
        return -1;
	}

    /**
     * Return the group that the item at the given visible index belongs to,
     * with its expanded flag updated to the current state.
     *
     * @param visibleIndex the visible index of the item as it is currently seen
     * @return the parent group or null if not found
     */
    public GroupRecyclerItem findGroupItem(int visibleIndex) {
        GroupRecyclerItem parentItem = null;
        if (visibleIndex >= 0 && visibleItems != null && visibleIndex < visibleItems.size()) {

            for (int i = visibleIndex; i >= 0; --i) {
                BaseRecyclerItem item = visibleItems.get(i);
                if (item != null && item instanceof GroupRecyclerItem) {
                    parentItem = (GroupRecyclerItem) item;
					// Side effect: the group's expanded field is overwritten with the adapter's
					// state.
					parentItem.expanded = isExpanded(i);
                    break;
                }
            }

        }
        return parentItem;
    }

	/**
	 * Return the visible item at the given index if it is a group item.
	 *
	 * @param groupIndex the index of the item as it is currently seen
	 * @return the group item or null if the item is not a group
     */
	public GroupRecyclerItem getGroupItemAt(int groupIndex) {
		GroupRecyclerItem parentItem = null;
		if(groupIndex >= 0 && visibleItems != null && groupIndex < visibleItems.size()) {
			BaseRecyclerItem item = visibleItems.get(groupIndex);
			if(item != null && item instanceof GroupRecyclerItem) {
				parentItem = (GroupRecyclerItem) item;
			}
		}
		return parentItem;
	}

	/**
	 * Get the number of items in the visible list.
	 *
	 * @return the number of items in the visible list
	 */
	@Override
	public int getItemCount() {
		return visibleItems == null ? 0 : visibleItems.size();
	}

	@Override
	public int getItemViewType(int position) {
		// An out-of-range position yields -1, which is neither a group type nor a child type.
		if (position < 0 || position >= visibleItems.size()) return -1;
		return visibleItems.get(position).getItemType();
	}

    /**
     * Refresh the view for the item provided
     */
    public void refreshItem(BaseRecyclerItem modelInfo) {
        if (modelInfo != null) {
            // indexOf matches with equals(), and only the first match is refreshed.
            int position = visibleItems.indexOf(modelInfo);
            if (position != -1) {
				notifyItemChanged(position);
            }
        }
    }

	/**
	 * Inflate an item view for subclasses.
	 *
	 * @param resId xml resource id
	 * @param parent view parent
	 * @return view inflated from given parent
	 */
	protected View inflateItemView(int resId, ViewGroup parent) {
		return inflater.inflate(resId, parent, false);
	}

	/**
	 * Remove the item at the given visible index from both lists and
	 * update the index maps.
	 */
	protected void removeItemAt(int visibleIndex) {
		// Both lists lose the item before the maps shift. The maps are keyed on the item's old
		// all-index and visible index.
		if (isExpanded(visibleIndex)) collapse(visibleIndex, false);
		int allIndex = visibleToAll.get(visibleIndex);
		allItems.remove(allIndex);
		visibleItems.remove(visibleIndex);
		shiftVisibleMap(allIndex, visibleIndex, -1);
		shiftExpandedStates(allIndex, -1);
		notifyItemRemoved(visibleIndex);
	}

	/**
	 * Update the index maps after an item has been inserted into the lists.
	 */
	protected void onItemInserted(int allIndex, int visibleIndex) {
		shiftVisibleMap(allIndex, visibleIndex, 1);
		shiftExpandedStates(allIndex, 1);
		if (visibleIndex >= 0) {
			notifyItemInserted(visibleIndex);
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View itemView) {
			super(itemView);
		}

	}

    /**
     * Custom expandable header view holder that provides a default on click
     * implementation for toggling the expanded state of an item.
     */
	public class HeaderViewHolder extends ViewHolder {
        ImageView arrowView;
		LRecyclerView recyclerView;

        public HeaderViewHolder(View inflate, final ImageView arrowView, final LRecyclerView recyclerView) {
			super(inflate);
			this.arrowView = arrowView;
			this.recyclerView = recyclerView;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHeaderClicked();
                }
            });
        }

        protected void onHeaderClicked() {
            // Auto-rotate arrow
            boolean collapsed = !toggle(RecyclerViewUtils.getLayoutPosition(recyclerView, this), notifyHeaderOnToggle);
            if (collapsed) {
                rotateArrowCollapsed(arrowView);
            } else {
                rotateArrowExpanded(arrowView);
            }
        }

        /**
         * Update the rotation of the arrow depending on whether the item has
         * been expanded or collapsed.
         *
         * @param index Index of current list item
         */
        public void updateArrow(int index) {
            if (arrowView != null) {
                // Sets the rotation without animating, for rows being bound. index is a visible
                // index.
                arrowView.setRotation(isExpanded(index) ? expandedRotation : collapsedRotation);
            }
        }
    }
}
