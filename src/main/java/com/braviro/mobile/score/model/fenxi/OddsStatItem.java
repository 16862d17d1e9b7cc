/*
 * Models one row of an odds statistics list, either company odds with up to seven win, draw and
 * lose triples, or an ad. Rows are ordered through getComparator. Statistics rows come first, and
 * the others follow either one numeric column chosen by the sort settings or their original index.
 * getItemType reports viewType, so the list layout follows the value each constructor sets here.
 */
package com.braviro.mobile.score.model.fenxi;

import androidx.annotation.NonNull;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.other.AdItemInfo;

import java.io.Serializable;
import java.util.Comparator;

public class OddsStatItem extends BaseRecyclerItem implements Serializable, Comparable<OddsStatItem> {
    /**
     * Returned by getItemType in place of the inherited itemType. It is 0 for odds rows and 2 for
     * ad rows.
     */
    int viewType;
    public boolean highlighted;
    String company;
    String oddsId,companyId;

    /**
     * tongJiRow marks a statistics row, which the comparator always places before non-statistics
     * rows.
     */
    boolean tongJiRow, mainType,jysType;
    String win1, draw1, lose1;
    String win2, draw2, lose2;
    String win3, draw3, lose3;
    String win4, draw4, lose4;
    String win5, draw5, lose5;
    String win6, draw6, lose6;
    String win7, draw7, lose7;

    int totalAvg;
    /**
     * The original position, used by compareTo as the fallback order.
     */
    int index;

    AdItemInfo adInfo;
    /**
     * No constructor sets these, so every row starts with them false, and callers toggle them
     * directly.
     */
    public boolean selected;
    public boolean checked;

    public OddsStatItem(int viewType) {
        this.viewType = viewType;
    }

    public OddsStatItem(boolean bTongJiRow, String company, String companyId, String oddsid,
                        String win1, String draw1, String lose1,
                        String win2, String draw2, String lose2,
                        String win3, String draw3, String lose3, boolean bMainType,boolean bJysType,int index) {
        // Fills only the first three triples plus the company id and the two type flags. win4
        // through lose7 stay null and totalAvg stays 0.
        this.viewType = 0;
        this.tongJiRow = bTongJiRow;
        this.company = company;
        this.companyId = companyId;
        this.oddsId = oddsid;

        this.win1 = win1;
        this.draw1 = draw1;
        this.lose1 = lose1;

        this.win2 = win2;
        this.draw2 = draw2;
        this.lose2 = lose2;

        this.win3 = win3;
        this.draw3 = draw3;
        this.lose3 = lose3;

        this.mainType = bMainType;
        this.jysType = bJysType;

        this.index = index;
    }

    public OddsStatItem(boolean bTongJiRow, String company, String oddsid,
                        String win1, String draw1, String lose1,
                        String win2, String draw2, String lose2,
                        String win3, String draw3, String lose3,
                        String win4, String draw4, String lose4,
                        String win5, String draw5, String lose5,
                        String win6, String draw6, String lose6,
                        String win7, String draw7, String lose7, int totlaAvg,int index) {

        // Fills all seven triples and totalAvg, but leaves companyId null and mainType and jysType
        // false.
        this.viewType = 0;
        this.tongJiRow = bTongJiRow;
        this.company = company;
        this.oddsId = oddsid;

        this.win1 = win1;
        this.draw1 = draw1;
        this.lose1 = lose1;

        this.win2 = win2;
        this.draw2 = draw2;
        this.lose2 = lose2;

        this.win3 = win3;
        this.draw3 = draw3;
        this.lose3 = lose3;

        this.win4 = win4;
        this.draw4 = draw4;
        this.lose4 = lose4;

        this.win5 = win5;
        this.draw5 = draw5;
        this.lose5 = lose5;

        this.win6 = win6;
        this.draw6 = draw6;
        this.lose6 = lose6;

        this.win7 = win7;
        this.draw7 = draw7;
        this.lose7 = lose7;

        this.totalAvg = totlaAvg;

        this.index = index;
    }

    public OddsStatItem(AdItemInfo adItemInfo) {
        // An ad row has no odds, so the getters for its odds columns return null and getIndex
        // returns 0.
        this.viewType = 2;
        this.adInfo = adItemInfo;
    }

    public boolean isMainType() {
        return mainType;
    }

    public boolean isJysType() {
        return jysType;
    }

