/*
 * Base list row whose adapter type is the public itemKind, plus a noData flag that only the
 * boolean constructor sets.
 */
package com.braviro.mobile.score.model.data;

import com.braviro.android.common.adapter.ListItem;

public class BaseItem implements ListItem {
    @Override
    public int getItemType() {
        return itemKind;
    }

    public int itemKind;
    boolean noData;

    public boolean isNoData() {
        return noData;
    }

    public BaseItem() {
    }

    public BaseItem(boolean nodata) {
        this.noData = nodata;
    }

}
