/*
 * Groups a titled list of condition options into one item that a recycler list can show.
 */
package com.braviro.mobile.score.model.condition;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.util.List;

public class ConditionGroup extends BaseRecyclerItem {
    public String title;
    public List<ConditionOption> options;
}
