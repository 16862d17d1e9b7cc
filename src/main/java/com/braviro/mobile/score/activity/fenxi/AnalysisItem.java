/*
 * Holds one row of analysis values as sixteen strings: home, home2, guest and guest2, then twelve
 * values in four groups (rfCp, rfJs, zfCp, zfJs), each with a Home, Pk and Guest part. A row is
 * either a section row, built with only the flag passed to BaseRow, or a value row, built with
 * every string at once. Values are read back through getters only, and no setters exist.
 */
package com.braviro.mobile.score.activity.fenxi;

class AnalysisItem extends BaseRow {

    /**
     * A section row leaves all sixteen strings null, so any reader of its getters must allow for
     * null.
     */
    public AnalysisItem(boolean isSection) {
        super(isSection);
    }

    /**
     * Arguments follow the field order, so swapping two adjacent strings at a call site compiles
     * but silently misplaces values. This constructor passes no section flag and so uses BaseRow's
     * no-argument constructor.
     */
    public AnalysisItem(String home, String home2, String guest, String guest2,
            String rfCpHome, String rfCpPk, String rfCpGuest,
            String rfJsHome, String rfJsPk, String rfJsGuest,
            String zfCpHome, String zfCpPk, String zfCpGuest,
            String zfJsHome, String zfJsPk, String zfJsGuest) {

        this.home = home;
        this.home2 = home2;
        this.guest = guest;
        this.guest2 = guest2;
        this.rfCpHome = rfCpHome;
        this.rfCpPk = rfCpPk;
        this.rfCpGuest = rfCpGuest;
        this.rfJsHome = rfJsHome;
        this.rfJsPk = rfJsPk;
        this.rfJsGuest = rfJsGuest;
        this.zfCpHome = zfCpHome;
        this.zfCpPk = zfCpPk;
        this.zfCpGuest = zfCpGuest;
        this.zfJsHome = zfJsHome;
        this.zfJsPk = zfJsPk;
        this.zfJsGuest = zfJsGuest;
    }

    /**
     * Fields are package-visible, so classes in this package can read or overwrite them without
     * the getters.
     */
    String home;
    String home2;
    String guest;
    String guest2;
    String rfCpHome;
    String rfCpPk;
    String rfCpGuest;
    String rfJsHome;
    String rfJsPk;
    String rfJsGuest;
    String zfCpHome;
    String zfCpPk;
    String zfCpGuest;
    String zfJsHome;
    String zfJsPk;
    String zfJsGuest;

    public String getRfCpHome() {
        return rfCpHome;
    }

    public String getZfCpGuest() {
        return zfCpGuest;
    }

    public String getZfJsGuest() {
        return zfJsGuest;
    }

    public String getRfJsHome() {
        return rfJsHome;
    }

    public String getGuest() {
        return guest;
    }

    public String getZfCpHome() {
        return zfCpHome;
    }

    public String getHome() {
        return home;
    }

    public String getHome2() {
        return home2;
    }

    public String getZfJsPk() {
        return zfJsPk;
    }

    public String getGuest2() {
        return guest2;
    }

    public String getRfJsGuest() {
        return rfJsGuest;
    }

    public String getZfJsHome() {
        return zfJsHome;
    }

    public String getRfJsPk() {
        return rfJsPk;
    }

    public String getRfCpPk() {
        return rfCpPk;
    }

    public String getZfCpPk() {
        return zfCpPk;
    }

    public String getRfCpGuest() {
        return rfCpGuest;
    }

}
