/*
 * Builds the descriptor for the ViewedInfoList message during class initialization, linking it to
 * the ViewedInfo and wrappers descriptors. The file descriptor is stored by a callback, then the
 * message descriptor and the reflection accessor table are read from it. Loading this class
 * therefore initializes ViewedInfoOuterClass first.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class ViewedInfoListOuterClass {
    static final Descriptors.Descriptor
            internal_static_my_ViewedInfoList_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_my_ViewedInfoList_fieldAccessorTable;
    /**
     * Null until the assigner callback runs during static initialization.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file description; its escaped bytes must be kept exactly, because the builder
        // parses them as they are.
        String[] descriptorData = {
                "\n\027my/ViewedInfoList.proto\022\002my\032\023my/Viewed" +
                        "Info.proto\032\036google/protobuf/wrappers.prot" +
                        "o\"k\n\016ViewedInfoList\022#\n\013viewed_list\030\001 \003(\0132" +
                        "\016.my.ViewedInfo\0224\n\016next_page_flag\030\002 \001(\0132\034" +
                        ".google.protobuf.StringValueB(\n$com.huay" +
                        "ing.mobile.score.protobuf.myP\001b\006proto3"
        };
        // Calling ViewedInfoOuterClass.getDescriptor here runs that class's static block, so the
        // ViewedInfo descriptor exists before this file is linked against it.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        ViewedInfoOuterClass.getDescriptor(),
                                WrappersProto.getDescriptor(),
                }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                });
        // Depends on the callback having assigned the root; index 0 is the first message in the
        // file.
        internal_static_my_ViewedInfoList_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_my_ViewedInfoList_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_my_ViewedInfoList_descriptor,
                new String[]{"ViewedList", "NextPageFlag",});
        ViewedInfoOuterClass.getDescriptor();
        WrappersProto.getDescriptor();
    }

    /**
     * Holder of static state only; it is not instantiated.
     */
    private ViewedInfoListOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast is what routes the call to the Lite overload instead of back into this method.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Registers nothing, since the body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
