/*
 * Carries one table row of up to ten text cells and a column count as a recycler item, with its
 * kind held in the inherited itemType field. The constructor fills the cells by position from a
 * list.
 */
package com.braviro.mobile.score.model.egggg;

import com.braviro.android.common.recycleview.BaseRecyclerItem;

import java.util.List;

public class ListRow extends BaseRecyclerItem {
    /**
     * Cell fields are numbered from one while list indices start at zero, so cellN always holds
     * item N - 1.
     */
    public String cell1;
    public String cell2;
    public String cell3;
    public String cell4;
    public String cell5;
    public String cell6;
    public String cell7;
    public String cell8;
    public String cell9;
    public String cell10;
    /**
     * Stored as given and never compared with the number of cells filled, so a count of 3 with a
     * five-item list still keeps all five cells.
     */
    public int columnCount;

    /**
     * copies items 0 to 9 into cell1 to cell10 in order; items past the tenth are dropped, a short
     * list leaves the rest null, and a null list throws
     */
    public ListRow(int itemType, int columnCount, List<String> strings) {
        this.itemType = itemType;
        this.columnCount = columnCount;
        if (strings.size() > 0) {
            this.cell1 = strings.get(0);
        }
        if (strings.size() > 1) {
            this.cell2 = strings.get(1);
        }
        if (strings.size() > 2) {
            this.cell3 = strings.get(2);
        }
        if (strings.size() > 3) {
            this.cell4 = strings.get(3);
        }
        if (strings.size() > 4) {
            this.cell5 = strings.get(4);
        }
        if (strings.size() > 5) {
            this.cell6 = strings.get(5);
        }
        if (strings.size() > 6) {
            this.cell7 = strings.get(6);
        }
        if (strings.size() > 7) {
            this.cell8 = strings.get(7);
        }
        if (strings.size() > 8) {
            this.cell9 = strings.get(8);
        }
        if (strings.size() > 9) {
            this.cell10 = strings.get(9);
        }
    }
}
