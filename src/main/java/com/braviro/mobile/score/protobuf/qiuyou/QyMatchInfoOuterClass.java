/*
 * Builds the protobuf descriptor for the QyMatchInfo message once, when the class loads, along
 * with the reflection table its generated message class uses. The static block parses the embedded
 * serialized descriptor against the wrappers dependency and stores the root through the assigner
 * callback. It then takes the first message type and binds six camel-case field names to it. The
 * package-private fields hold real values only after the static block has completed.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class QyMatchInfoOuterClass {
    /**
     * Private so the holder can't be instantiated; every member is static.
     */
    private QyMatchInfoOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so neither overload registers anything; the ExtensionRegistry overload
     * above only widens its argument and lands here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return QyMatchInfoOuterClass.descriptor;
    }

    /**
     * Stays null until the assigner callback runs during static initialization; getDescriptor
     * returns it unchanged.
     */
    private static Descriptors.FileDescriptor descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyMatchInfo_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyMatchInfo_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\030qiuyou/QyMatchInfo.proto\022\006qiuyou\032\036google/p" +
                        "rotobuf/wrappers.proto\"\244\001\n\013QyMatchInfo\022\023\n" +
                        "\013schedule_id\030\001 \001(\005\022\021\n\tball_kind\030\002 \001(\005\022\r\n" +
                        "\005title\030\003 \001(\t\022\022\n\nis_running\030\004 \001(\010\0228\n\022recom" +
                        "mended_result\030\005 \001(\0132\034.google.protobuf.St" +
                        "ringValue\022\020\n\010is_start\030\006 \001(\010B,\n(com.braviro" +
                        ".mobile.score.protobuf.qiuyouP\001b\006proto3"
        };
        // The callback receives the parsed root and stores it before anything calls getDescriptor;
        // returning null means no extension registry is handed back for re-parsing.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        QyMatchInfoOuterClass.descriptor = root;
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[]{
                        com.google.protobuf.WrappersProto.getDescriptor(),
                }, assigner);
        // This works only because the assigner already set descriptor during the build call above;
        // index 0 is the first top-level message of the parsed file.
        internal_static_qiuyou_QyMatchInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are matched by position to the message's fields and used to find the generated
        // accessor methods by reflection, so a missing or reordered name breaks reflective access.
        internal_static_qiuyou_QyMatchInfo_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyMatchInfo_descriptor,
                new String[]{"ScheduleId", "BallKind", "Title", "IsRunning", "RecommendedResult"
                        , "IsStart",});
        // The return value is discarded; the call only touches the wrappers descriptor class,
        // which the dependency array above already forced to load.
        com.google.protobuf.WrappersProto.getDescriptor();
    }
}
