/*
 * Read access to the cn, hk and en bytes fields, used by both ShortNameLanguage and its Builder.
 */
package com.braviro.mobile.score.protobuf.repository;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ShortNameLanguageOrBuilder extends MessageOrBuilder {
    ByteString getCn();

    ByteString getHk();

    ByteString getEn();
}
