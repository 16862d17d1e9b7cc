/*
 * Builds, once at class load, the runtime descriptor for the PubUserRankList message and its
 * nested UserRank message from an embedded serialized descriptor, linking it against the
 * descriptors exposed by AuthorOuterClass, BaBasicOuterClass and WrappersProto. The static block
 * fills the four package-level descriptor and accessor-table fields in order: outer descriptor,
 * its table, nested descriptor, nested table. The nested lookup depends on the outer descriptor
 * already being set. The accessor tables pair each descriptor with the camel-case names that
 * reflective field access uses to find the message's getters.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class PubUserRankListOuterClass {
  private PubUserRankListOuterClass() {}
  /**
   * Delegates to the lite overload, so both entry points behave the same.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Registers nothing; the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor internal_static_qiuba_PubUserRankList_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_PubUserRankList_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor internal_static_qiuba_PubUserRankList_UserRank_descriptor;
  static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_PubUserRankList_UserRank_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor for the whole file, passed as is to the descriptor builder below.
    String[] descriptorData = {
      "\n\033qiuba/PubUserRankList.proto\022\005qiuba\032\022qiu" +
      "ba/Author.proto\032\023qiuba/BaBasic.proto\032\036go" +
      "ogle/protobuf/wrappers.proto\"\237\002\n\017PubUser" +
      "RankList\0221\n\010userRank\030\001 \003(\0132\037.qiuba.PubUs" +
      "erRankList.UserRank\032\330\001\n\010UserRank\022 \n\tuser" +
      "_info\030\001 \001(\0132\r.qiuba.Author\022\037\n\007ba_info\030\002 " +
      "\001(\0132\016.qiuba.BaBasic\022\022\n\nfans_count\030\003 \001(\005\022" +
      "\032\n\022latest_check_count\030\004 \001(\005\022\031\n\021latest_fa" +
      "ns_count\030\005 \001(\005\022\021\n\tis_follow\030\006 \001(\010\022+\n\005bri" +
      "ef\030\007 \001(\0132\034.google.protobuf.StringValueB+" +
      "\n\'com.braviro.mobile.score.protobuf.qiub" +
      "aP\001b\006proto3"
    };
    // Callback run once the file descriptor is built; it stores the root into the static field
    // that getDescriptor returns, and returning null means no extension registry is needed
    // afterwards.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          AuthorOuterClass.getDescriptor(),
          BaBasicOuterClass.getDescriptor(),
          com.google.protobuf.WrappersProto.getDescriptor(),
        }, assigner);
    // Index 0 is the first top-level message type of the built file descriptor.
    internal_static_qiuba_PubUserRankList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_qiuba_PubUserRankList_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuba_PubUserRankList_descriptor,
        new java.lang.String[] { "UserRank", });
    // Reads from the outer descriptor set just above, so this must follow it; index 0 is the first
    // nested type.
    internal_static_qiuba_PubUserRankList_UserRank_descriptor =
      internal_static_qiuba_PubUserRankList_descriptor.getNestedTypes().get(0);
    internal_static_qiuba_PubUserRankList_UserRank_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuba_PubUserRankList_UserRank_descriptor,
        new java.lang.String[] { "UserInfo", "BaInfo", "FansCount", "LatestCheckCount", "LatestFansCount", "IsFollow", "Brief", });
    // Results are discarded; the calls only make sure the dependency classes have run their own
    // static setup.
    AuthorOuterClass.getDescriptor();
    BaBasicOuterClass.getDescriptor();
    com.google.protobuf.WrappersProto.getDescriptor();
  }
}
