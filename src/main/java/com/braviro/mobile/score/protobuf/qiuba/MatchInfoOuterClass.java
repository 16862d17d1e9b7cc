/*
 * Builds the protocol buffer file descriptor for MatchInfo once, during class initialization. It
 * then takes that file's single message type and a field accessor table from it. MatchInfo and its
 * Builder read both static fields for getDescriptor and for reflective field access.
 */
package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class MatchInfoOuterClass {
  static final Descriptors.Descriptor
      internal_static_qiuba_MatchInfo_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_qiuba_MatchInfo_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;

  private MatchInfoOuterClass() {
  }

  /**
   * Empty, because this file declares no extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  static {
    // A serialized file descriptor with no dependencies, as the empty array below shows.
    // internalBuildGeneratedFileFrom parses it and hands the result to the assigner.
    String[] descriptorData = {
        "\n\025qiuba/MatchInfo.proto\022\005qiuba\"F\n\tMatchI" +
            "nfo\022\022\n\nscheduleId\030\001 \001(\005\022\021\n\tmatchKind\030\002 \001" +
            "(\005\022\022\n\nmatchTitle\030\003 \001(\tB+\n\'com.braviro.mo" +
            "bile.score.protobuf.qiubaP\001b\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // Stores the built root. Returning null means no extension registry is needed.
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[]{
            }, assigner);
    internal_static_qiuba_MatchInfo_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // The table pairs the i-th name with the i-th descriptor field and finds methods such as
    // getScheduleId by name. So both the order and the spelling must match the fields and their
    // accessors.
    internal_static_qiuba_MatchInfo_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_qiuba_MatchInfo_descriptor,
        new String[]{"ScheduleId", "MatchKind", "MatchTitle",});
  }
}
