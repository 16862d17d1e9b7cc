/*
 * Builds and holds the runtime protobuf descriptor for the LqAirliveBaseInfo message when the
 * class is initialized. The static block passes the embedded serialized descriptor to the protobuf
 * runtime without any dependencies. Its assigner callback stores the result in descriptor. The
 * message type at index 0 is then looked up and given a field accessor table for reflective
 * access. getDescriptor returns the file descriptor, and the extension registration methods leave
 * the registry unchanged.
 */
package com.braviro.mobile.score.protobuf.matchdetail.basketball.live;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class LqAirliveBaseInfoOuterClass {
    private LqAirliveBaseInfoOuterClass() {
    }

    /**
     * The full-registry overload forwards to the lite one, whose body is empty.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned from the assigner callback during static initialization, which is why it is not
     * final.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    static final Descriptors.Descriptor
            internal_static_matchdetail_basketball_live_LqAirliveBaseInfo_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_matchdetail_basketball_live_LqAirliveBaseInfo_fieldAccessorTable;

    static {
        // The serialized descriptor is split across two literals; the runtime joins them in array
        // order before parsing, so the split point has no meaning.
        String[] descriptorData = {
                "\n3matchdetail/basketball/live/LqAirliveBa" +
                        "seInfo.proto\022\033matchdetail.basketball.liv" +
                        "e\"\331\003\n\021LqAirliveBaseInfo\022\022\n\nscheduleID\030\001 \001" +
                        "(\005\022\020\n\010leagueID\030\002 \001(\005\022\022\n\nhomeTeamID\030\003 \001(\005" +
                        "\022\022\n\nawayTeamID\030\004 \001(\005\022\022\n\nmatchState\030\005 \001(\005" +
                        "\022\021\n\thomeScore\030\006 \001(\005\022\021\n\tawayScore\030\007 \001(\005\022\022" +
                        "\n\nhomeScore1\030\010 \001(\005\022\022\n\nhomeScore2\030\t \001(\005\022\022" +
                        "\n\nhomeScore3\030\n \001(\005\022\022\n\nhomeScore4\030\013 \001(\005\022\023" +
                        "\n\013homeScoreOT\030\014 \001(\005\022\022\n\nawayScore1\030\r \001(\005\022" +
                        "\022\n\nawayScore2\030\016 \001(\005\022\022\n\nawayScore3\030\017 \001(\005\022" +
                        "\022\n\nawayScore4\030\020 \001(\005\022\023\n\013awayScoreOT\030\021 \001(\005" +
                        "\022\021\n\tmatchTime\030\022 \001(\003\022\022\n\nremainTime\030\023 \001(\t\022" +
                        "\020\n\010homeTeam\030\024 \001(\t\022\020\n\010awayTeam\030\025 \001(\t\022\024\n\014qu" +
                        "arterCount\030\026 \001(\005\022\021\n\ttext_live\030\027 \001(\tBA\n=co",
                "m.braviro.mobile.score.protobuf.matchdeta" +
                        "il.basketball.liveP\001b\006proto3"
        };
        // The runtime calls this back with the built descriptor; returning null means no extension
        // registry is needed to reparse options.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // This has to run before the index lookup below, which goes through
                        // getDescriptor.
                        descriptor = root;
                        return null;
                    }
                };
        // No dependency descriptors are supplied, so the file is built from its own serialized
        // data alone.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_matchdetail_basketball_live_LqAirliveBaseInfo_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Twenty-three names in field order 1 to 23; text_live becomes TextLive, matching
        // getTextLive, because accessor names are camel-cased without underscores.
        internal_static_matchdetail_basketball_live_LqAirliveBaseInfo_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_matchdetail_basketball_live_LqAirliveBaseInfo_descriptor,
                new String[]{"ScheduleID", "LeagueID", "HomeTeamID", "AwayTeamID", "MatchState", "HomeScore", "AwayScore", "HomeScore1", "HomeScore2", "HomeScore3", "HomeScore4", "HomeScoreOT", "AwayScore1", "AwayScore2", "AwayScore3", "AwayScore4", "AwayScoreOT", "MatchTime", "RemainTime", "HomeTeam", "AwayTeam", "QuarterCount", "TextLive",});
    }

    // @@protoc_insertion_point(outer_class_scope)
}
