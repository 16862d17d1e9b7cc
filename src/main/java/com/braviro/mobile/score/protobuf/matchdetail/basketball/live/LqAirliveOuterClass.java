/*
 * Builds, on first class initialization, the runtime descriptor for the LqAirlive message, which
 * has four sub-message fields: base info, odds, tech and half-time odds. The static block parses
 * the embedded serialized file descriptor and links it to the descriptors of the base-info, odds
 * and tech files, each of which must already be built. The assigner callback stores the result.
 * The message descriptor and field accessor table are then read from it for reflective access.
 * getDescriptor is valid only after this static block has run.
 */
package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

public final class LqAirliveOuterClass {
  private LqAirliveOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Delegates to the lite overload, since a full registry is also a lite one.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Registers nothing, because this file declares no extensions.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Set in the static block to the first message type of the built file descriptor.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_matchdetail_basketball_live_LqAirlive_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_matchdetail_basketball_live_LqAirlive_fieldAccessorTable;

  /**
   * Returns the descriptor that the assigner stored during static initialization.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor is split into concatenated literals and parsed as a single string.
    String[] descriptorData = {
      "\n+matchdetail/basketball/live/LqAirlive.p" +
      "roto\022\033matchdetail.basketball.live\0323matchd" +
      "etail/basketball/live/LqAirliveBaseInfo." +
      "proto\032/matchdetail/basketball/live/LqAir" +
      "liveOdds.proto\032/matchdetail/basketball/l" +
      "ive/LqAirliveTech.proto\"\200\002\n\tLqAirlive\022@\n" +
      "\bbaseInfo\030\001 \001(\0132..matchdetail.basketball" +
      ".live.LqAirliveBaseInfo\0228\n\004odds\030\002 \001(\0132*." +
      "matchdetail.basketball.live.LqAirliveOdd" +
      "s\0228\n\004tech\030\003 \001(\0132*.matchdetail.basketba" +
      "ll.live.LqAirliveTech\022=\n\todds_half\030\004 \001(\013" +
      "2*.matchdetail.basketball.live.LqAirlive" +
      "OddsBA\n=com.braviro.mobile.score.protobu" +
      "f.matchdetail.basketball.liveP\001b\006proto3"
    };
    // Stores the built root descriptor in the static field. Returning null means no extension
    // registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The three dependency descriptors are passed in so field types that name other files can be
    // resolved; each getDescriptor call first initializes that class.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          LqAirliveBaseInfoOuterClass.getDescriptor(),
          LqAirliveOddsOuterClass.getDescriptor(),
          LqAirliveTechOuterClass.getDescriptor(),
        }, assigner);
    internal_static_matchdetail_basketball_live_LqAirlive_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The four names follow the field order of the message, so "OddsHalf" pairs with odds_half
    // (field 4) and its getOddsHalf and hasOddsHalf accessors.
    internal_static_matchdetail_basketball_live_LqAirlive_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_matchdetail_basketball_live_LqAirlive_descriptor,
        new String[] { "BaseInfo", "Odds", "Tech", "OddsHalf", });
    // Touches each dependency again so its class is initialized before this one is used.
    com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveBaseInfoOuterClass.getDescriptor();
    com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveOddsOuterClass.getDescriptor();
    com.braviro.mobile.score.protobuf.matchdetail.basketball.live.LqAirliveTechOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
