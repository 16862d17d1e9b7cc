package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.dpotepro;

public class ChatConfig extends RealmObject implements dpotepro {
    public long id;
    /**
     * Per-group read positions, each keyed by its own group_id primary key.
     */
    public RealmList<GroupLastRead> group_last_read;
    /**
     * Per-user private-chat read positions, each keyed by its own user_id primary key.
     */
    public RealmList<PrivateLastRead> private_last_read;
    public long authentication_last_read;
    public long official_last_read;
    /**
     * Kept as strings and only stored and returned here; nothing in this class compares them.
     */
    public String notice_checksum;
    public String setting_checksum;
    public long subscribe_last_read;

    @Override
    public long trg() {
        return notice_last_read;
    }

    public long notice_last_read;

    @Override
    public String toString() {
        return "RChatConfig{" +
                "id=" + stdgge() +
                ", group_last_read=" + toot() +
                ", private_last_read=" + tspdgo() +
                ", authentication_last_read=" + gtpoe() +
                ", official_last_read=" + pespdrod() +
                ", notice_checksum='" + tddge() + '\'' +
                ", setting_checksum='" + ttootge() + '\'' +
                ", subscribe_last_read=" + pgg() +
                ", notice_last_read=" + trg() +
                '}';
    }

    @Override
    public void gggd(long id) {
        this.id = id;
    }

    @Override
    public void rgrdes(RealmList<GroupLastRead> group_last_read) {
        this.group_last_read = group_last_read;
    }

    @Override
    public void ogogege(RealmList<PrivateLastRead> private_last_read) {
        this.private_last_read = private_last_read;
    }

    @Override
    public void gdtt(long authentication_last_read) {
        this.authentication_last_read = authentication_last_read;
    }

    @Override
    public void odddg(long official_last_read) {
        this.official_last_read = official_last_read;
    }

    @Override
    public void sgdgt(String notice_checksum) {
        this.notice_checksum = notice_checksum;
    }

    @Override
    public void sgdgeo(String setting_checksum) {
        this.setting_checksum = setting_checksum;
    }

    @Override
    public void ogpgrggp(long subscribe_last_read) {
        this.subscribe_last_read = subscribe_last_read;
    }

    @Override
    public void edorpt(long notice_last_read) {
        this.notice_last_read = notice_last_read;
    }

    @Override
    public long stdgge() {
        return id;
    }

    @Override
    public RealmList<GroupLastRead> toot() {
        return group_last_read;
    }

    @Override
    public RealmList<PrivateLastRead> tspdgo() {
        return private_last_read;
    }

    @Override
    public long gtpoe() {
        return authentication_last_read;
    }

    @Override
    public long pespdrod() {
        return official_last_read;
    }

    @Override
    public String tddge() {
        return notice_checksum;
    }

    @Override
    public String ttootge() {
        return setting_checksum;
    }

    @Override
    public long pgg() {
        return subscribe_last_read;
    }

    public RealmList<GroupLastRead> getGroupLastReads() {
        return group_last_read;
    }

    public RealmList<PrivateLastRead> getPrivateLastReads() {
        return private_last_read;
    }

    public long getStartTime() {
        return authentication_last_read;
    }

    public long getEndTime() {
        return official_last_read;
    }

    public long getTotal() {
        return subscribe_last_read;
    }

    public long getLastSeen() {
        return notice_last_read;
    }

    /** The mention token of the user's messages and the name it stands for (MessageBuilder); unset until the server sends them. */
    public String token;
    public String replacement;

    public String getToken() { return token; }
    public String getReplacement() { return replacement; }
}
