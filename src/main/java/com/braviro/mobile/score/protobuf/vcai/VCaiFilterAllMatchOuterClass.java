/*
 * Sets up, on class load, the descriptor for a filter schema with one top-level message and two
 * nested types, a match kind and a match class. Unlike the other holders it passes an empty
 * dependency array, so the serialized data is built on its own. Each descriptor is fetched by
 * position after the build call and paired with an accessor table of property names in field
 * order. The getters hand back the cached file descriptor.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class VCaiFilterAllMatchOuterClass {

    /**
     * Set only inside the assigner callback, hence not final; null until that callback has run.
     */
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_vcai_VCaiFilterAllMatch_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiFilterAllMatch_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_vcai_VCaiFilterAllMatch_MatchKind_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiFilterAllMatch_MatchKind_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_vcai_VCaiFilterAllMatch_MatchClass_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_vcai_VCaiFilterAllMatch_MatchClass_fieldAccessorTable;
    static {
        String[] descriptorData = {
            "\n\035vcai/VCaiFilterAllMatch.proto\022\004vcai\"\346\001" + "\n\022VCaiFilterAllMatch\0225\n\tmatchKind\030\001 \003(\013" + "2\".vcai.VCaiFilterAllMatch.MatchKind\0227\n\nm" + "atchClass\030\002 \003(\0132#.vcai.VCaiFilterAllMatc" + "h.MatchClass\032%\n\tMatchKind\022\n\n\002id\030\001 \001(\005\022\f\n" + "\004name\030\002 \001(\t\0329\n\nMatchClass\022\n\n\002id\030\001 \001(\005\022\f\n" + "\004kind\030\002 \001(\005\022\021\n\tclassName\030\003 \001(\tB*\n&com.hu" + "aying.mobile.score.protobuf.vcaiP\001b\006prot" + "o3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // An empty array, not null, states that there are no dependency files; the assigner runs
        // inside this call, so getDescriptor works on the next line.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_vcai_VCaiFilterAllMatch_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] filterFieldNames = new String[] {
            "MatchKind",
            "MatchClass"
        };
        internal_static_vcai_VCaiFilterAllMatch_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiFilterAllMatch_descriptor, filterFieldNames);
        // MatchKind is nested type 0 and MatchClass nested type 1; swapping these indexes would
        // pair each table with the other message's fields.
        internal_static_vcai_VCaiFilterAllMatch_MatchKind_descriptor = internal_static_vcai_VCaiFilterAllMatch_descriptor.getNestedTypes().get(0);
        String[] matchKindFieldNames = new String[] {
            "Id",
            "Name"
        };
        internal_static_vcai_VCaiFilterAllMatch_MatchKind_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiFilterAllMatch_MatchKind_descriptor, matchKindFieldNames);
        internal_static_vcai_VCaiFilterAllMatch_MatchClass_descriptor = internal_static_vcai_VCaiFilterAllMatch_descriptor.getNestedTypes().get(1);
        // Both nested types start with Id, yet each needs its own table because each binds to its
        // own message class's accessors.
        String[] matchClassFieldNames = new String[] {
            "Id",
            "Kind",
            "ClassName"
        };
        internal_static_vcai_VCaiFilterAllMatch_MatchClass_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_vcai_VCaiFilterAllMatch_MatchClass_descriptor, matchClassFieldNames);
    }

    private VCaiFilterAllMatchOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casting picks the Lite overload instead of calling this method again.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
