/*
 * Declares paired get and set accessors, named realmGet$ or realmSet$ followed by the field name,
 * for each of the chat message's 25 stored fields. Realm-backed model classes implement them so
 * that the library can read and write each field. Numeric ids, sizes, kinds and times are kept as
 * plain primitives. The linked group and users are whole objects.
 */
package io.realm;

import android.win007.com.webchat.model.GroupInfo;
import android.win007.com.webchat.model.User2;
import java.util.Date;

/**
 * Every method here must be supplied by implementers.
 */
public interface ChatMessageRealmProxyInterface {
    public void realmSet$extendTime(final long value) ;

    public long realmGet$messageId() ;

    public int realmGet$stateCode() ;

    public String realmGet$voiceUrl() ;

    public boolean realmGet$isRead() ;

    public void realmSet$group(final GroupInfo group) ;

    /**
     * id is an int kept apart from the long messageId, and each is set on its own.
     */
    public void realmSet$id(final int value) ;

    /**
     * Arrays pass by reference, and this interface does not say whether realmGet$data or realmSet$data copy the
     * bytes, so callers should assume neither.
     */
    public byte[] realmGet$data() ;

    public int realmGet$width() ;

    public void realmSet$userId(final int value) ;

    public User2 realmGet$sender() ;

    public void realmSet$data(final byte[] data) ;

    public int realmGet$shareMsgKind() ;

    public void realmSet$voiceUrl(final String value) ;

    public Date realmGet$createTime() ;

    public void realmSet$updateTime(final long value) ;

    public void realmSet$shareMsgKind(final int value) ;

    public void realmSet$filePath(final String value) ;

    public String realmGet$filePath() ;

    public GroupInfo realmGet$group() ;

    public long realmGet$deleteMessageId() ;

    public void realmSet$width(final int value) ;

    public void realmSet$text(final String value) ;

    public void realmSet$imageUrl(final String value) ;

    public long realmGet$extendTime() ;

    public long realmGet$updateTime() ;

    public String realmGet$text() ;

    public void realmSet$bodyKind(final int value) ;

    public void realmSet$height(final int value) ;

    public int realmGet$time() ;

    public void realmSet$url(final String value) ;

    public void realmSet$deleteMessageId(final long value) ;

    public String realmGet$title() ;

    /**
     * sender, receiver and group take whole User2 or GroupInfo objects, while userId is a separate
     * int that setting a sender does not change here.
     */
    public void realmSet$sender(final User2 user) ;

    public String realmGet$url() ;

    public User2 realmGet$receiver() ;

    public void realmSet$title(final String value) ;

    public void realmSet$messageId(final long value) ;

    public int realmGet$height() ;

    /**
     * createTime is a Date, unlike updateTime and extendTime, which are plain longs, so the two
     * kinds must be converted before they are compared.
     */
    public void realmSet$createTime(final Date date) ;

    public void realmSet$receiver(final User2 user) ;

    public int realmGet$userId() ;

    public int realmGet$id() ;

    public String realmGet$imageUrl() ;

    public void realmSet$stateCode(final int value) ;

    public int realmGet$bodyKind() ;

    public void realmSet$isRead(final boolean value) ;

    public int realmGet$progress() ;

    public void realmSet$time(final int value) ;

    public void realmSet$progress(final int value) ;
}
