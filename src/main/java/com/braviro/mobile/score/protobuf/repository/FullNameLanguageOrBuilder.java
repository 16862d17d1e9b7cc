package com.braviro.mobile.score.protobuf.repository;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by FullNameLanguage and its Builder, so code can accept either one. The
 * getters return an empty ByteString, never null, when a field is unset.
 */
public interface FullNameLanguageOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.braviro.mobile.score.protobuf.repository.FullNameLanguage)
    MessageOrBuilder {

    /**
     * <code>bytes cn = 1;</code>
     * @return The cn.
     */
    ByteString getCn();

    /**
     * <code>bytes hk = 2;</code>
     * @return The hk.
     */
    ByteString getHk();

    /**
     * <code>bytes en = 3;</code>
     * @return The en.
     */
    ByteString getEn();

    /**
     * <code>bytes sb = 4;</code>
     * @return The sb.
     */
    ByteString getSb();

    /**
     * <code>bytes th = 5;</code>
     * @return The th.
     */
    ByteString getTh();

    /**
     * <code>bytes vn = 6;</code>
     * @return The vn.
     */
    ByteString getVn();
}
