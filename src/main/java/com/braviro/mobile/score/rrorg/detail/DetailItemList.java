/*
 * Builds and maintains the ordered list of GuessItem rows for a match detail screen from server
 * strings split on "$$" into sections, "!" into rows and "^" into fields. Each apply method first
 * removes the row types it owns from detailItems, walking backwards, then inserts or appends fresh
 * rows, so rows owned by other apply methods survive between calls. The guess-list methods carry
 * each row's selected flag over by lottery id. bindMatch and bindZqMatch attach a match object to
 * an already-built type-1 row, and updateBuyState changes betting flags on an existing row.
 * detailItems is the live list handed to callers, so each apply call changes what they already
 * hold.
 */
package com.braviro.mobile.score.rrorg.detail;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.rrorg.TimedCache;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common.HandicapFormatter;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.common2.AppConstants;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;
import com.braviro.mobile.score.model.guess.GuessItem;
import com.braviro.mobile.score.model.dpotepro.RankingItem;

import gggd.rpd.topped.stdgge.util.NumberUtil;
import gggd.rpd.topped.stdgge.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailItemList extends TimedCache {
    /**
     * rqItems is only returned and cleared in this class; no method here fills it.
     */
    List<GuessItem> rqItems = new ArrayList<>();
    /**
     * hotItems is only returned here; no method in this class adds to it.
     */
    List<RankingItem> hotItems = new ArrayList<>();
    /**
     * The rendered rows in display order. setDetailItems swaps in the caller's own list rather
     * than copying it, so both sides then share one list.
     */
    List<GuessItem> detailItems = new ArrayList<>();

    /**
     * Parses two caret strings laid out name^value^odds^odds^result. The -1 split limit keeps
     * trailing empty fields, so "a^^^^" still yields five fields; fewer than five leaves every
     * value from that string empty. For rqInfo "X^-3.5^1.8^1.9^W", rqValue is "-3.5", guestRq is
     * "3.5" and homeRq stays empty, while "3.5" would go to homeRq instead. dxValue is passed to
     * the constructor twice, and resolveColors runs before the row is returned.
     */
    private GuessItem buildGuessItem(String guessId, Lq_Match lqMatch, String rqInfo, String dxInfo, int kind) {
        String[] rqFields = rqInfo.split("\\^", -1);
        String rqValue = "";
        String homeRq = "";
        String guestRq = "";
        String rqName = "";
        String rqHomeOdds = "";
        String rqGuestOdds = "";
        String rqResult = "";
        if (rqFields.length >= 5) {
            rqValue = rqFields[1];
            // a value containing "-" goes to the guest side without the sign
            if (rqValue.contains("-")) {
                guestRq = rqValue.replace("-", "");
            } else {
                homeRq = rqValue;
            }
            rqName = rqFields[0];
            rqHomeOdds = rqFields[2];
            rqGuestOdds = rqFields[3];
            rqResult = rqFields[4];
        }

        String[] dxFields = dxInfo.split("\\^", -1);
        String dxValue = "";
        String bigLabel = "";
        String smallLabel = "";
        String dxName = "";
        String dxBigOdds = "";
        String dxSmallOdds = "";
        String dxResult = "";
        if (dxFields.length >= 5) {
            dxValue = dxFields[1];
            // Each label is a fixed prefix character, a space and dxValue. Both are left empty
            // when dxValue is empty, so a prefix never appears on its own.
            bigLabel = dxValue.equals("") ? "" : "\u5927 " + dxValue;
            smallLabel = dxValue.equals("") ? "" : "\u5c0f " + dxValue;
            dxName = dxFields[0];
            dxBigOdds = dxFields[2];
            dxSmallOdds = dxFields[3];
            dxResult = dxFields[4];
        }

        GuessItem item = new GuessItem(guessId, null, lqMatch, rqValue, dxValue, homeRq, rqName, guestRq, rqHomeOdds, bigLabel, dxName, smallLabel, dxBigOdds, rqGuestOdds, rqResult, dxSmallOdds, dxResult, kind, dxValue);
        item.resolveColors();
        return item;
    }

    /**
     * Attaches lq_match only to the first row whose itemType is 1, then stops. Does nothing when
     * no such row exists.
     */
    public void bindMatch(Lq_Match lq_match) {
        for (int i = 0; i < detailItems.size(); i++) {
            if (this.detailItems.get(i).itemType == 1) {
                this.detailItems.get(i).lqMatch = lq_match;
                return;
            }
        }
    }

    public List<GuessItem> getDetailItems() {
        return this.detailItems;
    }

    /**
     * Replaces rows of types 4, 5, 7, 8 and 10 with a rebuilt tail. Rows of 29 or more fields
     * become GuessItems. If none parse, one placeholder type-5 row is added. Otherwise, when
     * isMatch is true, a type-8 row and a type-7 row come first and the parsed rows follow; when
     * it is false, only the parsed rows are added. A type-10 row carrying AppConstants.appNotice
     * is appended last in every case.
     */
    public void applyGuessResult(String msg, boolean isMatch) {
        int i;
        List<String> lGuessDel = new ArrayList();
        List<String> lGuessKeep = new ArrayList();
        // drop the previous guess rows, remembering their lottery ids
        for (i = this.detailItems.size() - 1; i >= 0; i--) {
            GuessItem gitem = this.detailItems.get(i);
            // Walking from the end lets remove(i) run without shifting rows not yet visited. Only
            // type-4 rows contribute lottery ids; type-5 rows are dropped without one.
            if (gitem.itemType < 4 || gitem.itemType > 5) {
                if (gitem.itemType == 7 || gitem.itemType == 8 || gitem.itemType == 10) {
                    this.detailItems.remove(i);
                }
            } else {
                if (gitem.itemType == 4) {
                    lGuessDel.add(gitem.getLotteryId());
                    if (gitem.selected) {
                        lGuessKeep.add(gitem.getLotteryId());
                    }
                }
                this.detailItems.remove(i);
            }
        }
        // sections[1] is read for every parsed row, so a msg with valid rows also needs a "$$" part
        // after them.
        String[] sections = msg.split("\\$\\$", -1);
        // An empty sections[0] still gives one empty row. It fails the field-count check, so the
        // placeholder path is taken.
        String[] rows = sections[0].split("!", -1);
        List<GuessItem> items = new ArrayList();
        boolean bAdd = false;
        for (String s : rows) {
            String[] fields = s.split("\\^", -1);
            if (fields.length >= 29) {
                // Fields 3, 19, 20 and 21 become true only when exactly "1". Fields 27 and 28 go
                // through parseIntOrZero.
                GuessItem item = new GuessItem(fields[0], fields[1], fields[2], fields[3].equals("1"), fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16], fields[17], fields[18], fields[19].equals("1"), fields[20].equals("1"), fields[21].equals("1"), fields[22], fields[23], fields[24], fields[25], fields[26], NumberUtil.parseIntOrZero(fields[27]), NumberUtil.parseIntOrZero(fields[28]));
                // Every row gets sections[1] as its image host. Selection example: if the removed
                // type-4 rows were A (selected) and B (not), new rows A, B and C get true, false
                // and true. With no removed rows, every new row starts unselected.
                item.setImgHostUrl(sections[1]);
                // rows not seen before are enabled when earlier rows existed; enabled rows stay enabled
                item.selected = lGuessDel.size() > 0 && !lGuessDel.contains(item.getLotteryId()) || lGuessKeep.contains(item.getLotteryId());
                items.add(item);
                bAdd = true;
            }
        }
        // Parsed rows are held in items until this point, so the type-8 and type-7 header rows,
        // when added, land ahead of them.
        if (!bAdd) {
            this.detailItems.add(new GuessItem(5, "\u6682\u65e0\u9ad8\u624b\u7ade\u731c", 2));
        } else {
            if (isMatch) {
                this.detailItems.add(new GuessItem(8));
                this.detailItems.add(new GuessItem(7, "\u66f4\u591a\u9ad8\u624b>", 2));
            }
            this.detailItems.addAll(items);
        }
        this.detailItems.add(new GuessItem(10, AppConstants.appNotice, 2));
    }

    /**
     * Stores the given list itself. Later apply calls mutate the caller's list directly.
     */
    public void setDetailItems(List<GuessItem> topUserList) {
        this.detailItems = topUserList;
    }

    public List<GuessItem> getRqItems() {
        return this.rqItems;
    }

    /**
     * Uses the same selection carry-over as applyGuessResult, with these differences: only type-4
     * and type-5 rows are replaced, and rows of 29 or more fields are appended straight to
     * detailItems with no header or notice rows. Here fields 3 and 11 become booleans, and fields
     * 27 and 28 stay strings. Rows of types 7, 8 and 10 stay in place, so new rows follow them,
     * and a placeholder type-5 row is appended when nothing parses.
     */
    public void applySimpleResult(String msg) {
        List<String> lGuessDel = new ArrayList();
        List<String> lGuessKeep = new ArrayList();
        for (int i = this.detailItems.size() - 1; i >= 0; i--) {
            GuessItem gitem = this.detailItems.get(i);
            if (gitem.itemType >= 4 && gitem.itemType <= 5) {
                if (gitem.itemType == 4) {
                    lGuessDel.add(gitem.getLotteryId());
                    if (gitem.selected) {
                        lGuessKeep.add(gitem.getLotteryId());
                    }
                }
                this.detailItems.remove(i);
            }
        }
        String[] sections = msg.split("\\$\\$", -1);
        String[] rows = sections[0].split("!", -1);
        boolean bAdd = false;
        for (String s : rows) {
            String[] fields = s.split("\\^", -1);
            if (fields.length >= 29) {
                GuessItem item = new GuessItem(fields[0], fields[1], fields[2], fields[3].equals("1"), fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11].equals("1"), fields[12], fields[13], fields[14], fields[15], fields[16], fields[17], fields[18], fields[19], fields[20], fields[21], fields[22], fields[23], fields[24], fields[25], fields[26], fields[27], fields[28]);
                item.setImgHostUrl(sections[1]);
                item.selected = lGuessDel.size() > 0 && !lGuessDel.contains(item.getLotteryId()) || lGuessKeep.contains(item.getLotteryId());
                this.detailItems.add(item);
                bAdd = true;
            }
        }
        if (!bAdd) {
            this.detailItems.add(new GuessItem(5, "\u6682\u65e0\u9ad8\u624b\u53c2\u4e0e", 2));
        }
    }

    public void clearRqItems() {
        this.rqItems.clear();
    }

    /**
     * Follows the pattern of applyGuessResult with a 26-field row layout: field 18 becomes a
     * boolean, and fields 24 and 25 are parsed as ints. A type-5 row is removed only when its
     * pageKind is 2, so type-5 rows with any other pageKind survive this call. The type-7 header
     * text differs from the one in applyGuessResult.
     */
    public void applyDetailResult(String msg, boolean isMatch) {
        int i;
        List<String> lGuessDel = new ArrayList();
        List<String> lGuessKeep = new ArrayList();
        for (i = this.detailItems.size() - 1; i >= 0; i--) {
            GuessItem gItem = this.detailItems.get(i);
            if (gItem.itemType == 4 || (gItem.itemType == 5 && gItem.pageKind == 2)) {
                if (gItem.itemType == 4) {
                    lGuessDel.add(gItem.getLotteryId());
                    if (gItem.selected) {
                        lGuessKeep.add(gItem.getLotteryId());
                    }
                }
                this.detailItems.remove(i);
            } else if (gItem.itemType == 7 || gItem.itemType == 8 || gItem.itemType == 10) {
                this.detailItems.remove(i);
            }
        }
        String[] sections = msg.split("\\$\\$", -1);
        String[] rows = sections[0].split("!", -1);
        List<GuessItem> items = new ArrayList();
        boolean bAdd = false;
        for (String s : rows) {
            String[] fields = s.split("\\^", -1);
            if (fields.length >= 26) {
                GuessItem item = new GuessItem(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14], fields[15], fields[16], fields[17], fields[18].equals("1"), fields[19], fields[20], fields[21], fields[22], fields[23], NumberUtil.parseIntOrZero(fields[24]), NumberUtil.parseIntOrZero(fields[25]));
                item.setImgHostUrl(sections[1]);
                item.selected = lGuessDel.size() > 0 && !lGuessDel.contains(item.getLotteryId()) || lGuessKeep.contains(item.getLotteryId());
                items.add(item);
                bAdd = true;
            }
        }
        if (!bAdd) {
            this.detailItems.add(new GuessItem(5, "\u6682\u65e0\u9ad8\u624b\u7ade\u731c", 2));
        } else {
            if (isMatch) {
                this.detailItems.add(new GuessItem(8));
                this.detailItems.add(new GuessItem(7, "\u66f4\u591a\u9ad8\u624b>>", 2));
            }
            this.detailItems.addAll(items);
        }
        this.detailItems.add(new GuessItem(10, AppConstants.appNotice, 2));
    }

    /**
     * Returns the first non-null row whose lottery id equals nLotteryId exactly. Returns null for
     * an empty list, a blank argument or no match; rows with blank ids never match.
     */
    public GuessItem findItemByLottery(String nLotteryId) {
        if (this.detailItems.isEmpty()) {
            return null;
        }
        if (StringUtils.isBlank(nLotteryId)) {
            return null;
        }
        for (GuessItem item : this.detailItems) {
            if (!(item == null || StringUtils.isBlank(item.getLotteryId()) || !item.getLotteryId().equals(nLotteryId))) {
                return item;
            }
        }
        return null;
    }

    /**
     * Same rule as bindMatch, but sets zqMatch on the first type-1 row only.
     */
    public void bindZqMatch(Zq_Match match) {
        for (int i = 0; i < detailItems.size(); i++) {
            if (detailItems.get(i).itemType == 1) {
                detailItems.get(i).zqMatch = match;
                return;
            }
        }
    }

    public List<RankingItem> getHotItems() {
        return hotItems;
    }

    /**
     * Rebuilds the front rows from msg laid out guessId$$a$$b$$c$$d. Sections a and b feed the
     * first row pair, and c and d feed the optional second pair; only the first "!" entry of each
     * is read. If there are fewer than five sections, or sections 1 to 4 are all empty, it clears
     * everything (kept rows included), leaves one no-data row and returns false. Otherwise it
     * returns true.
     */
    public boolean applyLqResult(Lq_Match lqMatch, String msg, boolean bRefresh, boolean isMatch) {
        // keep rows of types 4, 7, 8 and 10; the rest is rebuilt below
        for (int i = detailItems.size() - 1; i >= 0; i--) {
            int itemType = detailItems.get(i).itemType;
            if (itemType == 4 || itemType == 7 || itemType == 8 || itemType == 10) {
            } else {
                detailItems.remove(i);
            }
        }

        String[] sections = msg.split("\\$\\$", -1);

        if (sections.length < 5) {
            detailItems.clear();
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.tvNoData), 1));
            return false;
        }

        // The concatenation is empty only when all four sections are empty. For example,
        // "id$$$$$$$$" has five sections and takes this branch.
        if ((sections[1] + sections[2] + sections[3] + sections[4]).equals("")) {
            detailItems.clear();
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.tvNoData), 1));
            return false;
        }

        String guessId = sections[0];
        String[] homeVsguest = sections[1].split("!", -1);
        String[] homeVsguestDx = sections[2].split("!", -1);
        String[] homeVsguest2 = sections[3].split("!", -1);
        String[] homeVsguestDx2 = sections[4].split("!", -1);

        int iFront = 0;
        GuessItem item = buildGuessItem(guessId, lqMatch, homeVsguest[0], homeVsguestDx[0], 1);
        // Inserting at fixed indices puts the header and line rows ahead of the kept rows of types
        // 4, 7, 8 and 10, which shift down.
        detailItems.add(0, new GuessItem(lqMatch, 1));
        detailItems.add(1, item);

        boolean bint1 = false;
        boolean bint3 = false;
        String[] split = homeVsguest2[0].split("\\^", -1);
        String[] split2 = homeVsguestDx2[0].split("\\^", -1);
        // The second pair is built when either of its strings has a value field that is present,
        // non-empty and not the literal "999". The length check guards the index.
        if (split.length > 1 && (!split[1].equals("")) && (!split[1].equals("999"))) {
            bint1 = true;
        }
        if (split2.length > 1 && (!split2[1].equals("")) && (!split2[1].equals("999"))) {
            bint3 = true;
        }

        if (bint1 || bint3) {
            item = buildGuessItem(guessId, lqMatch, homeVsguest2[0], homeVsguestDx2[0], 2);
            detailItems.add(2, new GuessItem(lqMatch, 2));
            detailItems.add(3, item);
            iFront += 2;
        }
        // iFront counts the optional second pair, so the type-9 row lands right after the front
        // rows: at index 2 with one pair, or index 4 with two.
        if (!isMatch) {
            detailItems.add(iFront + 2, new GuessItem(9));
        }
        // Unless this is a refresh, the loading row goes at the very end, after any kept rows.
        if (!bRefresh) {
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.loading), 2));
        }
        return true;
    }

    /**
     * Changes at most one row: the first whose itemType equals keyType and whose msg matches a
     * rule. "1" or "2" (plus "5" or "6" when lqKind is 2) turns off both rq-side betable flags and
     * stores msg in betInfoRq. "3" or "4" (plus "7" or "8" when lqKind is 2) does the same for the
     * dx side. resolveColors runs again before returning. A row whose lqKind is not 2 ignores "5"
     * to "8", so the search moves on to the next row of that type.
     */
    public void updateBuyState(int keyType, String msg) {
        for (int i = 0; i < detailItems.size(); i++) {
            GuessItem gItem = detailItems.get(i);
            if (gItem.itemType == keyType) {
                if (msg.equals("1") || msg.equals("2")
                        || (gItem.lqKind == 2 && (msg.equals("5") || msg.equals("6")))) {
                    gItem.homeBetableRq = false;
                    gItem.guestRqBetable = false;
                    gItem.betInfoRq = msg;
                    gItem.resolveColors();
                    return;
                }
                if (msg.equals("3")
                        || msg.equals("4")
                        || (gItem.lqKind == 2 && (msg.equals("7")
                            || msg.equals("8")))) {
                    gItem.homeBetableDx = false;
                    gItem.guestBetableDx = false;
                    gItem.betInfoDx = msg;
                    gItem.resolveColors();
                    return;
                }
            }
        }
    }

    /**
     * Keeps rows of types 4, 7, 8 and 10 and rebuilds one row from msg laid out id$$home$$guest,
     * reading only the first "!" entry of each side. Fewer than three sections clears every row,
     * kept ones included, and leaves one no-data row. A side with fewer than eight "^" fields
     * keeps empty values, but the row is still built and inserted at index 0. There is no
     * all-empty check, unlike applyLqResult.
     */
    public void applyZqDetail(Zq_Match zMatch, String msg, boolean bRefresh, boolean isMatch) {
        int i;
        for (i = detailItems.size() - 1; i >= 0; i--) {
            int itemType = detailItems.get(i).itemType;
            if (itemType == 4 || itemType == 7 || itemType == 8 || itemType == 10) {
            } else {
                detailItems.remove(i);
            }
        }

        String[] sections = msg.split("\\$\\$", -1);
        if (sections.length < 3) {
            detailItems.clear();
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.tvNoData), 1));
            return;
        }

        String sGuessid = sections[0];
        String[] body1 = sections[1].split("!", -1);
        String[] body2 = sections[2].split("!", -1);

        String hhomeId = "";
        String hrqTimes = "";
        String hhomeName = "";
        String hRanking1 = "";
        String hresult1 = "";
        String hresult2 = "";
        String hresult3 = "";
        String hresult4 = "";
        String hresult5 = "";
        String[] body1Fields = body1[0].split("\\^", -1);
        if (body1Fields.length > 7) {
            hhomeId = body1Fields[1];
            // Field 1 is stored raw as the id and also formatted. The home side uses
            // formatHandicap, while the guest side uses formatHandicapValue at the matching step.
            hrqTimes = HandicapFormatter.formatHandicap(body1Fields[1]);
            hhomeName = body1Fields[0];
            hRanking1 = body1Fields[2];
            hresult1 = body1Fields[3];
            hresult2 = body1Fields[4];
            hresult3 = body1Fields[5];
            hresult4 = body1Fields[6];
            hresult5 = body1Fields[7];
        }

        String sguestId = "";
        String sguestName = "";
        String sRanking1 = "";
        String srqTimes = "";
        String sresult1 = "";
        String sresult2 = "";
        String sresult3 = "";
        String sresult4 = "";
        String sresult5 = "";
        String[] body2Fields = body2[0].split("\\^", -1);
        if (body2Fields.length > 7) {
            sguestId = body2Fields[1];
            srqTimes = HandicapFormatter.formatHandicapValue(body2Fields[1]);
            sguestName = body2Fields[0];
            sRanking1 = body2Fields[2];
            sresult1 = body2Fields[3];
            sresult2 = body2Fields[4];
            sresult3 = body2Fields[5];
            sresult4 = body2Fields[6];
            sresult5 = body2Fields[7];
        }

        GuessItem item = new GuessItem(sGuessid, zMatch, null, hhomeId, sguestId, hresult3, hhomeName, hresult4, hRanking1, sresult3, sguestName, sresult4, sRanking1, hresult1, hresult2, sresult1, sresult2, hrqTimes, srqTimes, hresult5, sresult5);
        item.resolveColors();
        detailItems.add(0, item);

        // When isMatch is false, the type-3 row goes directly after the built row. The loading row
        // is appended at the end unless refreshing.
        if (!isMatch) {
            detailItems.add(1, new GuessItem(3));
        }
        if (!bRefresh) {
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.loading), 2));
        }
    }

    /**
     * Unlike the other rebuilds, this removes only types 1 to 3 and 5, so every other row type
     * survives. msg needs at least four "$$" sections: id, home, guest and a caret-separated
     * status part; fewer clears all rows and leaves one no-data row. Each side needs nine or more
     * fields, or its values stay empty. A header row, the built row and a type-3 row are always
     * inserted at indices 0, 1 and 2.
     */
    public void applyZqResult(Zq_Match zMatch, String msg, boolean bRefresh) {
        int i;
        for (i = detailItems.size() - 1; i >= 0; i--) {
            if ((detailItems.get(i).itemType >= 1 && detailItems.get(i).itemType <= 3)
                    || detailItems.get(i).itemType == 5) {
                detailItems.remove(i);
            }
        }

        String[] sections = msg.split("\\$\\$", -1);
        if (sections.length < 4) {
            detailItems.clear();
            detailItems.add(new GuessItem(5, ResUtils.getString(R.string.tvNoData), 1));
            return;
        }

        String sguessId = sections[0];
        String[] body1 = sections[1].split("!", -1);
        String[] body2 = sections[2].split("!", -1);
        String[] exList = sections[3].split("\\^", -1);

        String[] body1Fields = body1[0].split("\\^", -1);
        String hhomeId = "";
        String hhomeName = "";
        String hRanking = "";
        String hhomeRqt = "";
        String hhomeRqt2 = "";
        String hhomeWinOdds = "";
        String hhomeDrawOdds = "";
        String hresult4 = "";
        String hresult5 = "";
        String hresult6 = "";
        if (body1Fields.length >= 9) {
            hhomeId = body1Fields[1];
            // After this step, at most one of hhomeRqt and hhomeRqt2 is non-empty.
            hhomeRqt = HandicapFormatter.formatHandicap(body1Fields[1]);
            // a handicap containing "受" moves to hhomeRqt2 without that character
            if (hhomeRqt.contains("受")) {
                hhomeRqt2 = hhomeRqt.replace("受", "");
                hhomeRqt = "";
            }
            hhomeName = body1Fields[0];
            hRanking = body1Fields[2];
            hhomeWinOdds = body1Fields[3];
            hhomeDrawOdds = body1Fields[5];
            hresult4 = body1Fields[6];
            hresult5 = body1Fields[7];
            hresult6 = body1Fields[8];
        }

        String sguestId = "";
        String sguestName = "";
        String sRanking = "";
        String srqTimes2 = "";
        String srqTimes3 = "";
        String dxValue = "";
        String sguestWinOdds = "";
        String sguestDrawOdds = "";
        String sresult4 = "";
        String sresult5 = "";
        String sresult6 = "";
        String[] body2Fields = body2[0].split("\\^", -1);
        if (body2Fields.length >= 9) {
            sguestId = body2Fields[1];
            srqTimes2 = HandicapFormatter.formatHandicapValue(body2Fields[1]);
            // Both labels share the formatted guest value, each with a different fixed prefix.
            // There is no empty check here, unlike the labels in buildGuessItem.
            srqTimes3 = "\u5927 " + srqTimes2;
            dxValue = "\u5c0f " + srqTimes2;
            sguestName = body2Fields[0];
            sRanking = body2Fields[2];
            sguestWinOdds = body2Fields[3];
            sguestDrawOdds = body2Fields[5];
            sresult4 = body2Fields[6];
            sresult5 = body2Fields[7];
            sresult6 = body2Fields[8];
        }

        GuessItem item = new GuessItem(sguessId, zMatch, hhomeId, sguestId, hhomeRqt, hhomeName, hhomeRqt2, hRanking, srqTimes3, sguestName, dxValue, sRanking, hresult4, hhomeDrawOdds, hresult5, hresult6, sresult4, sguestDrawOdds, sresult5, sresult6, hhomeWinOdds, sguestWinOdds, srqTimes2);
        item.resolveColors();
        detailItems.add(0, new GuessItem(zMatch));
        detailItems.add(1, item);
        detailItems.add(2, new GuessItem(3));
        // The status part needs more than three fields, and field 3 selects the tail row. Status 1
        // adds a fixed placeholder, status 2 a countdown message built from the number in field 1,
        // and status 3 a loading row unless refreshing. Any other value, or too few fields, adds
        // nothing.
        if (exList.length > 3) {
            int status = CommonUtils.parseIntOrZero(exList[3]);
            if (status == 1) {
                detailItems.add(new GuessItem(5, "\u6682\u65e0\u9ad8\u624b\u53c2\u4e0e", 2));
            } else if (status == 2) {
                detailItems.add(new GuessItem(5, "还有" + CommonUtils.parseIntOrZero(exList[1]) + "分钟后可参与竞猜", 2));
            } else if (status == 3) {
                if (!bRefresh) {
                    detailItems.add(new GuessItem(5, ResUtils.getString(R.string.loading), 2));
                }
            }
        }
    }
}
