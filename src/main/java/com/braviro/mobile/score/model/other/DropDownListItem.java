/*
 * Row item for drop-down lists carrying a value, a display name and an optional object. Every
 * constructor except the one taking itemType sets itemType to 1.
 */
package com.braviro.mobile.score.model.other;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.util.ArrayList;
import java.util.List;

public class DropDownListItem extends BaseRecyclerItem {
    public String value;
    public String name;

    /**
     * Set only by the three-argument constructor, and null otherwise.
     */
    public Object clickItem;

    public DropDownListItem(int itemType, String value, String name) {
        this.itemType = itemType;
        this.value = value;
        this.name = name;
    }

    /**
     * Each string becomes both name and value with item type 1, in input order; an empty input
     * gives an empty list.
     */
    public static List<DropDownListItem> fromStrings(List<String> list) {
        List<DropDownListItem> returnList = new ArrayList<DropDownListItem>();
        for (int i = 0; i < list.size(); i++)
            returnList.add(new DropDownListItem(list.get(i)));
        return returnList;
    }

    @Override
    public String toString() {
        return "DropDownListItem{" +
                ", itemType=" + this.itemType +
                ", value='" + this.value + '\'' +
                ", name='" + this.name + '\'' +
                '}';
    }

    public DropDownListItem(String value, String name, Object clickItem) {
        this.value = value;
        this.name = name;
        this.clickItem = clickItem;

        this.itemType = 1;
    }

    public DropDownListItem(String value, String name) {
        this.value = value;
        this.name = name;

        this.itemType = 1;
    }

    /**
     * The name is also used as the value.
     */
    public DropDownListItem(String name) {
        this.name = name;
        this.value = name;

        this.itemType = 1;
    }


}
