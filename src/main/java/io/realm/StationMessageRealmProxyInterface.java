/*
 * Declares the getter and setter pairs of a station message: its id, content, creation and latest
 * times, unread count and fetch flag, each field with exactly one realmGet$ and one realmSet$
 * method.
 */
package io.realm;

import java.util.Date;

public interface StationMessageRealmProxyInterface {
    public long realmGet$message_id() ;

    public void realmSet$unread_count(final int value) ;

    public int realmGet$unread_count() ;

    public void realmSet$latest_time(final Date date) ;

    public Date realmGet$create_time() ;

    public Date realmGet$latest_time() ;

    public void realmSet$fetch_msg(final boolean value) ;

    public void realmSet$message_id(final long value) ;

    public void realmSet$content(final String value) ;

    public String realmGet$content() ;

    public boolean realmGet$fetch_msg() ;

    public void realmSet$create_time(final Date date) ;
}
