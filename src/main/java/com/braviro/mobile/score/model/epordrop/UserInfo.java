/*
 * Holds a user's id, name and photo location as strings defaulting to "".
 */
package com.braviro.mobile.score.model.epordrop;

public class UserInfo {
    public String photohost = "";
    public String photourl = "";
    public String newphotourl = "";
    public String userid = "";
    public String username = "";

    public UserInfo() {
    }

    /**
     * The photo argument goes to newphotourl, not photourl; no constructor sets photourl, so it
     * stays "" unless assigned directly.
     */
    public UserInfo(String inUserid, String inUsername, String inPhotourl) {
        this.userid = inUserid;
        this.username = inUsername;
        this.newphotourl = inPhotourl;
    }

    public UserInfo(String inUserid, String inUsername, String inPhotourl, String inPhotoHost) {
        this.userid = inUserid;
        this.username = inUsername;
        this.newphotourl = inPhotourl;
        this.photohost = inPhotoHost;
    }
}
