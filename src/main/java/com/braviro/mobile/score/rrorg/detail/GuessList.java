/*
 * Keeps a growing list of MatchItem rows built from a delimited server reply, along with the total
 * and current counts that the same reply reports. parseGuessList fills the list, either appending
 * a page or, when reset is set, replacing it; isAllLoaded then compares the two counts to tell
 * whether more pages remain. updateGuess and findGuess later work on the same list and match rows
 * by their guid field. reset() returns everything to the empty, zero-count state the constructor
 * sets up.
 */
package com.braviro.mobile.score.rrorg.detail;

import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.model.dpotepro.MatchItem;

import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GuessList extends TimedCache
{
    /**
     * Shared by every method below; getGuessList hands out this same list object, so a caller's
     * view changes with each parse, update or reset.
     */
    private List<MatchItem> guessList;

    /**
     * Stored from the count section of the last reply that got past both early returns, and left
     * unchanged when a reply is rejected.
     */
    private int totalCount;

    private int currentCount;

    public GuessList()
    {
        this.guessList = new ArrayList();
        this.totalCount = 0;
        this.currentCount = 0;
    }

    public List<MatchItem> getGuessList()
    {
        return this.guessList;
    }

    private void clearList()
    {
        this.guessList.clear();
    }

    /**
     * Parses "rows$$total^current"; rows are separated by '!' and fields by '^'.
     */
    public void parseGuessList(String data, boolean alreadyLogin, int guessType, boolean reset)
    {
        // The -1 limit keeps trailing empty strings so field positions stay fixed; for
        // "a^b!c$$10^5" items is ["a^b!c", "10^5"]. A reply without "$$" returns here, leaving the
        // list and counts untouched.
        String[] items = data.split("\\$\\$", -1);
        if(items.length < 2)
        {
            return;
        }
        else
        {
            String[] dims = items[1].split("\\^", -1);
            if(dims.length < 2)
            {
                return;
            }
            else
            {
                // The counts are stored before any row is read, so they update even if every row
                // later turns out too short.
                this.totalCount = CommonUtils.parseIntOrZero(dims[0]);
                this.currentCount = CommonUtils.parseIntOrZero(dims[1]);

                // Without reset, rows go after the existing ones, which is how later pages
                // accumulate.
                if(reset)
                {
                    this.clearList();
                }
                // An empty row section still yields one empty row, which has a single field and is
                // dropped by the length checks below.
                String[] rows = items[0].split("\\!", -1);
                for(int i = 0; i < rows.length; i++)
                {
                    String[] vals = rows[i].split("\\^", -1);
                    MatchItem guess = null;
                    // Five layouts: logged in with type 2 needs 16 fields and the cancel flag at
                    // index 10; logged in with any other type needs 13 fields, flag at 10; logged
                    // out with type 1 needs 15 fields, flag at 11; logged out with type 2 needs 16
                    // fields, flag at 11; any other logged-out type needs 14 fields, flag at 11.
                    // Fields past the minimum are ignored.
                    if(alreadyLogin)
                    {
                        if(guessType == 2)
                        {
                            if(vals.length >= 16)
                            {
                                boolean bCanCancel = "1".equals(vals[10]);
                                // An empty string is inserted after field 13, so fields 14 and 15
                                // land one argument position later.
                                guess = new MatchItem(alreadyLogin, CommonUtils.parseIntOrZero(vals[0]), vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8],
                                    vals[9], bCanCancel, vals[11], vals[12], vals[13], "", vals[14], vals[15]);
                            }
                        }
                        else if(vals.length >= 13)
                        {
                            boolean bCanCancel = "1".equals(vals[10]);
                            guess = new MatchItem(alreadyLogin, CommonUtils.parseIntOrZero(vals[0]), vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8],
                                vals[9], bCanCancel, vals[11], vals[12]);

                        }

                    }
                    else if(guessType == 1)
                    {
                        if(vals.length >= 15)
                        {
                            boolean bCanCancel = "1".equals(vals[11]);

                            // Field 14 feeds both trailing booleans, so in this layout they are
                            // always equal.
                            guess = new MatchItem(alreadyLogin, CommonUtils.parseIntOrZero(vals[0]), vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8],
                                vals[9], vals[10], bCanCancel, vals[12], vals[13],"1".equals(vals[14]),"1".equals(vals[14]));
                        }
                    }
                    else if(guessType == 2)
                    {
                        if(vals.length >= 16)
                        {

                            boolean bCanCancel = "1".equals(vals[11]);

                            guess = new MatchItem(alreadyLogin, CommonUtils.parseIntOrZero(vals[0]), vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8],
                                vals[9], vals[10], bCanCancel, vals[12], vals[13], vals[14], "", vals[15]);
                        }
                    }
                    else if(vals.length >= 14)
                    {
                        boolean bCanCancel = "1".equals(vals[11]);

                        // The two trailing booleans are fixed at false for this layout.
                        guess = new MatchItem(alreadyLogin, CommonUtils.parseIntOrZero(vals[0]), vals[1], vals[2], vals[3], vals[4], vals[5], vals[6], vals[7], vals[8], vals[9],
                            vals[10], bCanCancel, vals[12], vals[13],false,false);

                    }
                    // Rows shorter than their layout needs leave guess null and are skipped
                    // without error.
                    if(guess != null)
                    {
                        this.guessList.add(guess);
                    }
                }
            }
        }
    }

    public int getCurrentCount()
    {
        return this.currentCount;
    }

    public int getTotalCount()
    {
        return this.totalCount;
    }

    public boolean isAllLoaded()
    {
        // True right after construction or reset, since 0 >= 0.
        return this.currentCount >= this.totalCount;
    }

    public void reset()
    {
        this.clearList();
        this.currentCount = 0;
        this.totalCount = 0;
    }

    public int updateGuess(String guessId, String value)
    {
        // Only the first row whose guid equals guessId is changed, with needQb set to "0", and its
        // index is returned so the caller can refresh that one position; -1 means no match. Rows
        // with a null guid are passed over.
        int count = this.guessList.size();
        for(int i = 0; i < count; ++i)
        {
            MatchItem guess = this.guessList.get(i);
            String gameGuid = guess.guid;
            if((gameGuid == null) || (!gameGuid.equals(guessId)))
            {
                continue;
            }
            guess.userGuess = value;
            guess.needQb = "0";
            return i;
        }
        return -1;
    }

    public MatchItem findGuess(String gameGuid)
    {
        // Returns null for an empty list, a null or empty id, or no match; null entries and
        // entries with an empty guid are skipped, and the first equal guid wins.
        if(this.guessList.isEmpty())
        {
            return null;
        }
        if(StringUtils.isNullOrEmpty(gameGuid))
        {
            return null;
        }
        Iterator<MatchItem> iterator = this.guessList.iterator();
        MatchItem g;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            g = iterator.next();
        }
        while((g == null) || (StringUtils.isNullOrEmpty(g.guid)) || (!g.guid.equals(gameGuid)));

        return  g;
    }
}
