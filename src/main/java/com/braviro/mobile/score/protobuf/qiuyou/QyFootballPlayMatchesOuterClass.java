/*
 * Holds the protobuf descriptor for QyFootballPlayMatches, a message with repeated matches and
 * leagues, together with its nested types TeamInfo, League and Match. A static block parses the
 * serialized descriptor with no file dependencies and captures the root through an assigner
 * callback. It then resolves the top-level type and each nested type by position and builds one
 * reflection accessor table per type. The message classes read these eight package-private fields.
 * Each descriptor must be assigned before its table, because the table constructor takes that
 * descriptor.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class QyFootballPlayMatchesOuterClass {
    
    private QyFootballPlayMatchesOuterClass() {
    }

    /**
     * Widens to the lite registry and delegates; the lite overload body is empty, so the call
     * registers nothing.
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
     * Top-level descriptor; TeamInfo, League and Match are resolved from its nested types.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyFootballPlayMatches_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyFootballPlayMatches_fieldAccessorTable;
    /**
     * TeamInfo descriptor, found at nested index 0.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyFootballPlayMatches_TeamInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyFootballPlayMatches_TeamInfo_fieldAccessorTable;
    /**
     * League descriptor, found at nested index 1.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyFootballPlayMatches_League_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyFootballPlayMatches_League_fieldAccessorTable;
    /**
     * Match descriptor, found at nested index 2.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyFootballPlayMatches_Match_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyFootballPlayMatches_Match_fieldAccessorTable;

    /**
     * Returns the root descriptor that the assigner stored while the static block ran.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor given as two chunks, which the builder concatenates before
        // parsing; only the joined content matters.
        String[] descriptorData = {
                "\n\"qiuyou/QyFootballPlayMatches.proto\022\006qi" +
                        "uyou\"\277\004\n\025QyFootballPlayMatches\0224\n\007matche" +
                        "s\030\001 \003(\0132#.qiuyou.QyFootballPlayMatches.Ma" +
                        "tch\0225\n\007leagues\030\002 \003(\0132$.qiuyou.QyFootball" +
                        "PlayMatches.League\032n\n\010TeamInfo\022\n\n\002id\030\001 \001" +
                        "(\005\022\014\n\004name\030\002 \001(\t\022\r\n\005score\030\003 \001(\005\022\022\n\nhalf" +
                        "_score\030\004 \001(\005\022\023\n\013yellow_card\030\005 \001(\005\022\020\n\010red" +
                        "_card\030\006 \001(\005\032\"\n\006League\022\n\n\002id\030\001 \001(\005\022\014\n\004name" +
                        "\030\002 \001(\t\032\244\002\n\005Match\022\n\n\002id\030\001 \001(\005\022\023\n\013match_sta" +
                        "te\030\002 \001(\005\022\022\n\nmatch_time\030\003 \001(\003\022\022\n\nstart_" +
                        "time\030\004 \001(\003\0229\n\thome_team\030\005 \001(\0132&.qiuyou.Q",
                "yFootballPlayMatches.TeamInfo\0229\n\taway_tea" +
                        "m\030\006 \001(\0132&.qiuyou.QyFootballPlayMatches.Te" +
                        "amInfo\022\021\n\tleague_id\030\007 \001(\005\022\031\n\021let_goal_ha" +
                        "ndicap\030\010 \001(\002\022\023\n\013ou_handicap\030\t \001(\002\022\031\n\021is" +
                        "_animation_live\030\n \001(\010B,\n(com.braviro.mo" +
                        "bile.score.protobuf.qiuyouP\001b\006proto3"
        };
        // Stores the parsed root in the private field so the getDescriptor() calls below see it;
        // returning null requests no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // There are no dependencies, because all referenced types are nested in this file.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 of the file's message types is QyFootballPlayMatches.
        internal_static_qiuyou_QyFootballPlayMatches_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Field-number order: Matches for field 1, then Leagues for field 2.
        internal_static_qiuyou_QyFootballPlayMatches_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyFootballPlayMatches_descriptor,
                new String[] { "Matches", "Leagues", });
        // Nested types come back in declaration order, so indexes 0, 1 and 2 must stay TeamInfo,
        // League and Match; a swap would pair tables with the wrong fields.
        internal_static_qiuyou_QyFootballPlayMatches_TeamInfo_descriptor =
                internal_static_qiuyou_QyFootballPlayMatches_descriptor.getNestedTypes().get(0);
        // Six TeamInfo names in field order: the basketball variant's four plus YellowCard and
        // RedCard at positions 5 and 6.
        internal_static_qiuyou_QyFootballPlayMatches_TeamInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyFootballPlayMatches_TeamInfo_descriptor,
                new String[] { "Id", "Name", "Score", "HalfScore", "YellowCard", "RedCard", });
        // League is nested index 1, with just Id and Name.
        internal_static_qiuyou_QyFootballPlayMatches_League_descriptor =
                internal_static_qiuyou_QyFootballPlayMatches_descriptor.getNestedTypes().get(1);
        internal_static_qiuyou_QyFootballPlayMatches_League_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyFootballPlayMatches_League_descriptor,
                new String[] { "Id", "Name", });
        // Match is nested index 2; unlike the basketball variant, position 4 here is StartTime
        // rather than RemainTime.
        internal_static_qiuyou_QyFootballPlayMatches_Match_descriptor =
                internal_static_qiuyou_QyFootballPlayMatches_descriptor.getNestedTypes().get(2);
        // Ten names for fields 1 to 10 in order; a new field's name must be appended here at the
        // matching position, or reflection breaks.
        internal_static_qiuyou_QyFootballPlayMatches_Match_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyFootballPlayMatches_Match_descriptor,
                new String[] { "Id", "MatchState", "MatchTime", "StartTime", "HomeTeam", "AwayTeam", "LeagueId", "LetGoalHandicap", "OuHandicap", "IsAnimationLive", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
