// Stand-in for the gp proxy interface that Realm's annotation processor generates for
// the model Config (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface gp {
    void gesooo(String key);
    String gtetprege();
    void ptosegg(String value);
    String spopogo();
}
