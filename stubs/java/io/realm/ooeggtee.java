// Stand-in for the ooeggtee proxy interface that Realm's annotation processor generates for
// the model NoticeMessage (its accessors, under the obfuscated names the model implements).
package io.realm;

import java.util.Date;

public interface ooeggtee {
    long dpgro();
    boolean egest();
    Date gee();
    void quavivan(Date create_time);
    void rpd(long message_id);
    void rrod(String content);
    String rrorg();
    void teepdesgd(boolean is_read);
}
