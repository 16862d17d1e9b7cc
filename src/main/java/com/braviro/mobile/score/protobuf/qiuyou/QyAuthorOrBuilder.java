package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

/**
 * Read-only view shared by QyAuthor and its builder. header_pic and brief are StringValue
 * wrappers, so hasHeaderPic and hasBrief tell absent from "". user_id, fans_num and is_followed
 * read 0 or false when unset.
 */
public interface QyAuthorOrBuilder extends
        // @@protoc_insertion_point(interface_extends:qiuyou.QyAuthor)
        MessageOrBuilder {

    /**
     * <code>int32 user_id = 1;</code>
     */
    int getUserId();

    /**
     * <code>string user_name = 2;</code>
     */
    String getUserName();

    /**
     * <code>string user_name = 2;</code>
     */
    ByteString
    getUserNameBytes();

    /**
     * <code>.google.protobuf.StringValue header_pic = 3;</code>
     */
    boolean hasHeaderPic();

    /**
     * <code>.google.protobuf.StringValue header_pic = 3;</code>
     */
    StringValue getHeaderPic();

    /**
     * <code>.google.protobuf.StringValue header_pic = 3;</code>
     */
    StringValueOrBuilder getHeaderPicOrBuilder();

    /**
     * <code>.google.protobuf.StringValue brief = 4;</code>
     */
    boolean hasBrief();

    /**
     * <code>.google.protobuf.StringValue brief = 4;</code>
     */
    StringValue getBrief();

    /**
     * <code>.google.protobuf.StringValue brief = 4;</code>
     */
    StringValueOrBuilder getBriefOrBuilder();

    /**
     * <code>int32 fans_num = 5;</code>
     */
    int getFansNum();

    /**
     * <code>bool is_followed = 6;</code>
     */
    boolean getIsFollowed();
}
