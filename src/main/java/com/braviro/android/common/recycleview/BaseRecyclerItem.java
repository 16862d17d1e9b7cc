/*
 * Base list entry that reports its view type through ListItem and carries public layout fields
 * that other code reads.
 */
package com.braviro.android.common.recycleview;

import com.braviro.android.common.adapter.ListItem;

public abstract class BaseRecyclerItem implements ListItem {

    @Override
    public int getItemType() {
        // Reads the public field, which the no-argument constructor leaves at 0 and callers may
        // reassign later.
        return itemType;
    }

    public int itemType;

    public int orderIndex;

    /**
     * 是否使用decoration
     */
    public boolean hasDecoration;
    public boolean isFirstData;


    public int dividerHeight = -1;



    public BaseRecyclerItem() {

    }

    public BaseRecyclerItem(int itemType) {
        this.itemType = itemType;
    }


    public BaseRecyclerItem(int itemType, boolean hasDecoration) {
        this.itemType = itemType;
        this.hasDecoration = hasDecoration;
    }

}
