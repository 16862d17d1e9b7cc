// Stand-in for the dpotepro proxy interface that Realm's annotation processor generates for
// the model ChatConfig (its accessors, under the obfuscated names the model implements).
package io.realm;

import android.win007.com.webchat.model.GroupLastRead;
import android.win007.com.webchat.model.PrivateLastRead;

public interface dpotepro {
    void edorpt(long notice_last_read);
    void gdtt(long authentication_last_read);
    void gggd(long id);
    long gtpoe();
    void odddg(long official_last_read);
    void ogogege(RealmList<PrivateLastRead> private_last_read);
    void ogpgrggp(long subscribe_last_read);
    long pespdrod();
    long pgg();
    void rgrdes(RealmList<GroupLastRead> group_last_read);
    void sgdgeo(String setting_checksum);
    void sgdgt(String notice_checksum);
    long stdgge();
    String tddge();
    RealmList<GroupLastRead> toot();
    long trg();
    RealmList<PrivateLastRead> tspdgo();
    String ttootge();
}
