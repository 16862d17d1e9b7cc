/*
 * Builds the descriptor for the QyRewardConfig message and its nested PayConfig and BriefConfig
 * types when the class first loads. Unlike the sibling holders, it has no file dependencies, so
 * the build gets an empty array. After the assigner stores the root, the static block takes the
 * outer message at index 0 and binds PayList and BriefList to it. It then takes nested types 0 and
 * 1 and binds two field names to each.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

public final class QyRewardConfigOuterClass {
    /**
     * Private constructor; the class has only static members.
     */
    private QyRewardConfigOuterClass() {}
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Empty, so registering through either overload adds no extensions.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Set by the assigner during the build call in the static block and read back by
     * getDescriptor.
     */
    private static  com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyRewardConfig_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyRewardConfig_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyRewardConfig_PayConfig_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyRewardConfig_PayConfig_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_qiuyou_QyRewardConfig_BriefConfig_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyRewardConfig_BriefConfig_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\033qiuyou/QyRewardConfig.proto\022\006qiuyou\"\316\001" +
                        "\n\016QyRewardConfig\0222\n\010pay_list\030\001 \003(\0132 .qiuy" +
                        "ou.QyRewardConfig.PayConfig\0226\n\nbrief_lis" +
                        "t\030\002 \003(\0132\".qiuyou.QyRewardConfig.BriefConf" +
                        "ig\032&\n\tPayConfig\022\n\n\002id\030\001 \001(\005\022\r\n\005coins\030\002 \001" +
                        "(\005\032(\n\013BriefConfig\022\n\n\002id\030\001 \001(\005\022\r\n\005brief\030\002" +
                        " \001(\tB,\n(com.braviro.mobile.score.protobu" +
                        "f.qiuyouP\001b\006proto3"
        };
        // Captures the root before the lookups below call getDescriptor; returning null hands back
        // no extension registry.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
                assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means the parsed schema may only refer to types defined in this same
        // file; referencing a type from another file would make the build throw.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_qiuyou_QyRewardConfig_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // PayList and BriefList map to the two repeated fields; accessors for repeated fields are
        // found through List-suffixed names such as getPayListList, as the OrBuilder interface
        // shows.
        internal_static_qiuyou_QyRewardConfig_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyRewardConfig_descriptor,
                new String[]{"PayList", "BriefList",});
        // Index 0 must stay PayConfig and index 1 BriefConfig, following declaration order in the
        // parsed message; the accessor tables below depend on this.
        internal_static_qiuyou_QyRewardConfig_PayConfig_descriptor =
                internal_static_qiuyou_QyRewardConfig_descriptor.getNestedTypes().get(0);
        internal_static_qiuyou_QyRewardConfig_PayConfig_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyRewardConfig_PayConfig_descriptor,
                new String[]{"Id", "Coins",});
        internal_static_qiuyou_QyRewardConfig_BriefConfig_descriptor =
                internal_static_qiuyou_QyRewardConfig_descriptor.getNestedTypes().get(1);
        // Id appears in both nested tables; each table resolves names only against its own
        // descriptor, so the duplicate does not clash.
        internal_static_qiuyou_QyRewardConfig_BriefConfig_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyRewardConfig_BriefConfig_descriptor,
                new String[]{"Id", "Brief",});
    }
}
