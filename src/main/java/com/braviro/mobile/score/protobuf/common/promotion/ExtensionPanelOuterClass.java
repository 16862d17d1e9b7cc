/*
 * Builds the FileDescriptor for the ExtensionPanel schema once, during static initialization,
 * against the WrappersProto descriptor. It then derives the descriptors and reflection accessor
 * tables for the top-level message and its one nested message. The assigner callback must run
 * before getDescriptor is read, and the build call ensures that by invoking it first.
 */
package com.braviro.mobile.score.protobuf.common.promotion;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class ExtensionPanelOuterClass {

  static final Descriptors.Descriptor
      internal_static_common_promotion_ExtensionPanel_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_promotion_ExtensionPanel_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_promotion_ExtensionPanel_PanelDetail_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes as escaped literals; the build call parses them, so an altered
    // byte can make class initialization fail.
    String[] descriptorData = {
      "\n%common/promotion/ExtensionPanel.proto\022\020common.promotion\032"
          + "\036google/protobuf/wrappers.proto\"\252\002\n\016Extension"
          + "Panel\022*\n\004tips\030\001 \003(\0132\034.google.protobuf.Str"
          + "ingValue\022:\n\004list\030\002 \003(\0132,.common.promotion"
          + ".ExtensionPanel.PanelDetail\032\257\001\n\013PanelDet"
          + "ail\022\n\n\002id\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\r\n\005price\030\003"
          + " \001(\005\022\021\n\tmax_hours\030\004 \001(\005\022/\n\nremain_num\030\005 \001"
          + "(\0132\033.google.protobuf.Int32Value\0223\n\016remain"
          + "_minutes\030\006 \001(\0132\033.google.protobuf.Int32Val"
          + "ueB6\n2com.braviro.mobile.score.protobuf."
          + "common.promotionP\001b\006proto3"
    };
    // Stores the built root descriptor; the null return means no extension registry is needed to
    // reparse options.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds and links the descriptor; every import named in the data must appear in this
    // dependency array or the build throws.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
          WrappersProto.getDescriptor(),
        }, assigner);
    internal_static_common_promotion_ExtensionPanel_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Two names, Tips and List, matched by position to the top-level fields and used to find
    // accessor methods by reflection.
    internal_static_common_promotion_ExtensionPanel_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_promotion_ExtensionPanel_descriptor,
        new String[]{"Tips", "List",});
    // PanelDetail is taken as nested type 0, so reordering the nested declarations would change
    // which message this refers to.
    internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor =
        internal_static_common_promotion_ExtensionPanel_descriptor.getNestedTypes()
            .get(0);
    // Six names in PanelDetail field order; a new field needs its name inserted at the same
    // position.
    internal_static_common_promotion_ExtensionPanel_PanelDetail_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_promotion_ExtensionPanel_PanelDetail_descriptor,
        new String[]{"Id", "Name", "Price", "MaxHours",
          "RemainNum", "RemainMinutes",});
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  private ExtensionPanelOuterClass() {
  }

  /**
   * Returns the descriptor recorded by the assigner, set once the class initializer has completed.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  /**
   * Delegates to the lite overload, which is empty, so neither overload registers anything.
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
