/*
 * Holds one chat configuration record for Realm: read markers for each group and each private chat
 * kept as lists, several read positions kept as plain longs, and two checksum strings. Each stored
 * field is reached through a realmGet$/realmSet$ pair required by ChatConfigRealmProxyInterface,
 * and toString reads through those accessors. A second set of plain getters reads the same fields
 * directly, some under names unrelated to the field they return. The token and replacement strings
 * sit outside that accessor pairing.
 */
package android.win007.com.webchat.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ChatConfigRealmProxyInterface;

public class ChatConfig extends RealmObject implements ChatConfigRealmProxyInterface {
    public long id;
    /**
     * GroupLastRead entries are keyed by group id and PrivateLastRead entries by user id; both
     * lists stay null on a new object until their realmSet$ methods assign them.
     */
    public RealmList<GroupLastRead> group_last_read;
    public RealmList<PrivateLastRead> private_last_read;
    public long authentication_last_read;
    public long official_last_read;
    /**
     * Both checksums start null and change only through realmSet$notice_checksum and
     * realmSet$setting_checksum.
     */
    public String notice_checksum;
    public String setting_checksum;
    public long subscribe_last_read;

    @Override
    public long realmGet$notice_last_read() {
        return notice_last_read;
    }

    public long notice_last_read;

    @Override
    public String toString() {
        // Builds the text through the realmGet$ accessors, so the nested lists print through their
        // own toString, and an unset checksum shows as 'null' inside the quotes.
        return "RChatConfig{" +
                "id=" + realmGet$id() +
                ", group_last_read=" + realmGet$group_last_read() +
                ", private_last_read=" + realmGet$private_last_read() +
                ", authentication_last_read=" + realmGet$authentication_last_read() +
                ", official_last_read=" + realmGet$official_last_read() +
                ", notice_checksum='" + realmGet$notice_checksum() + '\'' +
                ", setting_checksum='" + realmGet$setting_checksum() + '\'' +
                ", subscribe_last_read=" + realmGet$subscribe_last_read() +
                ", notice_last_read=" + realmGet$notice_last_read() +
                '}';
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$group_last_read(RealmList<GroupLastRead> group_last_read) {
        this.group_last_read = group_last_read;
    }

    @Override
    public void realmSet$private_last_read(RealmList<PrivateLastRead> private_last_read) {
        this.private_last_read = private_last_read;
    }

    @Override
    public void realmSet$authentication_last_read(long authentication_last_read) {
        this.authentication_last_read = authentication_last_read;
    }

    @Override
    public void realmSet$official_last_read(long official_last_read) {
        this.official_last_read = official_last_read;
    }

    @Override
    public void realmSet$notice_checksum(String notice_checksum) {
        this.notice_checksum = notice_checksum;
    }

    @Override
    public void realmSet$setting_checksum(String setting_checksum) {
        this.setting_checksum = setting_checksum;
    }

    @Override
    public void realmSet$subscribe_last_read(long subscribe_last_read) {
        this.subscribe_last_read = subscribe_last_read;
    }

    @Override
    public void realmSet$notice_last_read(long notice_last_read) {
        this.notice_last_read = notice_last_read;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmList<GroupLastRead> realmGet$group_last_read() {
        return group_last_read;
    }

    @Override
    public RealmList<PrivateLastRead> realmGet$private_last_read() {
        return private_last_read;
    }

    @Override
    public long realmGet$authentication_last_read() {
        return authentication_last_read;
    }

    @Override
    public long realmGet$official_last_read() {
        return official_last_read;
    }

    @Override
    public String realmGet$notice_checksum() {
        return notice_checksum;
    }

    @Override
    public String realmGet$setting_checksum() {
        return setting_checksum;
    }

    @Override
    public long realmGet$subscribe_last_read() {
        return subscribe_last_read;
    }

    public RealmList<GroupLastRead> getGroupLastReads() {
        return group_last_read;
    }

    public RealmList<PrivateLastRead> getPrivateLastReads() {
        return private_last_read;
    }

    /**
     * Returns the authentication_last_read field unchanged, read from the field rather than
     * through realmGet$.
     */
    public long getStartTime() {
        return authentication_last_read;
    }

    /**
     * Returns the official_last_read field unchanged.
     */
    public long getEndTime() {
        return official_last_read;
    }

    /**
     * Returns the subscribe_last_read field unchanged.
     */
    public long getTotal() {
        return subscribe_last_read;
    }

    /**
     * Returns the notice_last_read field unchanged.
     */
    public long getLastSeen() {
        return notice_last_read;
    }

    /** The mention token of the user's messages and the name it stands for (MessageBuilder); unset until the server sends them. */
    public String token;
    public String replacement;

    /**
     * These two fields have no realmGet$/realmSet$ pair in this class, so they are written only
     * through the public fields and read through these getters.
     */
    public String getToken() { return token; }
    public String getReplacement() { return replacement; }
}
