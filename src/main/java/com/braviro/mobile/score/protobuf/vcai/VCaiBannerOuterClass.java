/*
 * Builds, at class load, the descriptor for a banner schema: one top-level message holding a
 * nested picture-info message, resolved against the protobuf wrapper types file. The static block
 * parses the serialized data and records the file descriptor through the assigner. It then fetches
 * the banner descriptor and its first nested type and builds an accessor table for each from the
 * listed property names.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class VCaiBannerOuterClass {

    /**
     * Left non-final so the anonymous assigner can set it; the lookups after the build call depend
     * on it being set by then.
     */
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_vcai_VCaiBanner_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiBanner_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_vcai_VCaiBanner_PicInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiBanner_PicInfo_fieldAccessorTable;
    static {
        String[] descriptorData = {
            "\n\025vcai/VCaiBanner.proto\022\004vcai\032\036google/pro" + "tobuf/wrappers.proto\"\251\001\n\nVCaiBanner\022*\n\010pi" + "c_list\030\001 \003(\0132\030.vcai.VCaiBanner.PicInfo\032o\n" + "\007PicInfo\022\r\n\005title\030\001 \001(\t\022)\n\003url\030\002 \001(\0132\034.g" + "oogle.protobuf.StringValue\022*\n\004path\030\003 \001(\013" + "2\034.google.protobuf.StringValueB*\n&com.hua" + "ying.mobile.score.protobuf.vcaiP\001b\006proto" + "3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Only the wrappers file is supplied; the supplied dependencies must cover each import of
        // the serialized data, or building fails.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
            WrappersProto.getDescriptor()
        }, assigner);
        internal_static_vcai_VCaiBanner_descriptor = getDescriptor().getMessageTypes().get(0);
        // One name, so this table covers exactly one field of the banner message, matched by
        // position.
        String[] picListFieldNames = new String[] {
            "PicList"
        };
        internal_static_vcai_VCaiBanner_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiBanner_descriptor, picListFieldNames);
        internal_static_vcai_VCaiBanner_PicInfo_descriptor = internal_static_vcai_VCaiBanner_descriptor.getNestedTypes().get(0);
        // The order Title, Url, Path must follow the picture-info fields' order, since the table
        // pairs names with fields by index.
        String[] picInfoFieldNames = new String[] {
            "Title",
            "Url",
            "Path"
        };
        internal_static_vcai_VCaiBanner_PicInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiBanner_PicInfo_descriptor, picInfoFieldNames);
        WrappersProto.getDescriptor();
    }

    private VCaiBannerOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * No extensions are registered here, so both overloads leave the registry as it was.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
