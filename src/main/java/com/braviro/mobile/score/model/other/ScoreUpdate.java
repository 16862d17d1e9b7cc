/*
 * Carries one live change for a football or basketball match, selected by sportType, with
 * eventType naming what changed and eventCode qualifying it. Two instances are equal when the key
 * strings built from sport, event, team, code, score and red cards match, so hash-based
 * collections treat such updates as one. The two reminder builders turn an update into a
 * SoundEvent, or null, using AppConfig settings. The class also serves as a list item typed by
 * sport and travels in Parcels.
 */
package com.braviro.mobile.score.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.braviro.android.common.adapter.ListItem;
import com.braviro.mobile.score.common.AppConfig;
import com.braviro.mobile.score.model.Lq_Match;
import com.braviro.mobile.score.model.Zq_Match;

import java.util.Date;

public class ScoreUpdate implements Parcelable, ListItem {
    public static final int TYPE_SCORE = 1; // 比分
    public static final int TYPE_RED_CARD = 2; // 红卡
    public static final int TYPE_YELLOW_CARD = 3; // 黄卡
    public static final int TYPE_STATUS = 4; // 状态
    public static final int TYPE_REMAINING_TIME = 5; // 剩余时间
    public static final int TYPE_LIVE_TEXT = 6; // 文字直播
    public static final int TYPE_EXTRA_INFO = 7; // 加时信息
    public static final int TYPE_CORNER = 8; // 角球
    public static final int TYPE_MATCH_TIME = 9; // 比赛时间
    public static final int TYPE_OPEN_TIME = 10; // 开场时间
    /**
     * The _ALT names share the values of TYPE_RED_CARD and TYPE_YELLOW_CARD. TYPE_EXTRA_EVENT has
     * no case in describeEvent, which returns an empty string for it.
     */
    public static final int TYPE_RED_CARD_ALT = TYPE_RED_CARD;
    public static final int TYPE_YELLOW_CARD_ALT = TYPE_YELLOW_CARD;
    public static final int TYPE_EXTRA_EVENT = 11;

    /**
     * The value 2 selects the basketball branches in describeEvent and toString; any other value
     * is treated as football there.
     */
    public int sportType;
    /**
     * The match the update belongs to, as the live-change feeds give it.
     */
    public String matchId = "";
    /**
     * The value 2 counts as the home side in toString and in both reminder builders; any other
     * value is read as away.
     */
    public int teamSide;
    public int eventType;
    public int eventCode;
    public String teamName = "";
    public String matchTime = "";
    public String startTime = "";
    public String textLive = "";
    public String remainTime = "";
    public String statusCode = "0";
    public String remark = "";
    public String homeName = "";
    public String awayName = "";
    public String overUnderOdds = "";
    public String extraTimeInfo = "";
    public String homeScore = "";
    public String awayScore = "";
    public String homeHalfScore = "";
    public String infoText = "";
    public String redCardHome = "";
    public String redCardAway = "";
    public String yellowCardHome = "";
    public String yellowCardAway = "";
    public String cornerHome = "";
    public String cornerAway = "";
    public String extraField01 = "";
    public String homeQ1 = "";
    public String guestQ1 = "";
    public String homeQ2 = "";
    public String guestQ2 = "";
    public String homeQ3 = "";
    public String guestQ3 = "";
    public String homeQ4 = "";
    public String guestQ4 = "";
    public String homeOt = "";
    public String guestOt = "";
    public String handicap = "";
    public String addTime = "";
    public String matchInfo = "";
    /**
     * Holds the current time in milliseconds whenever an instance is built, including by the
     * Parcel constructor, because field initializers run there too.
     */
    public long createTime = new Date().getTime();

    public ScoreUpdate() {}

    /**
     * True for status events whose code is 50, -1, -2, -3, -4 or -5; buildScoreReminder raises its
     * status alert on these.
     */
    private boolean isSpecialStatus() {
        return (eventType == TYPE_STATUS) && (eventCode == 50 || eventCode == -2 || eventCode == -3 || (eventCode == -1 || eventCode == -5 || eventCode == -4));
    }

    /**
     * Joins the identity fields with commas. matchId, times, yellow cards and corners are left
     * out, so updates that differ only in those compare equal. For example, sportType 1, eventType
     * 1, team A, code 0, score 1 to 0 and empty red cards give "1,1,A,0,1,0,,". A null field
     * appears as "null".
     */
    private String buildKey() {
        return sportType + "," + eventType + "," + teamName + "," + eventCode + "," + homeScore + "," + awayScore + "," + redCardHome + "," + redCardAway;
    }

