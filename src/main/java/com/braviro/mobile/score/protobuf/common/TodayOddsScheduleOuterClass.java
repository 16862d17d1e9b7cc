/*
 * Builds the protobuf FileDescriptor for the TodayOddsSchedule schema once, in the static
 * initializer, and keeps the message descriptors and reflection accessor tables in package-private
 * static fields. The serialized descriptor data is parsed against the WrappersProto descriptor it
 * depends on, and the assigner callback stores the result. Each message descriptor is then looked
 * up from that result by position, and its accessor table is built from it. The order matters: the
 * lookups read descriptor, which is set only once the build call has run the callback.
 */
package com.braviro.mobile.score.protobuf.common;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class TodayOddsScheduleOuterClass {

  /**
   * Descriptor of the top-level message; the three nested descriptors below are read from its
   * nested types.
   */
  static final Descriptors.Descriptor
      internal_static_common_TodayOddsSchedule_descriptor;
  /**
   * Pairs the top-level descriptor with reflection accessors for its one field, named Leagues.
   */
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_TodayOddsSchedule_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_TodayOddsSchedule_LeagueItems_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_TodayOddsSchedule_LeagueItems_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_TodayOddsSchedule_ScheduleDetail_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_TodayOddsSchedule_ScheduleDetail_fieldAccessorTable;
  static final Descriptors.Descriptor
      internal_static_common_TodayOddsSchedule_OddsDetail_descriptor;
  static final GeneratedMessageV3.FieldAccessorTable
      internal_static_common_TodayOddsSchedule_OddsDetail_fieldAccessorTable;
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  static {
    // Serialized descriptor bytes written as escaped string literals and joined into one array
    // element. The build call parses them, so changing any byte can break the encoding and make
    // class initialization fail.
    String[] descriptorData = {
      "\n\036common/TodayOddsSchedule.proto\022\006common"
          + "\032\036google/protobuf/wrappers.proto\"\222\006\n\021Tod"
          + "ayOddsSchedule\0226\n\007leagues\030\001 \003(\0132%.common"
          + ".TodayOddsSchedule.LeagueItems\032\254\001\n\013Leagu"
          + "eItems\022\021\n\tleague_id\030\001 \001(\005\022\014\n\004name\030\002 \001(\t"
          + "\0229\n\007details\030\003 \003(\0132(.common.TodayOddsSche"
          + "dule.ScheduleDetail\022\020\n\010raw_name\030\004 \001(\t\022/\n\t"
          + "game_name\030\005 \001(\0132\034.google.protobuf.String"
          + "Value\032\254\003\n\016ScheduleDetail\022\023\n\013schedule_id\030\001"
          + " \001(\005\022\024\n\014home_team_id\030\002 \001(\005\022\024\n\014away_team_i"
          + "d\030\003 \001(\005\022\021\n\thome_team\030\004 \001(\t\022\021\n\taway_team\030\005"
          + " \001(\t\022\022\n\nmatch_time\030\006 \001(\003\0225\n\007letgoal\030\007 \001(\013"
          + "2$.common.TodayOddsSchedule.OddsDetail\0220\n"
          + "\002ou\030\010 \001(\0132$.common.TodayOddsSchedule.Odds"
          + "Detail\022\r\n\005issue\030\t \001(\t\0225\n\007jc_type\030\n \001(\0132$.c"
          + "ommon.TodayOddsSchedule.OddsDetail\0228\n\njc_"
          + "rq_type\030\013 \001(\0132$.common.TodayOddsSchedule."
          + "OddsDetail\0226\n\010win_lose\030\014 \001(\0132$.common.Tod"
          + "ayOddsSchedule.OddsDetail\032g\n\nOddsDetail\022\017"
          + "\n\007odds_id\030\001 \001(\005\022\021\n\thome_odds\030\002 \001(\002\022\021\n\tdra"
          + "w_odds\030\003 \001(\002\022\021\n\taway_odds\030\004 \001(\002\022\017\n\007jc_goa"
          + "l\030\005 \001(\002B,\n(com.braviro.mobile.score.prot"
          + "obuf.commonP\001b\006proto3"
    };
    // Receives the built root descriptor and records it; returning null tells the library there is
    // no extension registry to reparse options with.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Parses descriptorData, resolves its imports against the listed dependency descriptors and
    // invokes the assigner; a dependency missing from this array makes the build throw.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[]{
          WrappersProto.getDescriptor(),
        }, assigner);
    internal_static_common_TodayOddsSchedule_descriptor =
        getDescriptor().getMessageTypes().get(0);
    // Names are matched to fields by position, and the library uses them to find the message and
    // builder methods by reflection, so renaming or reordering them breaks reflective access.
    internal_static_common_TodayOddsSchedule_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_TodayOddsSchedule_descriptor,
        new String[]{"Leagues",});
    // Nested types are taken by position; if the nested declarations were reordered, this
    // descriptor would belong to a different message than its field name says.
    internal_static_common_TodayOddsSchedule_LeagueItems_descriptor =
        internal_static_common_TodayOddsSchedule_descriptor.getNestedTypes()
            .get(0);
    // Five names, one per LeagueItems field in declaration order; adding a field means adding its
    // name at the matching place.
    internal_static_common_TodayOddsSchedule_LeagueItems_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_TodayOddsSchedule_LeagueItems_descriptor,
        new String[]{"LeagueId", "Name", "Details", "RawName", "GameName",});
    internal_static_common_TodayOddsSchedule_ScheduleDetail_descriptor =
        internal_static_common_TodayOddsSchedule_descriptor.getNestedTypes()
            .get(1);
    // Twelve names for ScheduleDetail, which must follow its field declaration order.
    internal_static_common_TodayOddsSchedule_ScheduleDetail_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_TodayOddsSchedule_ScheduleDetail_descriptor,
        new String[]{"ScheduleId", "HomeTeamId", "AwayTeamId",
          "HomeTeam", "AwayTeam", "MatchTime", "Letgoal", "Ou",
          "Issue", "JcType", "JcRqType", "WinLose",});
    // Index 2 gives the third nested type, whose five accessor names below follow its field order.
    internal_static_common_TodayOddsSchedule_OddsDetail_descriptor =
        internal_static_common_TodayOddsSchedule_descriptor.getNestedTypes()
            .get(2);
    internal_static_common_TodayOddsSchedule_OddsDetail_fieldAccessorTable = new
        GeneratedMessageV3.FieldAccessorTable(
        internal_static_common_TodayOddsSchedule_OddsDetail_descriptor,
        new String[]{"OddsId", "HomeOdds", "DrawOdds", "AwayOdds",
          "JcGoal",});
    com.google.protobuf.WrappersProto.getDescriptor();
  }

  /**
   * Private constructor: the class only holds static state and cannot be instantiated from
   * outside.
   */
  private TodayOddsScheduleOuterClass() {
  }

  /**
   * Returns the descriptor recorded by the assigner; outside callers see it set once class
   * initialization has succeeded.
   */
  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }

  /**
   * Casts to the lite type and delegates; because the lite overload is empty, calling either
   * overload adds nothing to the registry.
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
