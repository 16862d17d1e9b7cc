/*
 * Builds the descriptor data for StationMsgNum once, at class load, and keeps it in static fields
 * that StationMsgNum and its Builder read for getDescriptor and reflection. The static block
 * parses the embedded serialized file descriptor and stores the result through an assigner. It
 * then takes the first message type and builds the field accessor table from it.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class StationMsgNumOuterClass {
    /**
     * Package-private so StationMsgNum can read it directly; assigned only once the static block
     * below has run.
     */
    static final Descriptors.Descriptor internal_static_my_StationMsgNum_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_my_StationMsgNum_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\026my/StationMsgNum.proto\022\002my\" \n\rStationM"
                        + "sgNum\022\017\n\007msg_num\030\001 \001(\005B(\n$com.braviro.mob"
                        + "ile.score.protobuf.myP\001b\006proto3"
        };
        // Called during the build call below; it keeps the root descriptor, and returning null
        // means no extension registry is assigned.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors
                .FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        // Must follow the build call, because getDescriptor returns the field the assigner has
        // just set.
        internal_static_my_StationMsgNum_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names line up with fields by position; MsgNum maps to the getMsgNum and setMsgNum
        // accessors.
        internal_static_my_StationMsgNum_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_my_StationMsgNum_descriptor,
                new String[]{"MsgNum",});
    }

    private StationMsgNumOuterClass() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
