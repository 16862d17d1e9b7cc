/*
 * List row with a description, amount, date and percentage held as strings. The constructor always
 * sets itemType to 1, so every summary row is the same kind, and the getters return the values as
 * given.
 */
package com.braviro.mobile.score.model.dpotepro;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

public class SummaryItem extends BaseRecyclerItem {

    String desc;

    String money;

    String date;

    String percent;

    public SummaryItem(String desc, String money, String date, String percent) {
        itemType = 1;
        this.desc = desc;
        this.money = money;
        this.date = date;
        this.percent = percent;
    }

    public String getMoney() {
        return money;
    }

    public String getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getPercent() {
        return percent;
    }

}
