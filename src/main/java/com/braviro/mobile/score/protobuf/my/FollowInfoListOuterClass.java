/*
 * Builds the protobuf file descriptor for the FollowInfoList message and the reflection tables its
 * generated message class uses, once, when this class loads. The static block parses the embedded
 * serialized descriptor against the FollowInfo and wrappers file descriptors. It stores the parsed
 * root through an assigner callback, then takes the message descriptor and field accessor table
 * from that root. Callers read them through getDescriptor and the package-private static fields.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class FollowInfoListOuterClass {
  /**
   * The full registry is widened to the lite type and passed on; the lite overload adds nothing,
   * so neither call changes the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions(
                                                                             (ExtensionRegistryLite)
                                                                             registry); }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {  }


  /**
   * Holds only static descriptor state, so it is never instantiated.
   */
  private FollowInfoListOuterClass() {}

  static final com.google.protobuf.Descriptors.Descriptor internal_static_my_FollowInfoList_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_my_FollowInfoList_fieldAccessorTable;

  /**
   * Set by the assigner callback inside the static block; getDescriptor returns it and is non-null
   * only after initialization completes.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor bytes split over several literals; internalBuildGeneratedFileFrom
    // joins and parses them.
    String[] descriptorData = { "\n\027my/FollowInfoList.proto\022\002my\032\023my/FollowIn"
	+ "fo.proto\032\036google/protobuf/wrappers.proto"
	+ "\"k\n\016FollowInfoList\022#\n\013follow_info\030\001 \003(\013"
	+ "2\016.my.FollowInfo\0224\n\016next_page_flag\030\002 \001("
	+ "\0132\034.google.protobuf.StringValueB(\n$com.h"
	+ "uaying.mobile.score.protobuf.myP\001b\006proto"
	+ "3" };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Calling getDescriptor on each dependency here runs its static initializer first, so the
    // types this file refers to already exist when it is parsed.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.braviro.mobile.score.protobuf.my.FollowInfoOuterClass.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        }, assigner);
    // The file defines one message, so index 0 is FollowInfoList.
    internal_static_my_FollowInfoList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor names are camel-cased and follow the field order, so index 0 maps to field 1
    // and index 1 to field 2.
    internal_static_my_FollowInfoList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_my_FollowInfoList_descriptor,
        new String[] { "FollowInfo", "NextPageFlag", });
    com.braviro.mobile.score.protobuf.my.FollowInfoOuterClass.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
