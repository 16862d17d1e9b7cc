// Stand-in for the dgtptpse proxy interface that Realm's annotation processor generates for
// the model GroupLastRead (its accessors, under the obfuscated names the model implements).
package io.realm;

import android.win007.com.webchat.model.ChatMessage;

public interface dgtptpse {
    ChatMessage dgegegoep();
    void dpotepro(long last_message_id);
    long dspds();
    void dtepp(int unread_count);
    void eeoeps(ChatMessage last_at_me_message);
    void epordrop(ChatMessage last_message);
    int epro();
    int gdspgstge();
    ChatMessage gge();
    void gpe(int group_id);
    void gpsgrd(long last_read_message_id);
    void rdsr(ChatMessage last_article_message);
    ChatMessage sose();
    long tog();
}
