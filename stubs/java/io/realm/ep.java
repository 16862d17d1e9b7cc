// Stand-in for the ep proxy interface that Realm's annotation processor generates for
// the model CountEntry (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface ep {
    int gd();
    int gdspgstge();
    int ggg();
    void ggrp(int count);
    void gpe(int id);
    void pe(int column_index);
}
