/*
 * Turns '!'-separated rows of '^'-separated fields into four lists of model objects and strings
 * kept on the instance. Each getter returns the live list, so a result holds only until the next
 * parse or clear. All four bet parsers write into the same bets list: parseBets always replaces
 * it, parseBetPage and parseRankingPage replace it only for page n == 1, and parseBetsSimple
 * always appends. Rows with too few fields are skipped without error, and two of the bet layouts
 * depend on ScoreApplication.appType.
 */
package com.braviro.mobile.score.rrorg.detail;

import com.braviro.mobile.score.app.ScoreApplication;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.model.dpotepro.RankingItem;
import com.braviro.mobile.score.model.dpotepro.SummaryItem;
import com.braviro.mobile.score.model.guess.PrizeUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses result strings whose rows are separated by '!' and fields by '^'.
 */
public class ResultParser
{
    /**
     * These fields are package-private, so classes in this package can read or change the lists
     * directly as well as through the getters.
     */
    List<RankingItem> bets;

    List<SummaryItem> gameList;

    List<PrizeUser> summaryList;

    List<String> stringList;

    public ResultParser()
    {
        this.bets = new ArrayList();
        this.gameList = new ArrayList();
        this.summaryList = new ArrayList();
        this.stringList = new ArrayList();
    }

    public void parseStrings(String content)
    {
        this.stringList.clear();
        // Every field is kept, empty ones included: "a^^b" gives ["a", "", "b"], and empty content
        // gives a single empty string.
        String[] items = content.split("\\^", -1);
        for(int i = 0; i < items.length; ++i)
        {
            this.stringList.add(items[i]);
        }

    }

    public List<String> getStringList()
    {
        return this.stringList;
    }

    public List<PrizeUser> getSummaries()
    {
        return this.summaryList;
    }

    public void parseSummaries(String content)
    {
        this.summaryList.clear();
        String[] items = content.split("\\!", -1);

        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);
            // Needs at least eight fields; extra ones are ignored.
            if(vals.length >= 8)
            {
                PrizeUser item = new PrizeUser(vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], vals[6],
                    vals[7]);
                this.summaryList.add(item);
            }
        }

    }

    public List<RankingItem> getBets()
    {
        return this.bets;
    }

    public void parseBetPage(String content, int n)
    {
        // n is the page number; only page 1 starts a fresh list, and later pages append.
        if(n == 1)
        {
            this.bets.clear();
        }
        String[] items = content.split("\\!", -1);
        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);
            RankingItem item;
            // appType 2 rows need 14 fields, with the forecast flag at index 12 and field 13
            // passed as a string. Other rows need 13 fields, with the flag at index 10 and fields
            // 11 and 12 converted to int.
            if(ScoreApplication.appType == 2)
            {
                if(vals.length >= 14)
                {
                    boolean isForecast = "1".equals(vals[12]);
                    // An empty string is inserted after field 8, so fields 9 to 11 land one
                    // argument later.
                    item = new RankingItem(vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8], "", vals[9], vals[10], vals[11], isForecast, vals[13]);
                    this.bets.add(item);
                }
            }
            else if(vals.length >= 13)
            {
                boolean isForecast = "1".equals(vals[10]);
                // Three empty strings follow field 8, so field 9 takes the argument position where
                // the appType 2 layout passes field 11.
                item = new RankingItem(vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8], "", "", "", vals[9], isForecast, CommonUtils.parseIntOrZero(vals[11]), CommonUtils.parseIntOrZero(vals[12]));
                this.bets.add(item);
            }
        }
    }

    /** Empties every list (a new date's prize page starts from nothing). */
    public void clear()
    {
        this.bets.clear();
        this.gameList.clear();
        this.summaryList.clear();
        this.stringList.clear();
    }

    public void clearGames()
    {
        this.gameList.clear();
    }

    public void clearBets()
    {
        this.bets.clear();
    }

    public void parseRankingPage(String content, int n)
    {
        if(n == 1)
        {
            this.bets.clear();
        }
        String[] items = content.split("\\!", -1);
        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);
            // Eight fields are required, but only fields 0 to 5 and the flag at 7 are read; field
            // 6 is never used.
            if(vals.length >= 8)
            {
                boolean isForercast = "1".equals(vals[7]);
                RankingItem item = new RankingItem(vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], isForercast);
                bets.add(item);
            }
        }
    }

    public void parseBetsSimple(String content)
    {
        // This method never clears the list, so each call adds to whatever it already holds. Field
        // 5 is skipped in both layouts. appType 2 needs 13 fields; other types need 11, with empty
        // strings in place of the appType 2 fields 10 and 11.
        String[] items = content.split("\\!", -1);

        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);
            RankingItem item;

            if(ScoreApplication.appType == 2)
            {
                if(vals.length >= 13)
                {
                    item = new RankingItem(vals[0], "", vals[1], vals[2], vals[3], vals[4], vals[6], vals[7], vals[8], vals[9], vals[10], vals[11], vals[12]);
                    this.bets.add(item);
                }
            }
            else if(vals.length >= 11)
            {
                item = new RankingItem(vals[0], "", vals[1], vals[2], vals[3], vals[4], vals[6], vals[7], vals[8], vals[9], "", "", vals[10]);
                this.bets.add(item);
            }
        }
    }

    public void parseBets(String content)
    {
        this.bets.clear();
        // A plain "!" splits the same way as the "\\!" used elsewhere, since '!' has no special
        // meaning in a regex.
        String[] items = content.split("!", -1);
        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);

            if(vals.length >= 13)
            {
                // The leading 0 and the int conversion of fields 11 and 12 give a 14-argument
                // call, a different RankingItem constructor from those in parseBetPage.
                RankingItem item = new RankingItem(0, vals[0], vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8], vals[9], vals[10],
                    CommonUtils.parseIntOrZero(vals[11]), CommonUtils.parseIntOrZero(vals[12]));
                this.bets.add(item);
            }
        }


    }

    public void parseGames(String content, int n)
    {
        // Follows the same paging rule as parseBetPage; rows need at least four fields.
        if(n == 1)
        {
            this.gameList.clear();
        }
        String[] items = content.split("\\!", -1);

        for(int i = 0; i < items.length; ++i)
        {
            String[] vals = items[i].split("\\^", -1);
            if(vals.length >= 4)
            {
                SummaryItem item = new SummaryItem(vals[0], vals[1], vals[2], vals[3]);
                this.gameList.add(item);
            }
        }
    }

    public List<SummaryItem> getGames()
    {
        return this.gameList;
    }
}
