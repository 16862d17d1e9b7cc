/*
 * Builds the descriptor for StationMsg once, at class load, and exposes it through package-private
 * static fields and getDescriptor. StationMsg has seven fields, the ones read through
 * StationMsgOrBuilder. Its title, send_time and user fields use the StringValue, Timestamp and
 * User types, so the wrappers, timestamp and base User file descriptors are passed in as
 * dependencies. Only after that are the message descriptor and its reflection table taken out.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;
import com.braviro.mobile.score.protobuf.base.UserOuterClass;

public final class StationMsgOuterClass {
    static final Descriptors.Descriptor internal_static_my_StationMsg_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_my_StationMsg_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\023my/StationMsg.proto\022\002my\032\036google/protob"
                        + "uf/wrappers.proto\032\037google/protobuf/times"
                        + "tamp.proto\032\017base/User.proto\"\307\001\n\nStation"
                        + "Msg\022\016\n\006msg_id\030\001 \001(\005\022\020\n\010msg_type\030\002 \001(\005\022+"
                        + "\n\005title\030\003 \001(\0132\034.google.protobuf.StringVa"
                        + "lue\022-\n\tsend_time\030\004 \001(\0132\032.google.protobu"
                        + "f.Timestamp\022\016\n\006isRead\030\005 \001(\010\022\030\n\004user\030\006 \001"
                        + "(\0132\n.base.User\022\021\n\tothers_id\030\007 \001(\005B(\n$com"
                        + ".braviro.mobile.score.protobuf.myP\001b\006pro"
                        + "to3"
        };
        // Called during the build call; it stores the root descriptor, and returning null means no
        // extension registry is assigned.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors
                .FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // The StringValue, Timestamp and User field types are resolved against these three
        // dependency descriptors.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                WrappersProto.getDescriptor(),
                                TimestampProto.getDescriptor(),
                                UserOuterClass.getDescriptor(),
                        }, assigner);
        // Read only after the build call, since the assigner sets the field that getDescriptor
        // returns.
        internal_static_my_StationMsg_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Seven names, one per field in field-number order, from which reflection derives
        // accessors such as getMsgId and getOthersId.
        internal_static_my_StationMsg_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_my_StationMsg_descriptor,
                new String[]{"MsgId", "MsgType", "Title", "SendTime", "IsRead", "User",
                        "OthersId",});
        WrappersProto.getDescriptor();
        TimestampProto.getDescriptor();
        UserOuterClass.getDescriptor();
    }

    private StationMsgOuterClass() {
    }

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Casts and delegates to the lite overload, whose body is empty, so no extensions are added.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
