/*
 * Holds the descriptor and reflection tables for QyPublishLiveResult and its two nested messages,
 * SucResult and RefreshResult. The static block parses the embedded serialized descriptor against
 * four dependency descriptors: timestamp, author, article live info and prompt. It captures the
 * root through an assigner callback. It then derives descriptors and accessor tables top-down,
 * first the outer message and then each nested type by index from it. The order matters because
 * each nested lookup reads the outer descriptor field assigned just before it.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class QyPublishLiveResultOuterClass {
    /**
     * Not instantiable; the class only carries static state.
     */
    private QyPublishLiveResultOuterClass() {}
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
    /**
     * No-op; the ExtensionRegistry overload forwards here, so calling either one registers
     * nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {}
    public static Descriptors.FileDescriptor getDescriptor() {
        return QyPublishLiveResultOuterClass.descriptor;
    }
    /**
     * Assigned inside the assigner callback during the build call; before that, getDescriptor
     * would return null.
     */
    private static Descriptors.FileDescriptor descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyPublishLiveResult_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyPublishLiveResult_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyPublishLiveResult_SucResult_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyPublishLiveResult_RefreshResult_fieldAccessorTable;

    static {
        // The serialized descriptor is split into concatenated literals and handed to the protobuf
        // runtime unchanged; it must not be edited by hand, since any byte change alters or breaks
        // the parsed schema.
        String[] descriptorData = {
                "\n qiuyou/QyPublishLiveResult.proto\022\006qiuyo" +
                        "u\032\037google/protobuf/timestamp.proto\032\025qiuyo" +
                        "u/QyAuthor.proto\032\036qiuyou/QyArticleLiveIn" +
                        "fo.proto\032\021base/Prompt.proto\"\345\003\n\023QyPublis" +
                        "hLiveResult\022:\n\tsucResult\030\001 \001(\0132%.qiuyou." +
                        "QyPublishLiveResult.SucResultH\000\022B\n\rrefre" +
                        "shResult\030\002 \001(\0132).qiuyou.QyPublishLiveResu" +
                        "lt.RefreshResultH\000\032\335\001\n\tSucResult\022\n\n\002id\030" +
                        "\001 \001(\005\022\r\n\005title\030\002 \001(\t\022/\n\013update_time\030\003 \001(\013" +
                        "2\032.google.protobuf.Timestamp\022\037\n\027remain_p" +
                        "ublish_live_num\030\004 \001(\005\022\023\n\013publish_num\030\005 \001" +
                        "(\005\022%\n\013author_info\030\006 \001(\0132\020.qiuyou.QyAutho" +
                        "r\022\'\n\004live\030\007 \001(\0132\031.qiuyou.QyArticleLiveIn" +
                        "fo\032d\n\rRefreshResult\022\034\n\006prompt\030\001 \001(\0132\014.ba" +
                        "se.Prompt\022\022\n\nhost_score\030\002 \001(\005\022\014\n\004goal\030\003 " +
                        "\001(\002\022\023\n\013guest_score\030\004 \001(\005B\010\n\006resultB,\n(co" +
                        "m.braviro.mobile.score.protobuf.qiuyouP\001" +
                        "b\006proto3"
        };
        // Stores the built root into descriptor; returning null means nothing is re-parsed with an
        // extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        QyPublishLiveResultOuterClass.descriptor = root;
                        return null;
                    }
                };
        // Every other file whose types these messages refer to must be listed here with its
        // descriptor already built; otherwise building throws and this class fails to initialize
        // with an ExceptionInInitializerError.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.google.protobuf.TimestampProto.getDescriptor(),
                        com.braviro.mobile.score.protobuf.qiuyou.QyAuthorOuterClass.getDescriptor(),
                        com.braviro.mobile.score.protobuf.qiuyou.QyArticleLiveInfoOuterClass
                                .getDescriptor(),
                        com.braviro.mobile.score.protobuf.base.PromptOuterClass.getDescriptor(),
                }, assigner);
        internal_static_qiuyou_QyPublishLiveResult_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The third name, Result, follows the two field names and covers the oneof that
        // getResultCase reports on, so the list holds the fields first and then the oneofs.
        internal_static_qiuyou_QyPublishLiveResult_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyPublishLiveResult_descriptor,
                new String[]{"SucResult", "RefreshResult", "Result",});
        // Nested types are indexed in declaration order, so 0 is SucResult and 1 is RefreshResult;
        // swapping the indices would pair each accessor table with the wrong message.
        internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor =
                internal_static_qiuyou_QyPublishLiveResult_descriptor.getNestedTypes().get(0);
        // Seven names, one per SucResult field in order, used to resolve accessors by reflection.
        internal_static_qiuyou_QyPublishLiveResult_SucResult_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyPublishLiveResult_SucResult_descriptor,
                new String[]{"Id", "Title", "UpdateTime", "RemainPublishLiveNum", "PublishNum",
                        "AuthorInfo", "Live",});
        internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor =
                internal_static_qiuyou_QyPublishLiveResult_descriptor.getNestedTypes().get(1);
        // Four names for RefreshResult, matched by position in the same way.
        internal_static_qiuyou_QyPublishLiveResult_RefreshResult_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyPublishLiveResult_RefreshResult_descriptor,
                new String[]{"Prompt", "HostScore", "Goal", "GuestScore",});
        // These four calls discard their results; they only reference the dependency classes,
        // which the array passed to the build has already initialized.
        com.google.protobuf.TimestampProto.getDescriptor();
        com.braviro.mobile.score.protobuf.qiuyou.QyAuthorOuterClass.getDescriptor();
        com.braviro.mobile.score.protobuf.qiuyou.QyArticleLiveInfoOuterClass.getDescriptor();
        com.braviro.mobile.score.protobuf.base.PromptOuterClass.getDescriptor();
    }
}
