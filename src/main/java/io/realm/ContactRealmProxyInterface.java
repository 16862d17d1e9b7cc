package io.realm;

import android.win007.com.webchat.model.PhoneNum;

/**
 * This interface leaves open whether realmSet$phone_num keeps or copies the collection it receives.
 */
public interface ContactRealmProxyInterface {
    public void realmSet$contact_id(final String value) ;

    public void realmSet$phone_num(final RealmList<PhoneNum> items) ;

    public RealmList<PhoneNum> realmGet$phone_num() ;

    public String realmGet$name() ;

    public String realmGet$contact_id() ;

    public void realmSet$name(final String value) ;
}
