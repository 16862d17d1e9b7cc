package io.realm;

import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.User2;
import java.util.Date;

/**
 * Every method here must be supplied by implementers. No class can implement both this and
 * teepdesgd, because stdgge returns int here but boolean there.
 */
public interface tdggo {
    public void deotdr(final long value) ;

    public long dpgro() ;

    public int dred() ;

    public String dtrpeegr() ;

    public boolean egest() ;

    public void egggg(final GroupInfo group) ;

    public void egstgtg(final int value) ;

    /**
     * Arrays pass by reference, and this interface does not say whether eorso or etoroseo copy the
     * bytes, so callers should assume neither.
     */
    public byte[] eorso() ;

    public int esrpgee() ;

    public void et(final int value) ;

    public User2 etegr() ;

    public void etoroseo(final byte[] data) ;

    public int gdgtst() ;

    public void gdtepg(final String value) ;

    public Date gee() ;

    public void geg(final long value) ;

    public void geretgee(final int value) ;

    public void gggptg(final String value) ;

    public String gggrstg() ;

    public GroupInfo gggtoegtr() ;

    public long ggr() ;

    public void ggtde(final int value) ;

    public void gp(final String value) ;

    public void gps(final String value) ;

    public long grsgg() ;

    public long gs() ;

    public String gtsdgss() ;

    public void ooeggtee(final int value) ;

    public void pg(final int value) ;

    public int pggopseer() ;

    public void pgt(final String value) ;

    public void pos(final long value) ;

    public String ppppgtgp() ;

    public void ppsts(final User2 user) ;

    public String rdd() ;

    public User2 rddgedddd() ;

    public void rerger(final String value) ;

    public void rpd(final long value) ;

    public int rrg() ;

    public void quavivan(final Date date) ;

    public void see(final User2 user) ;

    public int spe() ;

    public int stdgge() ;

    public String strgp() ;

    public void tdg(final int value) ;

    public int tdsedepe() ;

    public void teepdesgd(final boolean value) ;

    public int tege() ;

    public void trsg(final int value) ;

    public void tsegteet(final int value) ;
}
