/*
 * Builds the protobuf file descriptor for the FollowInfo message and its reflection accessor
 * table, once, during class initialization. The static block parses the embedded serialized
 * descriptor, which depends on the wrappers and base User descriptors. An assigner callback
 * captures the resulting root, and the single message descriptor and its accessor table are
 * derived from that root. The generated FollowInfo class reads these through getDescriptor and the
 * package-private static fields.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class FollowInfoOuterClass {
  /**
   * Casts to the lite registry and delegates; the lite overload is empty, so no extensions are
   * added.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions(
                                                                             (ExtensionRegistryLite)
                                                                             registry); }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {  }


  /**
   * Static holder only; the private constructor prevents instances.
   */
  private FollowInfoOuterClass() {}

  static final com.google.protobuf.Descriptors.Descriptor internal_static_my_FollowInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_my_FollowInfo_fieldAccessorTable;

  /**
   * Assigned only inside the assigner callback during static initialization.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor split into literals; the library concatenates and parses them as one
    // byte sequence.
    String[] descriptorData = { "\n\023my/FollowInfo.proto\022\002my\032\036google/protobuf"
	+ "/wrappers.proto\032\017base/User.proto\"\363\002\n\nFo"
	+ "llowInfo\022\030\n\004user\030\001 \001(\0132\n.base.User\022/\n\tf"
	+ "rom_info\030\002 \001(\0132\034.google.protobuf.StringV"
	+ "alue\022+\n\007push_ba\030\003 \001(\0132\032.google.protobuf."
	+ "BoolValue\022*\n\006push_v\030\004 \001(\0132\032.google.proto"
	+ "buf.BoolValue\022.\n\npush_guess\030\005 \001(\0132\032.goog"
	+ "le.protobuf.BoolValue\0221\n\rpush_ballfans\030\006"
	+ " \001(\0132\032.google.protobuf.BoolValue\0220\n\013foll"
	+ "ow_from\030\007 \001(\0132\033.google.protobuf.Int32Val"
	+ "ue\022,\n\010isFollow\030\010 \001(\0132\032.google.protobuf.B"
	+ "oolValueB(\n$com.braviro.mobile.score.prot"
	+ "obuf.myP\001b\006proto3" };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Evaluating both dependency getDescriptor calls forces their classes to initialize before
    // this file is built, because fields here refer to their types.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor(),
        }, assigner);
    // Index 0 is the only message type in this file, FollowInfo.
    internal_static_my_FollowInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The eight names are in field order, so index 6, FollowFrom, is field 7. Adding or reordering
    // fields means this list must change to match, or accessors bind to the wrong fields.
    internal_static_my_FollowInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_my_FollowInfo_descriptor,
        new String[] { "User", "FromInfo", "PushBa", "PushV", "PushGuess", "PushBallfans", "FollowFrom", "IsFollow", });
    com.google.protobuf.WrappersProto.getDescriptor();
    com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor();
  }
}
