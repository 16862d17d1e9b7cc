/*
 * Read-only view of the five Author fields, shared by the message and its Builder so callers can
 * read either one; the two strings are also offered as UTF-8 bytes.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

public interface AuthorOrBuilder extends
        MessageOrBuilder {

    int getUserId();

    String getUserName();

    ByteString getUserNameBytes();

    boolean hasHeaderPic();

    StringValue getHeaderPic();

    StringValueOrBuilder getHeaderPicOrBuilder();

    String getNearWin();

    ByteString getNearWinBytes();

    int getFansNum();
}
