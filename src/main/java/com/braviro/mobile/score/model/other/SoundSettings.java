/*
 * Holds five on/off switches and a ballType number. The five-argument constructor leaves ballType
 * at 0 and the six-argument one sets it. The empty constructor leaves every switch false and
 * ballType 0. The fields are package-private, so classes in this package can read them without the
 * accessors.
 */
package com.braviro.mobile.score.model.other;

public class SoundSettings {
    boolean statusEnabled;
    boolean jqEnabled;
    boolean hpEnabled;
    boolean vibrateEnabled;
    boolean homeEnabled;
    /**
     * Has a getter but no setter, so only the six-argument constructor assigns it.
     */
    int ballType;

    public SoundSettings(boolean bStatus, boolean bJQ, boolean bHP, boolean bVibrate, boolean bHome) {
        this.statusEnabled = bStatus;
        this.jqEnabled = bJQ;
        this.hpEnabled = bHP;
        this.vibrateEnabled = bVibrate;
        this.homeEnabled = bHome;
    }

    public boolean isVibrateEnabled() {
        return this.vibrateEnabled;
    }

    public void setJqEnabled(boolean bJQ) {
        this.jqEnabled = bJQ;
    }

    public boolean isJqEnabled() {
        return this.jqEnabled;
    }

    public boolean isHpEnabled() {
        return this.hpEnabled;
    }

    public boolean isHomeEnabled() {
        return this.homeEnabled;
    }

    public boolean isStatusEnabled() {
        return this.statusEnabled;
    }

    public void setVibrateEnabled(boolean bVibrate) {
        this.vibrateEnabled = bVibrate;
    }

    public void setStatusEnabled(boolean bStatus) {
        this.statusEnabled = bStatus;
    }

    public void setHpEnabled(boolean bHP) {
        this.hpEnabled = bHP;
    }

    public int getBallType() {
        return this.ballType;
    }

    @Override
    public String toString() {
        // Prints four of the switches and leaves out hpEnabled and ballType.
        return "SoundObj{bStatus=" + this.statusEnabled +
                ", bJQ=" + this.jqEnabled +
                ", bHome=" + this.homeEnabled +
                ", bVibrate=" + this.vibrateEnabled + '}';
    }

    public void setHomeEnabled(boolean bHome) {
        this.homeEnabled = bHome;
    }

    public SoundSettings(boolean bStatus, boolean bJQ, boolean bHP, boolean bVibrate, boolean bHome, int ballType) {
        this.statusEnabled = bStatus;
        this.jqEnabled = bJQ;
        this.hpEnabled = bHP;
        this.vibrateEnabled = bVibrate;
        this.homeEnabled = bHome;
        this.ballType = ballType;
    }

    public SoundSettings() {
    }
}
