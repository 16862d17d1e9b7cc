/*
 * Builds the descriptor for the ViewedInfo message during class initialization, linking it to the
 * Timestamp, base Group and base User descriptors. A callback stores the parsed file, and the
 * message descriptor and reflection accessor table are then read from it in that order.
 * ViewedInfoListOuterClass lists this class as a dependency, so its static block runs before that
 * one finishes.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;

public final class ViewedInfoOuterClass {
    static final Descriptors.Descriptor
            internal_static_my_ViewedInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_my_ViewedInfo_fieldAccessorTable;
    /**
     * Remains null until the assigner callback below stores the parsed root.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file description in chunks; the builder parses these exact bytes, so they
        // must not be reformatted.
        String[] descriptorData = {
                "\n\023my/ViewedInfo.proto\022\002my\032\037google/protobu" +
                        "f/timestamp.proto\032\020base/Group.proto\032\017bas" +
                        "e/User.proto\"\207\001\n\nViewedInfo\022\030\n\004user\030\001 \001(" +
                        "\0132\n.base.User\022\024\n\farticle_type\030\002 \001(\005\022\031\n\004t" +
                        "eam\030\003 \001(\0132\013.base.Group\022.\n\ncheck_time\030\004 \001" +
                        "(\0132\032.google.protobuf.TimestampB(\n$com.hu" +
                        "aying.mobile.score.protobuf.myP\001b\006proto3"
        };
        // All three dependency descriptors must already be built; calling getDescriptor on each
        // class triggers its initialization before parsing.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        TimestampProto.getDescriptor(),
                                com.braviro.mobile.score.protobuf.base.GroupOuterClass.getDescriptor(),
                                com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor(),
                }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // No extension registry is returned, so options are not re-parsed.
                        return null;
                    }
                });
        // Uses getDescriptor, which is only non-null after the callback above; index 0 selects the
        // first declared message.
        internal_static_my_ViewedInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_my_ViewedInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_my_ViewedInfo_descriptor,
                new String[]{"User", "ArticleType", "Team", "CheckTime",});
        // The results are unused; these lines only make sure each dependency class is initialized.
        TimestampProto.getDescriptor();
        com.braviro.mobile.score.protobuf.base.GroupOuterClass.getDescriptor();
        com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor();
    }

    /**
     * Private constructor; the class exists only for its static members.
     */
    private ViewedInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // Casting to ExtensionRegistryLite avoids resolving back to this same overload, which
        // would recurse without end.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Does nothing, so both overloads leave the registry unchanged.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
