package io.realm;

import java.util.Date;

/**
 * dpgro, gee, rpd and quavivan match tdggo's signatures exactly, so one method serves both
 * interfaces.
 */
public interface te {
    public long dpgro() ;

    public void dtepp(final int value) ;

    public int epro() ;

    public void gdg(final Date date) ;

    public Date gee() ;

    public Date gsdrgs() ;

    public void osodgree(final boolean value) ;

    public void rpd(final long value) ;

    public void rrod(final String value) ;

    public String rrorg() ;

    public boolean rt() ;

    public void quavivan(final Date date) ;
}
