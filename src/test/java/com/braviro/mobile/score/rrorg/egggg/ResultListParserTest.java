/*
 * Checks ResultListParser on the announcement list's text format. article builds one row of 19
 * fields with the given id and title, and the block after "$$" gives total pages and current page,
 * as "3^2" leading to 3 and 2 shows. A refresh replaces the items, a later page adds to them, and
 * an answer without blocks changes nothing.
 */
package com.braviro.mobile.score.rrorg.egggg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.braviro.mobile.score.model.qiuyou.ArticleSummaryItem;

/**
 * The announcement list's text format: articles ("!" between rows, "^" between fields) and a
 * paging block after "$$"; titles as "title^id" rows.
 */
public class ResultListParserTest {

    private static String article(int id, String title) {
        return id + "^" + title + "^12^2024-05-01^30001^fan^a.png^7^group^desc^^0^0^1^g.png^3^1^0^5";
    }

    @Test
    public void pagesAccumulateUntilARefreshAndAnEmptyAnswerKeepsTheList() {
        ResultListParser parser = new ResultListParser();
        // The row "2^too short" has too few fields and is dropped, so this first page gives one
        // item.
        parser.parseResult(article(1, "First") + "!" + "2^too short" + "$$" + "3^1", true);
        // With refresh false the second page is appended, giving two items.
        parser.parseResult(article(2, "Second") + "$$" + "3^2", false);

        assertEquals(2, parser.getItems().size());
        ArticleSummaryItem first = (ArticleSummaryItem) parser.getItems().get(0);
        assertEquals("First", first.getTitle());
        assertEquals(true, first.isStick());
        assertEquals(3, parser.totalPages);
        assertEquals(2, parser.currentPage);

        // Even with refresh true, an answer without the expected blocks keeps the current list.
        parser.parseResult("no blocks", true);
        assertEquals(2, parser.getItems().size());

        // A refresh with a real page replaces the list, leaving only the new item.
        parser.parseResult(article(9, "Fresh") + "$$" + "1^1", true);
        assertEquals(1, parser.getItems().size());
        assertEquals("Fresh", ((ArticleSummaryItem) parser.getItems().get(0)).getTitle());

        // The row without "^" is dropped, leaving one titled item with id 4.
        parser.parseTitles("Rules^4!broken");
        assertEquals(1, parser.getTitledItems().size());
        assertEquals(4, parser.getTitledItems().get(0).getId());
    }
}
