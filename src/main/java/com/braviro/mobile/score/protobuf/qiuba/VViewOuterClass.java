/*
 * Builds the runtime schema for the VView message and the reflection table that maps its fields to
 * accessor names. A static initializer parses the embedded descriptor data with no dependencies,
 * and the assigner callback stores the result. Message type 0 is then taken from it and paired
 * with the accessor names. All of this runs once when the class loads, so getDescriptor and the
 * two package-level fields are set before any caller can reach them. Both extension-registration
 * overloads leave the registry unchanged.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class VViewOuterClass {
  private VViewOuterClass() {}
  /**
   * Casts the full registry to its lite form and delegates, so both overloads share the same empty
   * body.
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
   * Index 0 of the file's message types; the accessor table below is built from it.
   */
  static final Descriptors.Descriptor
    internal_static_qiuba_VView_descriptor;
  /**
   * Entries pair by position with the descriptor's fields, so the 17 names must stay in field
   * declaration order.
   */
  static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuba_VView_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because the assigner callback writes it, not a direct assignment.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\021qiuba/VView.proto\022\005qiuba\"\257\002\n\005VView\022\014\n\004" +
      "wqId\030\001 \001(\005\022\016\n\006userId\030\002 \001(\005\022\020\n\010userName\030" +
      "\003 \001(\t\022\021\n\theaderPic\030\004 \001(\t\022\016\n\006wqKind\030\005 \001(\005" +
      "\022\r\n\005title\030\006 \001(\t\022\f\n\004coin\030\007 \001(\005\022\022\n\nqueryCo" +
      "unt\030\010 \001(\005\022\r\n\005isSee\030\t \001(\005\022\016\n\006isOpen\030\n \001(\b" +
      "\022\016\n\006hitNum\030\013 \001(\005\022\017\n\007hitRate\030\014 \001(\001\022\017\n\007add" +
      "Time\030\r \001(\t\022\017\n\007strFile\030\016 \001(\t\022\022\n\nisShowGoo" +
      "d\030\017 \001(\b\022\024\n\014isShowZhanJi\030\020 \001(\b\022\026\n\016showExpe" +
      "rtRank\030\021 \001(\bB+\n\'com.braviro.mobile.score" +
      ".protobuf.qiubaP\001b\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Parses the data and hands the result to the assigner; getDescriptor returns null until this
    // returns, so the lookups below must come after it.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_qiuba_VView_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_qiuba_VView_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuba_VView_descriptor,
        new String[] { "WqId", "UserId", "UserName", "HeaderPic", "WqKind", "Title", "Coin", "QueryCount", "IsSee", "IsOpen", "HitNum", "HitRate", "AddTime", "StrFile", "IsShowGood", "IsShowZhanJi", "ShowExpertRank", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
