// Stand-in for the ts proxy interface that Realm's annotation processor generates for
// the model PrivateLastRead (its accessors, under the obfuscated names the model implements).
package io.realm;

import android.win007.com.webchat.model.ChatMessage;

public interface ts {
    void dpotepro(long last_message_id);
    long dspds();
    void dtepp(int unread_count);
    void epordrop(ChatMessage last_message);
    int epro();
    void et(int user_id);
    ChatMessage gge();
    void gpsgrd(long last_read_message_id);
    void oddde(boolean is_show);
    int spe();
    boolean tgeeport();
    long tog();
}
