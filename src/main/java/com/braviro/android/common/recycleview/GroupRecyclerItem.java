/*
 * A list entry holding a titled group of child items of a BaseRecyclerItem subtype. It also
 * carries flags for selection, expansion, span size and sticky headers, plus an optional
 * associated object. The fluent setters return the same instance, so a group can be configured in
 * one chained expression.
 */
package com.braviro.android.common.recycleview;

import java.util.List;

public class GroupRecyclerItem<T extends BaseRecyclerItem> extends BaseRecyclerItem {

    // 必要参数
    public String title;
    public List<T> items;
    // 可选参数
    public boolean selectable;
    public boolean selected;
    public String groupTag = "";
    public boolean expanded = true;

    public int spanSize;
    public boolean stickyHeader;
    /**
     * A object associated with this group.
     */
    public Object groupItem;
    /**
     * A second switch of the group's title (the analysis groups keep it as their "expandable" flag).
     */
    public boolean c2Flag;

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Expandability lives in c2Flag, separate from the expanded field, so this pair and
     * setExpanded change different state.
     */
    public boolean isExpandable() {
        return c2Flag;
    }

    public void setExpandable(boolean expandable) {
        this.c2Flag = expandable;
    }

    public GroupRecyclerItem() {
        super();
    }

    public GroupRecyclerItem(int itemViewType) {
        super(itemViewType);
    }

    /**
     * Returns this for chaining, unlike the bean-style setters above, which return void.
     */
    public GroupRecyclerItem<T> setGroupTag(String groupTag) {
        this.groupTag = groupTag;
        return this;
    }

    public GroupRecyclerItem<T> setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }


    /**
     * No view type is passed, so itemType stays 0; the list reference is stored as given.
     */
    public GroupRecyclerItem(String title, List<T> data) {
        this.title = title;
        items = data;
    }

    public GroupRecyclerItem(int itemViewType, String title, List<T> data) {
        super(itemViewType);
        this.title = title;
        items = data;
    }

    public GroupRecyclerItem(int itemViewType, Object groupItem, String title, List<T> data) {
        super(itemViewType);
        this.groupItem = groupItem;
        this.title = title;
        this.items = data;
    }




}
