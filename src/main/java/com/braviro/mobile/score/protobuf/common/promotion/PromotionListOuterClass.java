/*
 * Builds the FileDescriptor for the PromotionList schema once, in the static initializer. It links
 * the schema against the descriptors of the base Group and User schemas, then fills static fields
 * with the top-level and nested message descriptors and their reflection accessor tables. The
 * assigner callback sets descriptor during the build call, and every lookup that follows reads it
 * through getDescriptor. As a result, nothing here works unless the build succeeds first.
 */
package com.braviro.mobile.score.protobuf.common.promotion;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.braviro.mobile.score.protobuf.base.GroupOuterClass;
import com.braviro.mobile.score.protobuf.base.UserOuterClass;

public final class PromotionListOuterClass {

  static final Descriptors.Descriptor
      internal_static_common_promotion_PromotionList_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_promotion_PromotionList_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_promotion_PromotionList_Content_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_promotion_PromotionList_Content_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_promotion_PromotionList_Element_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_promotion_PromotionList_Element_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes as escaped literals; any edit must keep the whole encoding valid
    // or initialization fails.
    String[] descriptorData = {
      "\n$common/promotion/PromotionList.proto\022\020"
          + "common.promotion\032\020base/Group.proto\032\017base"
          + "/User.proto\"\220\003\n\rPromotionList\0228\n\007headers\030"
          + "\001 \003(\0132\'.common.promotion.PromotionList.Co"
          + "ntent\0229\n\010elements\030\002 \003(\0132\'.common.promoti"
          + "on.PromotionList.Element\0228\n\007footers\030\003 \003("
          + "\0132\'.common.promotion.PromotionList.Conte"
          + "nt\032y\n\007Content\022\"\n\013forum_board\030\001 \001(\0132\013.base"
          + ".GroupH\000\022#\n\014friend_group\030\002 \001(\0132\013.base.Gr"
          + "oupH\000\022\032\n\004user\030\003 \001(\0132\n.base.UserH\000B\t\n\007cont"
          + "ent\032U\n\007Element\0228\n\007content\030\001 \001(\0132\'.common"
          + ".promotion.PromotionList.Content\022\020\n\010posit"
          + "ion\030\002 \001(\005B6\n2com.braviro.mobile.score.pr"
          + "otobuf.common.promotionP\001b\006proto3"
    };
    // Records the root descriptor handed back by the build; returning null means no extension
    // registry is used to reparse options.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Both base descriptors are passed as dependencies; the build resolves the data's imports
    // against them and throws if one is missing.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
          GroupOuterClass.getDescriptor(),
          UserOuterClass.getDescriptor(),
        }, assigner);
    internal_static_common_promotion_PromotionList_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Three names matched by position to the top-level fields; the library finds accessor methods
    // by these names through reflection.
    internal_static_common_promotion_PromotionList_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_promotion_PromotionList_descriptor,
        new String[]{"Headers", "Elements", "Footers",});
    // Content is nested type 0 and Element is nested type 1; the indexes must track the nested
    // declaration order.
    internal_static_common_promotion_PromotionList_Content_descriptor =
        internal_static_common_promotion_PromotionList_descriptor.getNestedTypes()
            .get(0);
    // Names past the message's field count are read by the library as oneof names, so the fourth
    // entry, Content, is accepted only if the message declares that oneof. The array length must
    // therefore equal the fields plus the oneofs.
    internal_static_common_promotion_PromotionList_Content_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_promotion_PromotionList_Content_descriptor,
        new String[]{"ForumBoard", "FriendGroup", "User",
          "Content",});
    // Second nested type, fetched by index 1 from the same parent descriptor.
    internal_static_common_promotion_PromotionList_Element_descriptor =
        internal_static_common_promotion_PromotionList_descriptor.getNestedTypes()
            .get(1);
    // Two names in Element field order; the first reuses the Content message as a field type.
    internal_static_common_promotion_PromotionList_Element_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_promotion_PromotionList_Element_descriptor,
        new String[]{"Content", "Position",});
    GroupOuterClass.getDescriptor();
    UserOuterClass.getDescriptor();
  }

  private PromotionListOuterClass() {
  }

  /**
   * Returns the descriptor the assigner stored, available once the static initializer has
   * finished.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  /**
   * Widens to the lite registry type and delegates to the empty overload, so no extensions are
   * ever added.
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
