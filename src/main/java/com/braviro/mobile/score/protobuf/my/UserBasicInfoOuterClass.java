/*
 * Builds the protobuf descriptor for the UserBasicInfo message once, during class initialization,
 * and hands it out through getDescriptor. The static block parses a serialized file description
 * and links it against the wrappers and base User descriptors. It stores the resulting file in a
 * private field and then derives the message descriptor and a reflection accessor table from it.
 * The two package-level fields depend on the file descriptor already being assigned, so the steps
 * in the static block must run in their written order.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class UserBasicInfoOuterClass {
    /**
     * Package-private so other classes in this package can reach the message descriptor without
     * going through the file descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_my_UserBasicInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_my_UserBasicInfo_fieldAccessorTable;
    /**
     * Set only inside the assigner callback below; it stays null until
     * internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file description split into string chunks; internalBuildGeneratedFileFrom
        // joins and parses it, so the escapes must stay exactly as written.
        String[] descriptorData = {
                "\n\026my/UserBasicInfo.proto\022\002my\032\036google/proto" +
                        "buf/wrappers.proto\032\017base/User.proto\"\254\006\n\r" +
                        "UserBasicInfo\022\030\n\004user\030\001 \001(\0132\n.base.User" +
                        "\022+\n\005brief\030\002 \001(\0132\034.google.protobuf.StringV" +
                        "alue\022,\n\010isFollow\030\003 \001(\0132\032.google.protobuf." +
                        "BoolValue\022.\n\nisExperter\030\004 \001(\0132\032.google.p" +
                        "rotobuf.BoolValue\022/\n\tgood_rate\030\005 \001(\0132\034.g" +
                        "oogle.protobuf.StringValue\022+\n\005money\030\006 \001(\013" +
                        "2\034.google.protobuf.DoubleValue\022,\n\007msg_nu" +
                        "m\030\007 \001(\0132\033.google.protobuf.Int32Value\022.\n\tag" +
                        "ree_num\030\010 \001(\0132\033.google.protobuf.Int32Valu" +
                        "e\022+\n\007isInMsg\030\t \001(\0132\032.google.protobuf.Bool" +
                        "Value\022-\n\010fans_num\030\n \001(\0132\033.google.protobuf." +
                        "Int32Value\022.\n\tcheck_num\030\013 \001(\0132\033.google.pr" +
                        "otobuf.Int32Value\022/\n\nviewed_num\030\014 \001(\0132\033." +
                        "google.protobuf.Int32Value\022+\n\007isAgree\030\r \001" +
                        "(\0132\032.google.protobuf.BoolValue\022/\n\nfollow_" +
                        "num\030\016 \001(\0132\033.google.protobuf.Int32Value\0220\n" +
                        "\013ballPub_num\030\017 \001(\0132\033.google.protobuf.Int3" +
                        "2Value\0221\n\014ballFans_num\030\020 \001(\0132\033.google.pro" +
                        "tobuf.Int32Value\022*\n\006isFans\030\021 \001(\0132\032.google" +
                        ".protobuf.BoolValue\022\016\n\006is_vip\030\022 \001(\bB(\n$co" +
                        "m.braviro.mobile.score.protobuf.myP\001b\006pr" +
                        "oto3"
        };
        // The dependency array passes in already-built descriptors for the imported files; calling
        // their getDescriptor methods here first forces those classes to finish their own
        // initialization.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{
                        WrappersProto.getDescriptor(),
                                com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor(),
                }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null tells the builder that no extension registry is needed to
                        // re-parse options.
                        return null;
                    }
                });
        // Reads through getDescriptor, so this depends on the callback above having stored the
        // root; index 0 picks the first message declared in the file.
        internal_static_my_UserBasicInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_my_UserBasicInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_my_UserBasicInfo_descriptor,
                new String[]{"User", "Brief", "IsFollow", "IsExperter", "GoodRate", "Money", "MsgNum", "AgreeNum", "IsInMsg", "FansNum", "CheckNum", "ViewedNum", "IsAgree", "FollowNum", "BallPubNum", "BallFansNum", "IsFans", "IsVip",});
        // The return values are discarded; these calls only ensure the dependency classes are
        // initialized.
        WrappersProto.getDescriptor();
        com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor();
    }

    /**
     * No instances are made; the class only carries static descriptor state.
     */
    private UserBasicInfoOuterClass() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; ExtensionRegistry extends that
        // type, so without the cast this call would resolve to itself and recurse forever.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Empty body, so neither overload adds anything to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
