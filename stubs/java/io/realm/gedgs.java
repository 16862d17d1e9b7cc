// Stand-in for the gedgs proxy interface that Realm's annotation processor generates for
// the model GroupChecksum (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface gedgs {
    int gdspgstge();
    void gpe(int groupId);
    void pdortger(String memberChecksum);
    void rp(String groupChecksum);
    String rtr();
    String srgosroo();
}
