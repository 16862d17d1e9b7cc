// Stand-in for the gptde proxy interface that Realm's annotation processor generates for
// the model Code (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface gptde {
    void ggrpgego(int version);
    String gteetrpgt();
    int odegsg();
    void topped(String key);
}