    /**
     * Builds the event text from the fields that matter for eventType. For status events,
     * sportType 2 uses Lq_Match with statusCode and eventCode, and other sports use Zq_Match with
     * eventCode alone.
     */
    private String describeEvent() {
        switch (eventType) {
            case 1:
                return "【比分】 " + homeScore + ":" + awayScore;
            case 2:
                return "【红牌】 " + redCardHome + ":" + redCardAway;
            case 3:
                return "黄牌 " + yellowCardHome + ":" + yellowCardAway;
            case 4:
                return sportType == 2 ? "状态 " + Lq_Match.getStatusText(statusCode, eventCode) : "【状态】 " + Zq_Match.getStatusText(eventCode);
            case 5:
                return "剩余时间 " + remainTime;
            case 6:
                return "文字直播 " + textLive;
            case 7:
                return "加时信息 " + extraTimeInfo;
            case 8:
                return "角球 " + cornerHome + ":" + cornerAway;
            case 9:
                return "比赛时间 " + matchTime;
            case 10:
                return "开场时间 " + startTime;
            default:
                return "";
        }
    }

    /**
     * True for status events whose code is -1, 2 or -10 through -14. The code -1 also appears in
     * isSpecialStatus.
     */
    private boolean isOtherStatus() {
        return (eventType == TYPE_STATUS) && (eventCode == -11 || eventCode == -12 || eventCode == -11 || eventCode == -14 || eventCode == -13 || eventCode == -10 || eventCode == 2 || eventCode == -1);
    }

    /**
     * Compares only buildKey strings, and hashCode hashes the same string, so equal objects share
     * a hash code. Anything that is not a ScoreUpdate, null included, is unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScoreUpdate)) {
            return false;
        }
        ScoreUpdate other = (ScoreUpdate) o;
        String currentKey = buildKey();
        String otherKey = other.buildKey();
        return currentKey.equals(otherKey);
    }

    @Override
    public int hashCode() {
        return buildKey().hashCode();
    }

    @Override
    public int getItemType() {
        return sportType;
    }

    /**
     * Goal events take vibration and sound from the basketball settings in AppConfig. Status
     * events with a special code raise a status alert without checking any setting. Returns null
     * when no flag ends up true, so callers must handle null. Here the red-card flag is always
     * false and the last argument is 2.
     */
    public SoundEvent buildScoreReminder() {
        boolean isHomeTeam = teamSide == 2;
        boolean statusAlert = false;
        boolean sound = false;
        boolean vibrate = false;
        if (this.eventType == TYPE_SCORE) {
            vibrate = AppConfig.isLqVibrateJqEnabled();
            sound = AppConfig.isLqGoalSoundEnabled();
        } else if ((eventType == TYPE_STATUS) && isSpecialStatus()) {
            statusAlert = true;
        }
        if (!statusAlert && !sound && !vibrate) {
            return null;
        }
        return new SoundEvent(vibrate, sound, false, statusAlert, isHomeTeam, 2);
    }

    /**
     * Goal events take vibration and sound from AppConfig. Red cards, except eventCode -1, take
     * vibration and the red-card sound. Status events passing isOtherStatus alert only when
     * AppConfig.isNotifyEnabled(null) is true. Returns null when nothing is to be signalled; the
     * last argument is 1 here.
     */
    public SoundEvent buildLiveReminder() {
        boolean isHomeTeam = this.teamSide == 2;
        boolean statusAlert = false;
        boolean sound = false;
        boolean redCardSound = false;
        boolean vibrate = false;
        if (eventType == TYPE_SCORE) {
            vibrate = AppConfig.isVibrateJqEnabled();
            sound = AppConfig.isSoundJqEnabled();
        } else if (eventType == TYPE_RED_CARD) {
            if (eventCode != -1) {
                vibrate = AppConfig.isHpVibrateEnabled();
                redCardSound = AppConfig.isHpSoundEnabled();
            }
        } else if ((this.eventType == TYPE_STATUS) && isOtherStatus()) {
            if (AppConfig.isNotifyEnabled(null)) {
                statusAlert = true;
            }
        }
        if (!statusAlert && !sound && !redCardSound && !vibrate) {
            return null;
        }
        return new SoundEvent(vibrate, sound, redCardSound, statusAlert, isHomeTeam, 1);
    }

