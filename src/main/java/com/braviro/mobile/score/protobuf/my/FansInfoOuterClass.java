package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class FansInfoOuterClass {
  public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions(
                                                                             (ExtensionRegistryLite)
                                                                             registry); }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {  }


  private FansInfoOuterClass() {}

  static final com.google.protobuf.Descriptors.Descriptor internal_static_my_FansInfo_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_my_FansInfo_fieldAccessorTable;

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    String[] descriptorData = { "\n\021my/FansInfo.proto\u0012\u0002my\032\036google/pr"
	+ "otobuf/wrappers.proto\032\017base/User.proto\""
	+ "\257\001\n\010FansInfo\022\030\n\004user\030\001 \001(\0132\n.base.User"
	+ "\0220\n\nuser_brief\030\002 \001(\0132\034.google.protobuf."
	+ "StringValue\022,\n\010isFollow\030\003 \001(\0132\032.google."
	+ "protobuf.BoolValue\022)\n\005isTop\030\004 \001(\0132\032.goo"
	+ "gle.protobuf.BoolValueB(\n$com.braviro.mo"
	+ "bile.score.protobuf.myP\001b\006proto3" };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor(),
        }, assigner);
    internal_static_my_FansInfo_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_my_FansInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_my_FansInfo_descriptor,
        new String[] { "User", "UserBrief", "IsFollow", "IsTop", });
    com.google.protobuf.WrappersProto.getDescriptor();
    com.braviro.mobile.score.protobuf.base.UserOuterClass.getDescriptor();
  }
}
