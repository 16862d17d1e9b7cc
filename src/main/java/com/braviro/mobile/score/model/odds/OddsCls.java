/*
 * Tracks the three odds values of one market and highlights the ones that moved. updateFrom
 * compares each incoming value with the stored one, sets that position's bit in upFlags or
 * downFlags, stores the new value and then posts a delayed message. When that message is handled,
 * the bits it names are cleared again. While the bits are set, renderOdds and applyOddsColor use
 * them to pick a background or text colour. The class is Parcelable for the three odds, isFeng and
 * both flag masks.
 */
package com.braviro.mobile.score.model.odds;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.CommonUtils;
import com.braviro.mobile.score.common2.Roles.OddsType;

import java.math.BigDecimal;

public class OddsCls implements Parcelable {

    /**
     * Starts every string as empty. The three- and four-argument constructors leave rqspfPanKou
     * null instead.
     */
    public OddsCls() {
        odds1 = "";
        odds2 = "";
        odds3 = "";
        rqspfPanKou = "";
    }

    /**
     * Each instance gets its own handler, unparcelled ones included. Handler's no-argument
     * constructor binds it to the looper of the constructing thread, so instances must be built on
     * a thread that has a looper.
     */
    private OddsHandler handler = new OddsHandler();
    /**
     * These are bit masks of OddsPosition values: a set bit marks that position as recently risen
     * (upFlags) or fallen (downFlags). updateOddsValue keeps a position's bit in at most one of
     * the two masks.
     */
    public int upFlags;
    public int downFlags;
    public String odds1, odds2, odds3, rqspfPanKou;
    public boolean isFeng;

