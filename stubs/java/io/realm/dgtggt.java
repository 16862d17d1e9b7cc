// Stand-in for the dgtggt proxy interface that Realm's annotation processor generates for
// the model NonOperatingTimes (its accessors, under the obfuscated names the model implements).
package io.realm;

public interface dgtggt {
    void gdp(String message);
    void gggd(long id);
    void goeodep(int start_time);
    String peggdg();
    int ss();
    void sseregdeg(int end_time);
    long stdgge();
    int tr();
}
