/*
 * Builds the protobuf file descriptor for the StationMsgList message and the reflection accessor
 * table its generated class uses, once, when this class loads. The static block parses the
 * embedded serialized descriptor against the StationMsg and wrappers file descriptors, capturing
 * the root through an assigner callback. It then derives the message descriptor and accessor table
 * from that root. Callers read them through getDescriptor and the package-private static fields.
 */
package com.braviro.mobile.score.protobuf.my;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class StationMsgListOuterClass {
  /**
   * Widens the registry to the lite type and forwards; the empty lite overload makes the call a
   * no-op.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) { registerAllExtensions(
                                                                             (ExtensionRegistryLite)
                                                                             registry); }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {  }


  /**
   * Private constructor: the class carries only static descriptor state.
   */
  private StationMsgListOuterClass() {}

  static final com.google.protobuf.Descriptors.Descriptor internal_static_my_StationMsgList_descriptor;
  static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_my_StationMsgList_fieldAccessorTable;

  /**
   * Written once by the assigner callback; getDescriptor returns it after initialization
   * completes.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  static {
    // Serialized descriptor in several literals, which internalBuildGeneratedFileFrom joins and
    // parses.
    String[] descriptorData = { "\n\027my/StationMsgList.proto\022\002my\032\023my/StationM"
	+ "sg.proto\032\036google/protobuf/wrappers.proto"
	+ "\"k\n\016StationMsgList\022#\n\013station_msg\030\001 \003(\013"
	+ "2\016.my.StationMsg\0224\n\016next_page_flag\030\002 \001("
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
    // Dependency getDescriptor calls are evaluated first, initializing StationMsgOuterClass and
    // WrappersProto before this file is built.
    com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.braviro.mobile.score.protobuf.my.StationMsgOuterClass.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        }, assigner);
    // The file declares a single message, so index 0 is StationMsgList.
    internal_static_my_StationMsgList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field order: StationMsg is field 1 and NextPageFlag is field 2.
    internal_static_my_StationMsgList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_my_StationMsgList_descriptor,
        new String[] { "StationMsg", "NextPageFlag", });
    com.braviro.mobile.score.protobuf.my.StationMsgOuterClass.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
