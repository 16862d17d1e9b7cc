// Stand-in for the rgrdes proxy interface that Realm's annotation processor generates for
// the model Member (its accessors, under the obfuscated names the model implements).
package io.realm;

import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.User2;

public interface rgrdes {
    void dpo(boolean is_top);
    boolean drogeegts();
    void edrgrt(long latest_chat_time);
    void eeo(String alias);
    void eeote(int credit_line);
    void egggg(GroupInfo group);
    void egrdp(User2 user);
    void egstgtg(int id);
    void epteppg(int status);
    String gedgs();
    GroupInfo gggtoegtr();
    int gog();
    int grgtst();
    long gteso();
    User2 oepeoogsp();
    void oo(int role);
    int reosd();
    long spessgrt();
    void sre(long end_time_of_forbid);
    int stdgge();
}
