/*
 * Holds the protobuf descriptor for the QyArticleLiveInfo message, whose fields are a create-time
 * Timestamp, a content string, a free flag and a nested QyMatchInfo. A static block parses the
 * serialized descriptor against the Timestamp and QyMatchInfo file descriptors and captures the
 * result through an assigner callback. It then derives the message descriptor and the reflection
 * accessor table, which the message class reads through package-private fields.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class QyArticleLiveInfoOuterClass {
    
    private QyArticleLiveInfoOuterClass() {
    }

    /**
     * Widens the full registry to its lite form and delegates; the lite overload has an empty
     * body, so nothing gets registered.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Message descriptor taken from index 0 of the file's message types; it is assigned exactly
     * once, in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyArticleLiveInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyArticleLiveInfo_fieldAccessorTable;

    /**
     * The value is non-null after static initialization, because the assigner stores it inside
     * internalBuildGeneratedFileFrom before any line below reads it.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n\036qiuyou/QyArticleLiveInfo.proto\022\006qiuyou\032" +
                        "\037google/protobuf/timestamp.proto\032\030qiuyou" +
                        "/QyMatchInfo.proto\"\211\001\n\021QyArticleLiveInfo" +
                        "\022/\n\013create_time\030\001 \001(\0132\032.google.protobuf." +
                        "Timestamp\022\017\n\007content\030\002 \001(\t\022\016\n\006isFree\030\003 \001" +
                        "(\010\022\"\n\005match\030\004 \001(\0132\023.qiuyou.QyMatchInfoB," +
                        "\n(com.braviro.mobile.score.protobuf.qiuyo" +
                        "uP\001b\006proto3"
        };
        // Receives the built root descriptor and stores it in the private field; returning null
        // supplies no extension registry for re-parsing.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Passes the Timestamp and QyMatchInfo file descriptors as dependencies; calling their
        // getDescriptor methods initializes those classes first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.google.protobuf.TimestampProto.getDescriptor(),
                                com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfoOuterClass.getDescriptor(),
                        }, assigner);
        internal_static_qiuyou_QyArticleLiveInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names follow field-number order 1 to 4 so they line up with the descriptor's fields;
        // reflection builds accessor names such as getCreateTime from them.
        internal_static_qiuyou_QyArticleLiveInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyArticleLiveInfo_descriptor,
                new String[] { "CreateTime", "Content", "IsFree", "Match", });
        // Touches each dependency descriptor again so its class is initialized; the returned
        // values are discarded.
        com.google.protobuf.TimestampProto.getDescriptor();
        com.braviro.mobile.score.protobuf.qiuyou.QyMatchInfoOuterClass.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
