/*
 * Declares three abstract methods; implementing classes supply all of their behavior.
 */
package io.realm;

public interface teepdesgd {
    public boolean gggd(final String value) ;

    public String[] gpe() ;

    public boolean stdgge() ;
}
