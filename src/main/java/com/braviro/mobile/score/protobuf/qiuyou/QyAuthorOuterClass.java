/*
 * Holds the protobuf descriptor for the QyAuthor message: a user id, a user name, an optional
 * header picture and brief held as StringValue wrappers, a fan count and a followed flag. A static
 * block parses the serialized descriptor with the wrappers file as its only dependency and stores
 * the result through an assigner callback. It then fills the package-private descriptor and
 * accessor table that the message class uses for reflection.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class QyAuthorOuterClass {
    
    private QyAuthorOuterClass() {
    }

    /**
     * Casts to the lite registry and delegates to an overload whose body is empty.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Taken from index 0 of the file's message types and assigned once in the static block.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyAuthor_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyAuthor_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        String[] descriptorData = {
                "\n\025qiuyou/QyAuthor.proto\022\006qiuyou\032\036google/pr" +
                        "otobuf/wrappers.proto\"\264\001\n\010QyAuthor\022\017\n\007use" +
                        "r_id\030\001 \001(\005\022\021\n\tuser_name\030\002 \001(\t\0220\n\nheader_" +
                        "pic\030\003 \001(\0132\034.google.protobuf.StringValue\022+" +
                        "\n\005brief\030\004 \001(\0132\034.google.protobuf.StringVal" +
                        "ue\022\020\n\010fans_num\030\005 \001(\005\022\023\n\013is_followed\030\006 \001(" +
                        "\010B,\n(com.braviro.mobile.score.protobuf.q" +
                        "iuyouP\001b\006proto3"
        };
        // Stores the built root descriptor into the private field before the lines below call
        // getDescriptor(); returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // WrappersProto is passed as a dependency because header_pic and brief are StringValue
        // fields.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                com.google.protobuf.WrappersProto.getDescriptor(),
                        }, assigner);
        internal_static_qiuyou_QyAuthor_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Six names, one per field, in field-number order; renaming or reordering one breaks
        // reflective access such as getHeaderPic or getFansNum.
        internal_static_qiuyou_QyAuthor_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyAuthor_descriptor,
                new String[] { "UserId", "UserName", "HeaderPic", "Brief", "FansNum", "IsFollowed", });
        // Forces the wrappers descriptor class to initialize; the returned value is discarded.
        com.google.protobuf.WrappersProto.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
