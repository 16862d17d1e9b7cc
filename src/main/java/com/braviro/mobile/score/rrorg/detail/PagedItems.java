package com.braviro.mobile.score.rrorg.detail;

import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.dpotepro.MatchItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds MatchItem rows loaded a page at a time from "rows$$total^page" strings.
 */
public class PagedItems extends TimedCache {
    private List<MatchItem> rqItems = new ArrayList();
    private int totalCount = 0;
    private int currentPage = 0;

    private void clearItems() {
        this.rqItems.clear();
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * When the "$$" part or either count is missing, nothing changes, not even with clear set.
     * Rows with fewer than 17 fields are skipped, and fields 9 and 12 are true only for "1".
     */
    public void parseResult(String data, boolean clear) {
        String[] arr1 = data.split("\\$\\$", -1);
        if (arr1.length >= 2) {
            String[] arr2 = arr1[1].split("\\^", -1);
            if (arr2.length >= 2) {
                this.totalCount = CommonUtils.parseIntOrZero(arr2[0]);
                this.currentPage = CommonUtils.parseIntOrZero(arr2[1]);
                if (clear) {
                    clearItems();
                }
                String[] arr3 = arr1[0].split("\\!", -1);
                for (int i = 0; i < arr3.length; i++) {
                    String[] arr4 = arr3[i].split("\\^", -1);
                    if (arr4.length >= 17) {
                        MatchItem item = new MatchItem(CommonUtils.parseIntOrZero(arr4[0]), arr4[1], arr4[2], arr4[3], arr4[4], arr4[5], arr4[6], arr4[7], arr4[8], "1".equals(arr4[9]), arr4[10], arr4[11], "1".equals(arr4[12]), arr4[13], arr4[14], arr4[15], arr4[16]);
                        this.rqItems.add(item);
                    }
                }
            }
        }
    }

    public List<MatchItem> getItems() {
        return this.rqItems;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    /**
     * Example: totalCount 3 and currentPage 3 give true. Before any successful parse both are 0,
     * so this is also true.
     */
    public boolean isAllLoaded() {
        return this.currentPage >= this.totalCount;
    }
}