    public String getOddsId() {
        return oddsId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getLose4() {
        return lose4;
    }

    public String getDraw3() {
        return draw3;
    }

    public String getWin1() {
        return win1;
    }

    public String getLose2() {
        return lose2;
    }

    public String getWin3() {
        return win3;
    }

    public String getLose3() {
        return lose3;
    }

    public String getDraw2() {
        return draw2;
    }

    public String getDraw5() {
        return draw5;
    }

    public String getDraw7() {
        return draw7;
    }

    public String getLose1() {
        return lose1;
    }

    public String getLose6() {
        return lose6;
    }

    public String getWin6() {
        return win6;
    }

    public int getIndex() {
        return index;
    }

    public String getWin2() {
        return win2;
    }

    public String getWin7() {
        return win7;
    }

    public String getLose7() {
        return lose7;
    }

    public int getTotalAvg() {
        return totalAvg;
    }

    public AdItemInfo getAdInfo() {
        return adInfo;
    }

    public String getCompany() {
        return company;
    }

    @Override
    public int getItemType() {
        // Overrides the base getter so that the list reads viewType rather than the inherited
        // field.
        return viewType;
    }

    public boolean isTongJiRow() {
        return tongJiRow;
    }

    /**
     * Builds a comparator from three string settings. equals is called on sortOrder and, inside
     * compareOdds, on opSortType, so neither may be null. oddsTab may be null because it is only
     * passed to the literal's equals.
     */
    public static Comparator<OddsStatItem> getComparator(final String opSortType, final String sortOrder , final String oddsTab) {
        return new Comparator<OddsStatItem>() {
            @Override
            public int compare(OddsStatItem thisItem, OddsStatItem otherItem) {
                // Exactly one statistics row goes first whatever the sort order. When both rows
                // are statistics rows, or neither is, the comparison falls through to the chosen
                // order.
                if(thisItem.isTongJiRow() && !otherItem.isTongJiRow()){
                    return -1;
                }
                else if (!thisItem.isTongJiRow() && otherItem.isTongJiRow()){
                    return 1;
                }
                // Order "1" compares this row against the other. Order "2" swaps the arguments,
                // which reverses whatever order compareFloat gives. For example, with order "2",
                // opSortType "1" and tab "Pankou_All", other.win2 is compared against this.win2.
                if (sortOrder.equals("1"))
                    return compareOdds(thisItem, otherItem, opSortType ,oddsTab);
                else if (sortOrder.equals("2")) {
                    return compareOdds(otherItem, thisItem, opSortType, oddsTab);
                } else {
                    // Any other order value, such as "0", falls back to the original index.
                    return thisItem.compareTo(otherItem);
                }
            }
        };
    }

    @Override
    public int compareTo(@NonNull OddsStatItem o) {
        // Ascending by index. Rows with equal index compare as equal, for example index 3 against
        // 3 gives 0.
        if (index > o.getIndex()) {
            return 1;
        } else if (index < o.getIndex()) {
            return -1;
        } else {
            return 0;
        }
    }

    private static int compareOdds(OddsStatItem o1,  OddsStatItem o2, String opSortType,String oddsTab) {
        boolean isHsnp = false;
        // Only these two tabs read the second triple. Any other tab, including null, reads the
        // third.
        if ("Pankou_CP".equals(oddsTab)|| "Pankou_All".equals(oddsTab)) {
            isHsnp = true;
        }

        // opSortType "1", "2" and "3" select win, draw and lose respectively.
        if (opSortType.equals("1")) {
            if (isHsnp) {
                return CommonUtils.compareFloat(o1.getWin2(), o2.getWin2());
            } else {
                return CommonUtils.compareFloat(o1.getWin3(), o2.getWin3());
            }
        }else if (opSortType.equals("2")) {
            if (isHsnp) {
                return CommonUtils.compareFloat(o1.getDraw2(), o2.getDraw2());
            } else {
                return CommonUtils.compareFloat(o1.getDraw3(), o2.getDraw3());
            }
        }else if (opSortType.equals("3")) {
            if (isHsnp) {
                return CommonUtils.compareFloat(o1.getLose2(), o2.getLose2());
            } else {
                return CommonUtils.compareFloat(o1.getLose3(), o2.getLose3());
            }
        }
        // An unrecognised sort type treats every pair as equal, so a stable sort keeps the
        // existing order.
        return 0;
    }


    public String getLose5() {
        return lose5;
    }

    public String getWin4() {
        return win4;
    }

    public String getDraw6() {
        return draw6;
    }

    public String getDraw4() {
        return draw4;
    }

    public String getDraw1() {
        return draw1;
    }

    public String getWin5() {
        return win5;
    }

}
