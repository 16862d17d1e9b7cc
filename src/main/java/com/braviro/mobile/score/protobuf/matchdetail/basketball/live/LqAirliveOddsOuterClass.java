/*
 * Builds the runtime descriptor for the LqAirliveOdds message once, when the class is first
 * initialized. The static block parses the embedded serialized file descriptor, links it to the
 * QtOddsProto file descriptor it depends on, and stores the result through the assigner callback.
 * The message descriptor and the reflective field accessor table are then derived from that stored
 * descriptor. getDescriptor returns a usable value only after this static initialization has
 * finished.
 */
package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

public final class LqAirliveOddsOuterClass {
  private LqAirliveOddsOuterClass() {}
  /**
   * Widens the full registry to its lite form so both overloads share one body.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Left empty because this descriptor declares no extensions to register.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_matchdetail_basketball_live_LqAirliveOdds_descriptor;
  /**
   * Maps the message's fields to their accessor methods for reflective get and set calls.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_matchdetail_basketball_live_LqAirliveOdds_fieldAccessorTable;

  /**
   * Returns the value stored by the assigner below.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n/matchdetail/basketball/live/LqAirliveO" +
      "dds.proto\022\033matchdetail.basketball.live\032-" +
      "matchdetail/basketball/live/QtOddsProto." +
      "proto\"K\n\rLqAirliveOdds\022:\n\boddsList\030\001 \003(\013" +
      "2(.matchdetail.basketball.live.QtOddsPro" +
      "toBA\n=com.braviro.mobile.score.protobuf." +
      "matchdetail.basketball.liveP\001b\006proto3"
    };
    // The callback receives the built descriptor and keeps it. Returning null means no extension
    // registry is needed to reparse the data.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency descriptor must be built first, and calling its getDescriptor forces its
    // class to initialize.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          QtOddsProtoOuterClass.getDescriptor(),
        }, assigner);
    internal_static_matchdetail_basketball_live_LqAirliveOdds_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // "OddsList" is the camel-case field name used to find the getOddsList family of accessors.
    internal_static_matchdetail_basketball_live_LqAirliveOdds_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_matchdetail_basketball_live_LqAirliveOdds_descriptor,
        new String[] { "OddsList", });
    com.braviro.mobile.score.protobuf.matchdetail.basketball.live.QtOddsProtoOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
