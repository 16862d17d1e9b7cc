/*
 * Odds row model used both for company rows, built by the nine-argument constructor with itemType
 * 3, and for a summary row, built by the thirteen-float constructor with itemType 2 and isSummary
 * true. oddsComparator returns a Comparator that ranks any summary row ahead of any company row
 * and otherwise sorts by maximum home or guest odds in a chosen direction, or by index through
 * compareTo. The oddsTab string decides whether the cp or js maximums are compared.
 */
package com.braviro.mobile.score.model.fenxi;

import androidx.annotation.NonNull;

import com.braviro.android.common.recycleview.BaseRecyclerItem;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.protobuf.matchdetail.basketball.odds.EuroAllOddsDetail;

import java.util.Comparator;

/**
 * 欧赔
 */
public class EuroOddsItem extends BaseRecyclerItem implements Comparable<EuroOddsItem> {
    public boolean isBold;
    public boolean isHighlight;
    public boolean showHint;
    public boolean isSummary = false; //统计行
    /**
     * Company rows set only the four max values; the min, average and totalCompany fields are
     * filled only by the summary constructor.
     */
    public float cpMaxHome;
    public float cpMaxGuest;
    public float jsMaxHome;
    public float jsMaxGuest;
    public float cpMinHome;
    public float cpMinGuest;
    public float jsMinHome;
    public float jsMinGuest;
    public float cpAvgHome;
    public float cpAvgGuest;
    public float jsAvgHome;
    public float jsAvgGuest;
    public int totalCompany;


    public int oddsId;
    public int companyId;
    public String company;

    public EuroAllOddsDetail.CompanyKind companyKind;
    /**
     * Sort key for compareTo: a lower index sorts first, and equal indexes compare as 0.
     */
    public int index;

    public EuroOddsItem(int oddsId, int companyId, String company, float cpMaxHome, float cpMaxGuest, float jsMaxHome, float jsMaxGuest,
                        EuroAllOddsDetail.CompanyKind companyKind, int index) {
        this.itemType = 3;

        this.oddsId = oddsId;
        this.companyId = companyId;
        this.company = company;
        this.cpMaxHome = cpMaxHome;
        this.cpMaxGuest = cpMaxGuest;
        this.jsMaxHome = jsMaxHome;
        this.jsMaxGuest = jsMaxGuest;
        this.companyKind = companyKind;

        this.index = index;
    }

    /**统计行排在最前；opSortType 1 按主队、3 按客队赔率比较，
     * opSortUpDown 1 正向、2 反向，其余按 index 排序
     */
    public static Comparator<EuroOddsItem> oddsComparator(final String opSortType, final String opSortUpDown, final String oddsTab) {
        return (thisItem, otherItem) -> {
            if (thisItem.isSummary && !otherItem.isSummary) return -1;
            if (!thisItem.isSummary && otherItem.isSummary) return 1;

            // A null opSortUpDown throws NullPointerException here on every comparison that is not
            // a summary row against a company row.
            String opSortType1 = opSortUpDown;

            if (opSortType1.equals("1")) {
                return compareOdds(thisItem, otherItem, opSortType, oddsTab);
            } else if (opSortType1.equals("2")) {
                // Swapping the arguments reverses whatever order compareOdds gives for the same
                // type and tab.
                return compareOdds(otherItem, thisItem, opSortType, oddsTab);
            } else {
                // Any other direction value ignores opSortType and falls back to index order.
                return thisItem.compareTo(otherItem);
            }
        };
    }


    private static int compareOdds(EuroOddsItem o1, EuroOddsItem o2, String opSortType, String oddsTab) {
        String opTabIndex = oddsTab;

        // The cp fields are compared when oddsTab is "Pankou_CP" or "Pankou_All"; any other value,
        // null included, selects the js fields.
        boolean cpFlag = "Pankou_CP".equals(opTabIndex) || "Pankou_All".equals(opTabIndex);

        if (opSortType.equals("1")) {
            return cpFlag ? CommonUtils.compareFloat(o1.cpMaxHome, o2.cpMaxHome) : CommonUtils.compareFloat(o1.jsMaxHome, o2.jsMaxHome);
        } else if (opSortType.equals("3")) {
            return cpFlag ? CommonUtils.compareFloat(o1.cpMaxGuest, o2.cpMaxGuest) : CommonUtils.compareFloat(o1.jsMaxGuest, o2.jsMaxGuest);
        } else {
            // Any opSortType other than "1" or "3" makes all non-summary rows tie, so their
            // relative order is left to the caller's sort.
            return 0;
        }
    }

    @Override
    public int compareTo(@NonNull EuroOddsItem o) {
        if (index > o.index)
            return 1;
        if (index < o.index)
            return -1;
        return 0;
    }

    /** 统计行数据
     */
    public EuroOddsItem(float cpMaxHome, float cpMaxGuest, float jsMaxHome, float jsMaxGuest, float cpMinHome, float cpMinGuest, float jsMinHome,
                        float jsMinGuest, float cpAvgHome, float cpAvgGuest, float jsAvgHome, float jsAvgGuest, int totalCompany) {
        // isSummary drives the comparator rule that places this row before every company row.
        this.isSummary = true;
        this.itemType = 2;

        this.cpMaxHome = cpMaxHome;
        this.cpMaxGuest = cpMaxGuest;
        this.jsMaxHome = jsMaxHome;
        this.jsMaxGuest = jsMaxGuest;
        this.cpMinHome = cpMinHome;
        this.cpMinGuest = cpMinGuest;
        this.jsMinHome = jsMinHome;
        this.jsMinGuest = jsMinGuest;
        this.cpAvgHome = cpAvgHome;
        this.cpAvgGuest = cpAvgGuest;
        this.jsAvgHome = jsAvgHome;
        this.jsAvgGuest = jsAvgGuest;
        this.totalCompany = totalCompany;
    }
}
