// Stand-in for the dtedep proxy interface that Realm's annotation processor generates for
// the model User2 (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface dtedep {
    void eeo(String alias);
    String eogggsp();
    void et(int userId);
    String gedgs();
    void ggtp(String avatar);
    String gteetrpgt();
    int spe();
    void topped(String name);
}
