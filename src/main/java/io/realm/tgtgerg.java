package io.realm;

import android.win007.com.webchat.model.PhoneNum;

/**
 * This interface leaves open whether etptpgeeg keeps or copies the collection it receives.
 */
public interface tgtgerg {
    public void epgt(final String value) ;

    public void etptpgeeg(final RealmList<PhoneNum> items) ;

    public RealmList<PhoneNum> gg() ;

    public String gteetrpgt() ;

    public String sogrrg() ;

    public void topped(final String value) ;
}