    /**
     * Rounds half up to the given scale and pads with zeros, so 1.005 at scale 2 gives 1.01 and 2
     * gives 2.00.
     */
    private static String formatScale(BigDecimal dec, int scale) {
        return String.valueOf(dec.setScale(scale, BigDecimal.ROUND_HALF_UP));
    }
    private static class OddsHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Clears only the bits carried in the message. A position flagged again before this
            // message arrives therefore loses its highlight at this earlier time too.
            if (msg.what == 1985) {
                OddsCls odds = msg.getData().getParcelable("odds");
                int upValue = msg.getData().getInt("upValue");
                int downValue = msg.getData().getInt("downValue");
                odds.clearChangeFlags(upValue, true);
                odds.clearChangeFlags(downValue, false);
            }
        }
    }
    /**
     * Parses s exactly, so "0.125" becomes "0.13". An empty or non-numeric string makes the
     * BigDecimal constructor throw NumberFormatException.
     */
    public static String formatTwoDecimals(String s) {
        return formatScale( new BigDecimal(s), 2);
    }

    /**
     * 数字枚举，用于转以及比较
     */
    public enum OddsPosition {
        /**
         * Each value is a distinct power of two, so positions combine into one int mask; all three
         * set gives 7.
         */
        odds_1(0x1), odds_2(0x2), odds_3(0x4);

        final int value;

        OddsPosition(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 1.005 rounds to 1.01, not to 1.00 as the
     * exact binary value would.
     */
    public static String formatDouble(double s) {
        return formatScale(BigDecimal.valueOf(s), 2);
    }

    /**
     * Collects the positions flagged in each mask and, if there are any, posts message 1985 after
     * delay milliseconds carrying this object and both masks. For example, upFlags 5 and downFlags
     * 2 give upValue 5 and downValue 2. A position already found in upFlags is not checked against
     * downFlags.
     */
    private void scheduleHighlight(int delay) {
        OddsPosition[] values = OddsPosition.values();
        int upValue = 0;
        int downValue = 0;
        for (OddsPosition position : values) {
            if (upFlags != 0 && (position.getValue() & upFlags) == position.getValue()) {
                upValue += position.getValue();
            } else if (downFlags != 0 && (position.getValue() & downFlags) == position.getValue()) {
                downValue += position.getValue();
            }
        }
        if (upValue != 0 || downValue != 0) {
            Message message = new Message();
            message.what = 1985;
            Bundle bundle = new Bundle();
            bundle.putParcelable("odds", this);
            bundle.putInt("upValue", upValue);
            bundle.putInt("downValue", downValue);
            message.setData(bundle);
            handler.sendMessageDelayed(message, delay);
        }
    }

    /**
     * Removes from upFlags (isUp) or from downFlags each position that is set both there and in
     * changeFlags. The subtraction acts as a bit clear and cannot borrow, because the bit is
     * checked as set first. For example, upFlags 5 with changeFlags 1 leaves 4, and with
     * changeFlags 2 it stays 5.
     */
    private void clearChangeFlags(int changeFlags, boolean isUp) {

        if (isUp) {
            for (OddsPosition position : OddsPosition.values()) {
                if ((position.getValue() & upFlags) == position.getValue() &&
                        (position.getValue() & changeFlags) == position.getValue()) {
                    upFlags -= position.getValue();
                }
            }
        } else {
            for (OddsPosition position : OddsPosition.values()) {
                if ((position.getValue() & downFlags) == position.getValue() &&
                        (position.getValue() & changeFlags) == position.getValue()) {
                    downFlags -= position.getValue();
                }
            }
        }
    }

    /**
     * Uses the sign of CommonUtils.compareAbsStrings(update, current). A positive result adds the
     * position's bit to upFlags and drops it from downFlags, a negative result does the reverse,
     * and zero leaves both masks alone. The bit is only added when it is absent, so the addition
     * never carries into a neighbouring bit. The new string is stored in every case.
     */
    private void updateOddsValue(OddsPosition position, String current, String update) {
        int change = CommonUtils.compareAbsStrings(update, current);
        if (change > 0) {
            // For example, odds_2 with downFlags 2 and a positive change: upFlags gains 2 and
            // downFlags drops to 0.
            if (upFlags == 0 || (position.getValue() & upFlags) != position.getValue()) {
                upFlags += position.getValue();
                if (downFlags != 0 && ((position.getValue() & downFlags) == position.getValue())) {
                    downFlags -= position.getValue();
                }
            }
        } else if (change < 0) {
            if (downFlags == 0 || (position.getValue() & downFlags) != position.getValue()) {
                downFlags += position.getValue();
                if (upFlags != 0 && ((position.getValue() & upFlags) == position.getValue())) {
                    upFlags -= position.getValue();
                }
            }
        }

        if (position == OddsPosition.odds_1) {
            odds1 = update;
        } else if (position == OddsPosition.odds_2) {
            odds2 = update;
        } else if (position == OddsPosition.odds_3) {
            odds3 = update;
        }
    }

    public static String formatFloat(float f) {
        return formatScale(new BigDecimal(Float.toString(f)), 2);
    }

    /**
     * Sets change_up or change_down as the background when the position is flagged (up checked
     * first), and 0 otherwise. The stored value for the position then goes to
     * CommonUtils.bindOddsColor together with dynamicValue and color.
     */
    public void renderOdds(TextView view, OddsPosition position, String dynamicValue, OddsType oddsType, int color) {
        int backgroundRes = 0;
        if (upFlags != 0 && (position.getValue() & upFlags) == position.getValue()) {
            backgroundRes = R.drawable.change_up;
        } else if (downFlags != 0 && (position.getValue() & downFlags) == position.getValue()) {
            backgroundRes = R.drawable.change_down;
        }
        ViewKt.setBackgroundResourceId(view, backgroundRes);
        String value = "";
        if (position == OddsPosition.odds_1) {
            value = odds1;
        } else if (position == OddsPosition.odds_2) {
            value = odds2;
        } else if (position == OddsPosition.odds_3) {
            value = odds3;
        }
        CommonUtils.bindOddsColor(view, value, dynamicValue, oddsType, color);
    }

    /**
     * All three comparisons must run against the old values before scheduleHighlight reads the
     * masks they set. rqspfPanKou and isFeng are copied without comparison and set no flags.
     */
    public void updateFrom(OddsCls newOdds, int delay) {
        updateOddsValue(OddsPosition.odds_1, odds1, newOdds.odds1);
        updateOddsValue(OddsPosition.odds_2, odds2, newOdds.odds2);
        updateOddsValue(OddsPosition.odds_3, odds3, newOdds.odds3);
        rqspfPanKou = newOdds.rqspfPanKou;
        isFeng = newOdds.isFeng;
        scheduleHighlight(delay);
    }

    /**
     * reverse picks OddsType.isPanKouToXY instead of OddsType.isPanKou, and the colour passed on
     * is 0.
     */
    public void renderPanKou(TextView view, OddsPosition position, String value, boolean reverse) {
        renderOdds(view, position, value, reverse ? OddsType.isPanKouToXY : OddsType.isPanKou, 0);
    }

    public void renderOddsDefault(TextView view, OddsPosition position, String value) {
        renderOdds(view, position, value, OddsType.isOdds, 0);
    }

    /**
     * Checks only odds1; a null, empty or whitespace-only value counts as empty.
     */
    public boolean isPanKouEmpty() {
        return odds1 == null || odds1.trim().equals("");
    }

    /**
     * colorRes 0 falls back to R.color.color_normal. An up or down flag on the position then
     * overrides it, with up checked first.
     */
    public void applyOddsColor(TextView view, OddsPosition position, OddsType oddsType, @ColorRes int colorRes) {
        int color = colorRes == 0 ? R.color.color_normal : colorRes;
        if (upFlags != 0 && (position.getValue() & upFlags) == position.getValue()) {
            color = R.color.color_odds_up;
        } else if (downFlags != 0 && (position.getValue() & downFlags) == position.getValue()) {
            color = R.color.color_odds_down;
        }
        TextViewKt.setTextColorRes(view, color);
        String value = "";
        if (position == OddsPosition.odds_1) {
            value = odds1;
        } else if (position == OddsPosition.odds_2) {
            value = odds2;
        } else if (position == OddsPosition.odds_3) {
            value = odds3;
        }
        CommonUtils.setOddsText(view, value, oddsType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // A null field concatenates as "null", so only three empty strings give the empty result.
        // Otherwise, when isFeng is set, the single-character literal replaces the listed values.
        String content = odds1 + odds2 + odds3;
        if (content.equals("")) {
            return "";
        }
        return isFeng ? "封" : "odds_1:" + odds1 + ",odds_2:" + odds2 + ",odds_3:" + odds3;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.odds1);
        dest.writeString(this.odds2);
        dest.writeString(this.odds3);
        dest.writeByte(this.isFeng ? (byte) 1 : (byte) 0);
        dest.writeInt(this.upFlags);
        dest.writeInt(this.downFlags);
    }

    public OddsCls(String odds1, String odds2, String odds3) {
        this.odds1 = odds1;
        this.odds2 = odds2;
        this.odds3 = odds3;
    }

    public OddsCls(String odds1, String odds2, String odds3, boolean isFeng) {
        this.odds1 = odds1;
        this.odds2 = odds2;
        this.odds3 = odds3;
        this.isFeng = isFeng;
    }

    public OddsCls(String odds1, String odds2, String odds3, String rqspfPanKou, boolean isFeng) {
        this.odds1 = odds1;
        this.odds2 = odds2;
        this.odds3 = odds3;
        this.rqspfPanKou = rqspfPanKou;
        this.isFeng = isFeng;
    }

    protected OddsCls(Parcel in) {
        this.odds1 = in.readString();
        this.odds2 = in.readString();
        this.odds3 = in.readString();
        this.isFeng = in.readByte() != 0;
        this.upFlags = in.readInt();
        this.downFlags = in.readInt();
    }

    /**
     * The Parcelable contract needs this; it rebuilds instances through the Parcel constructor.
     */
    public static final Creator<OddsCls> CREATOR = new Creator<OddsCls>() {
        @Override
        public OddsCls createFromParcel(Parcel source) {
            return new OddsCls(source);
        }

        @Override
        public OddsCls[] newArray(int size) {
            return new OddsCls[size];
        }
    };
}
