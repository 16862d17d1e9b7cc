/*
 * Holds the protobuf descriptor for QyBasketballPlayMatches, a message with repeated matches and
 * leagues, together with its three nested types TeamInfo, League and Match. A static block parses
 * the serialized descriptor with no file dependencies and captures it through an assigner
 * callback. It then looks up the top-level type and each nested type by position and pairs each
 * one with a reflection accessor table. The four descriptor fields and four table fields are
 * package-private so the message classes can read them. Each descriptor is set before its table,
 * because a table is built from its descriptor.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class QyBasketballPlayMatchesOuterClass {
    
    private QyBasketballPlayMatchesOuterClass() {
    }

    /**
     * Delegates to the lite overload, which has an empty body, so no extensions are added.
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
     * Top-level message descriptor; the three nested descriptors below are read from it.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyBasketballPlayMatches_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyBasketballPlayMatches_fieldAccessorTable;
    /**
     * TeamInfo descriptor, found at nested index 0.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyBasketballPlayMatches_TeamInfo_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyBasketballPlayMatches_TeamInfo_fieldAccessorTable;
    /**
     * League descriptor, found at nested index 1.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyBasketballPlayMatches_League_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyBasketballPlayMatches_League_fieldAccessorTable;
    /**
     * Match descriptor, found at nested index 2.
     */
    static final Descriptors.Descriptor
            internal_static_qiuyou_QyBasketballPlayMatches_Match_descriptor;
    static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_qiuyou_QyBasketballPlayMatches_Match_fieldAccessorTable;

    /**
     * Returns the file descriptor that the assigner stored during static initialization.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized descriptor split into two string chunks, which the builder joins before
        // parsing; the split point carries no meaning.
        String[] descriptorData = {
                "\n$qiuyou/QyBasketballPlayMatches.proto\022\006q" +
                        "iuyou\"\243\004\n\027QyBasketballPlayMatches\0226\n\007matc" +
                        "hes\030\001 \003(\0132%.qiuyou.QyBasketballPlayMatche" +
                        "s.Match\0227\n\007leagues\030\002 \003(\0132&.qiuyou.QyBaske" +
                        "tballPlayMatches.League\032G\n\010TeamInfo\022\n\n\002i" +
                        "d\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\r\n\005score\030\003 \001(\005\022\022\n\n" +
                        "half_score\030\004 \001(\005\032\"\n\006League\022\n\n\002id\030\001 \001(\005\022\014" +
                        "\n\004name\030\002 \001(\t\032\251\002\n\005Match\022\n\n\002id\030\001 \001(\005\022\023\n\013ma" +
                        "tch_state\030\002 \001(\005\022\022\n\nmatch_time\030\003 \001(\003\022\023\n\013r" +
                        "emain_time\030\004 \001(\t\022;\n\thome_team\030\005 \001(\0132(.qi" +
                        "uyou.QyBasketballPlayMatches.TeamInfo\022;\n" +
                        "\taway_team\030\006 \001(\0132(.qiuyou.QyBasketballPla" +
                        "yMatches.TeamInfo\022\021\n\tleague_id\030\007 \001(\005\022\031\n\021",
                "let_goal_handicap\030\010 \001(\002\022\023\n\013ou_handicap\030" +
                        "\t \001(\002\022\031\n\021is_animation_live\030\n \001(\010B,\n(com.h" +
                        "uaying.mobile.score.protobuf.qiuyouP\001b\006" +
                        "proto3"
        };
        // Receives the parsed root and stores it in the private field; returning null means no
        // extension registry is used for re-parsing.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The dependency array is empty because every type this message uses is nested in the same
        // file.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 of the file's message types is QyBasketballPlayMatches.
        internal_static_qiuyou_QyBasketballPlayMatches_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Names follow field-number order: Matches for field 1, then Leagues for field 2.
        internal_static_qiuyou_QyBasketballPlayMatches_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyBasketballPlayMatches_descriptor,
                new String[] { "Matches", "Leagues", });
        // getNestedTypes() keeps declaration order, so indexes 0, 1 and 2 must match TeamInfo,
        // League and Match; swapping them would attach the wrong field tables.
        internal_static_qiuyou_QyBasketballPlayMatches_TeamInfo_descriptor =
                internal_static_qiuyou_QyBasketballPlayMatches_descriptor.getNestedTypes().get(0);
        // TeamInfo has four accessors: Id, Name, Score and HalfScore; the football variant adds
        // two card counts.
        internal_static_qiuyou_QyBasketballPlayMatches_TeamInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyBasketballPlayMatches_TeamInfo_descriptor,
                new String[] { "Id", "Name", "Score", "HalfScore", });
        // Index 1 must stay League, or its two-name table would not fit the descriptor's fields.
        internal_static_qiuyou_QyBasketballPlayMatches_League_descriptor =
                internal_static_qiuyou_QyBasketballPlayMatches_descriptor.getNestedTypes().get(1);
        internal_static_qiuyou_QyBasketballPlayMatches_League_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyBasketballPlayMatches_League_descriptor,
                new String[] { "Id", "Name", });
        // Match is at nested index 2; its table has RemainTime in position 4, where the football
        // variant has StartTime.
        internal_static_qiuyou_QyBasketballPlayMatches_Match_descriptor =
                internal_static_qiuyou_QyBasketballPlayMatches_descriptor.getNestedTypes().get(2);
        // Ten names for field numbers 1 to 10 in order; adding a field means appending its name
        // here at the matching position.
        internal_static_qiuyou_QyBasketballPlayMatches_Match_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_qiuyou_QyBasketballPlayMatches_Match_descriptor,
                new String[] { "Id", "MatchState", "MatchTime", "RemainTime", "HomeTeam", "AwayTeam", "LeagueId", "LetGoalHandicap", "OuHandicap", "IsAnimationLive", });
    }

    // @@protoc_insertion_point(outer_class_scope)
}