    /**
     * Labels sportType 2 with the basketball text and any other value with football, and teamSide
     * 2 as home and any other value as away. It then appends describeEvent, which may be empty.
     */
    @Override
    public String toString() {
        String appName = sportType == 2 ? "篮球" : "足球";
        String teamLabel = teamSide == 2 ? "主队" : "客队";
        String eventDesc = describeEvent();
        return appName + " " + teamName + " " + teamLabel + " " + homeName + " vs " + awayName + " " + eventDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor field by field. addTime, matchInfo and
     * createTime are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.teamSide);
        dest.writeInt(this.eventType);
        dest.writeInt(this.eventCode);
        dest.writeString(this.teamName);
        dest.writeString(this.matchTime);
        dest.writeString(this.startTime);
        dest.writeString(this.textLive);
        dest.writeString(this.remainTime);
        dest.writeString(this.statusCode);
        dest.writeString(this.remark);
        dest.writeString(this.homeName);
        dest.writeString(this.awayName);
        dest.writeString(this.overUnderOdds);
        dest.writeString(this.extraTimeInfo);
        dest.writeString(this.homeScore);
        dest.writeString(this.awayScore);
        dest.writeString(this.homeHalfScore);
        dest.writeString(this.infoText);
        dest.writeString(this.redCardHome);
        dest.writeString(this.redCardAway);
        dest.writeString(this.yellowCardHome);
        dest.writeString(this.yellowCardAway);
        dest.writeString(this.cornerHome);
        dest.writeString(this.cornerAway);
        dest.writeString(this.extraField01);
        dest.writeString(this.homeQ1);
        dest.writeString(this.guestQ1);
        dest.writeString(this.homeQ2);
        dest.writeString(this.guestQ2);
        dest.writeString(this.homeQ3);
        dest.writeString(this.guestQ3);
        dest.writeString(this.homeQ4);
        dest.writeString(this.guestQ4);
        dest.writeString(this.homeOt);
        dest.writeString(this.guestOt);
        dest.writeString(this.handicap);
        dest.writeString(this.matchId);
        dest.writeInt(this.sportType);
    }

    /**
     * Reads in the exact order writeToParcel writes. Field initializers run first, so createTime
     * becomes the time of unparcelling and addTime and matchInfo stay empty.
     */
    protected ScoreUpdate(Parcel in) {
        this.teamSide = in.readInt();
        this.eventType = in.readInt();
        this.eventCode = in.readInt();
        this.teamName = in.readString();
        this.matchTime = in.readString();
        this.startTime = in.readString();
        this.textLive = in.readString();
        this.remainTime = in.readString();
        this.statusCode = in.readString();
        this.remark = in.readString();
        this.homeName = in.readString();
        this.awayName = in.readString();
        this.overUnderOdds = in.readString();
        this.extraTimeInfo = in.readString();
        this.homeScore = in.readString();
        this.awayScore = in.readString();
        this.homeHalfScore = in.readString();
        this.infoText = in.readString();
        this.redCardHome = in.readString();
        this.redCardAway = in.readString();
        this.yellowCardHome = in.readString();
        this.yellowCardAway = in.readString();
        this.cornerHome = in.readString();
        this.cornerAway = in.readString();
        this.extraField01 = in.readString();
        this.homeQ1 = in.readString();
        this.guestQ1 = in.readString();
        this.homeQ2 = in.readString();
        this.guestQ2 = in.readString();
        this.homeQ3 = in.readString();
        this.guestQ3 = in.readString();
        this.homeQ4 = in.readString();
        this.guestQ4 = in.readString();
        this.homeOt = in.readString();
        this.guestOt = in.readString();
        this.handicap = in.readString();
        this.matchId = in.readString();
        this.sportType = in.readInt();
    }

    /**
     * The Parcelable contract needs this; it rebuilds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ScoreUpdate> CREATOR = new Parcelable.Creator<ScoreUpdate>() {
        @Override
        public ScoreUpdate createFromParcel(Parcel source) {
            return new ScoreUpdate(source);
        }

        @Override
        public ScoreUpdate[] newArray(int size) {
            return new ScoreUpdate[size];
        }
    };
}
