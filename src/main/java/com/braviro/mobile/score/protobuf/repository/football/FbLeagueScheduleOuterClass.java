/*
 * Holds the schema of the league schedule message and builds it once, in the static initializer,
 * when the class is first loaded. The serialized schema chunks are parsed into a FileDescriptor,
 * which the assigner callback stores in the private field. The top-level message descriptor and
 * the descriptors of its three nested messages are then taken from it by position. A field
 * accessor table is made for each of the four, so reflective field access can map the schema to
 * Java getters. The class cannot be instantiated and offers only static access to the descriptor
 * and an extension hook that does nothing.
 */
package com.braviro.mobile.score.protobuf.repository.football;

public final class FbLeagueScheduleOuterClass {

    /**
     * Descriptor of the top-level schedule message, taken as the first message type of the parsed
     * file. Its companion accessor table below lists the same message's fields.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueSchedule_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueSchedule_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueSchedule_SubSclass_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueSchedule_Round_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueSchedule_Round_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueSchedule_Schedule_fieldAccessorTable;
    /**
     * Set only by the assigner callback during static initialization, and read by getDescriptor
     * afterwards.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The strings hold one serialized file descriptor and are joined in array order before
        // parsing. Any change to their content or order makes the bytes fail to parse or describe
        // a different schema.
        String[] descriptorData = {
                "\n*repository/football/FbLeagueSchedule.p" +
                        "roto\u0012\u0013repository.football\"\u00fa\004\n\020FbLeagueSc" +
                        "hedule\022=\n\004subs\030\001 \003(\0132/.repository.footba" +
                        "ll.FbLeagueSchedule.SubSclass\022:\n\005round\030" +
                        "\002 \001(\0132+.repository.football.FbLeagueSche" +
                        "dule.Round\022A\n\tschedules\030\003 \003(\0132..reposito" +
                        "ry.football.FbLeagueSchedule.Schedule\032U" +
                        "\n\tSubSclass\022\016\n\006sub_id\030\001 \001(\005\022\014\n\004name\030\002 \001(" +
                        "\t\022\023\n\013is_selected\030\003 \001(\b\022\025\n\ris_have_score\030" +
                        "\004 \001(\b\032\'\n\005Round\022\r\n\005total\030\001 \001(\005\022\017\n\007current\030\002" +
                        " \001(\005\032\247\002\n\010Schedule\022\n\n\002id\030\001 \001(\005\022\022\n\nmatch_ti",

                        "me\030\002 \001(\003\022\024\n\014home_team_id\030\003 \001(\005\022\024\n\014away_tea" +
                        "m_id\030\004 \001(\005\022\021\n\thome_team\030\005 \001(\t\022\021\n\taway_tea" +
                        "m\030\006 \001(\t\022\023\n\013match_state\030\007 \001(\005\022\022\n\nhome_scor" +
                        "e\030\010 \001(\005\022\022\n\naway_score\030\t \001(\005\022\027\n\017home_half_" +
                        "score\030\n \001(\005\022\027\n\017away_half_score\030\013 \001(\005\022\022\n\nh" +
                        "ome_order\030\014 \001(\005\022\022\n\naway_order\030\r \001(\005\022\022\n\not" +
                        "_explain\030\016 \001(\tB9\n5com.braviro.mobile.sco" +
                        "re.protobuf.repository.footballP\001b\006proto3"
        };
        // Receives the built root descriptor and keeps it. Returning null means no extension
        // registry is needed, because this schema declares no extensions.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // The empty array means this schema depends on no other descriptor files. The descriptor
        // field is set by the assigner callback before this call returns, which is why
        // getDescriptor can be used on the next statement.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        // Index 0 is the only top-level message type here, so this is the schedule message itself.
        internal_static_repository_football_FbLeagueSchedule_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are the camel-cased field names in field-number order: subs, round, schedules.
        // They are matched against the message and builder accessor methods, so a rename on either
        // side breaks reflective access.
        internal_static_repository_football_FbLeagueSchedule_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueSchedule_descriptor,
                new String[]{"Subs", "Round", "Schedules",});
        // Nested types are indexed in declaration order: 0 for SubSclass, 1 for Round, 2 for
        // Schedule. Reordering the nested messages in the schema would shift these lookups.
        internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor =
                internal_static_repository_football_FbLeagueSchedule_descriptor.getNestedTypes()
                        .get(0);
        // Four fields, in field-number order, from SubId through IsHaveScore.
        internal_static_repository_football_FbLeagueSchedule_SubSclass_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueSchedule_SubSclass_descriptor,
                new String[]{"SubId", "Name", "IsSelected", "IsHaveScore",});
        internal_static_repository_football_FbLeagueSchedule_Round_descriptor =
                internal_static_repository_football_FbLeagueSchedule_descriptor.getNestedTypes()
                        .get(1);
        // Round has two fields: the total count and the current value.
        internal_static_repository_football_FbLeagueSchedule_Round_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueSchedule_Round_descriptor,
                new String[]{"Total", "Current",});
        internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor =
                internal_static_repository_football_FbLeagueSchedule_descriptor.getNestedTypes()
                        .get(2);
        // Fourteen fields, in field-number order, that describe one match. They run from the id
        // and match time through the team ids and names, state, full-time and half-time scores,
        // and orders, to the overtime explanation text.
        internal_static_repository_football_FbLeagueSchedule_Schedule_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueSchedule_Schedule_descriptor,
                new String[]{"Id", "MatchTime", "HomeTeamId", "AwayTeamId", "HomeTeam", "AwayTeam",
                        "MatchState", "HomeScore", "AwayScore", "HomeHalfScore", "AwayHalfScore",
                        "HomeOrder", "AwayOrder", "OtExplain",});
    }

    /**
     * Private, so the class serves only as a static holder.
     */
    private FbLeagueScheduleOuterClass() {
    }

    /**
     * Gives the parsed file descriptor, which is available once class initialization has run.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the full registry to its lite form and hands it to the overload below.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The body is empty, so registering adds nothing to the registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
