/*
 * Accumulates MatchItem rows across paged responses. parseResult reads two header numbers from the
 * second "$$" section, optionally empties the list, then appends each "!"-separated row that has
 * 17 or more "^" fields. With clear set to true, a response replaces the earlier rows; with false,
 * it appends to them. getCurrentPage and getTotalCount expose the two header numbers, and
 * isAllLoaded compares them.
 */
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
    /**
     * getItems returns this list directly, so holders see rows appended by later parses.
     */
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
     * A malformed response changes nothing, even with clear set: that means fewer than two
     * sections, or a header with fewer than two fields. The header values are stored before the
     * rows are read. Rows with fewer than 17 fields are skipped, including the single empty row an
     * empty row section produces. Field 0 is parsed as an int, and fields 9 and 12 become true
     * only when exactly "1".
     */
    public void parseResult(String data, boolean clear) {
        String[] sections = data.split("\\$\\$", -1);
        if (sections.length >= 2) {
            String[] pageInfo = sections[1].split("\\^", -1);
            if (pageInfo.length >= 2) {
                this.totalCount = CommonUtils.parseIntOrZero(pageInfo[0]);
                this.currentPage = CommonUtils.parseIntOrZero(pageInfo[1]);
                if (clear) {
                    clearItems();
                }
                String[] rows = sections[0].split("\\!", -1);
                for (int i = 0; i < rows.length; i++) {
                    String[] fields = rows[i].split("\\^", -1);
                    if (fields.length >= 17) {
                        MatchItem item = new MatchItem(CommonUtils.parseIntOrZero(fields[0]), fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], "1".equals(fields[9]), fields[10], fields[11], "1".equals(fields[12]), fields[13], fields[14], fields[15], fields[16]);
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
     * Both counters start at 0, so this is true before any successful parse. For example, header
     * "5^3" gives false and "5^5" gives true.
     */
    public boolean isAllLoaded() {
        return this.currentPage >= this.totalCount;
    }
}
