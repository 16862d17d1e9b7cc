/*
 * Declares accessors for an owner ChatMessage, a user id, a version, a row index and a native
 * pointer, plus isValid and a dirty-flag setter.
 */
package io.realm;

import android.win007.com.webchat.model.ChatMessage;

public interface RealmProxyInterface {

    ChatMessage getOwner();
    void setOwner(ChatMessage owner);

    int getUserId();
    void setUserId(int userId);

    boolean isValid();

    int getVersion();

    void setVersion(int version);

    long getRowIndex();

    void setRowIndex(long rowIndex);

    long getNativePtr();

    void setNativePtr(long address);

    void setDirty(boolean dirty);
}
