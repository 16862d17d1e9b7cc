/*
 * Builds, at class load, the protobuf file descriptor for the cup schedule messages and the
 * reflection tables those messages use. The static block turns the serialized descriptor text into
 * a FileDescriptor, stores it through an assigner callback, then walks it by index to pick out the
 * top-level message and its nested types, pairing each with a FieldAccessorTable of camel-case
 * field names. All state here is static and is set before other code can read it, because Java
 * finishes the static block before the class is usable. getDescriptor and the two
 * registerAllExtensions overloads are the only public members.
 */
package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Protobuf file {@code repository/football/FbCupSchedule.proto}
 */
public final class FbCupScheduleOuterClass {
    /**
     * Root descriptor of the file; null until the assigner in the static block stores it, and
     * assigned nowhere else.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    /**
     * Descriptor of the top-level message, taken as message type 0 of the file; static final and
     * package-private, so it is fixed once the static block ends and reachable from other classes
     * in this package.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_descriptor;
    /**
     * Reflection table for the top-level message, pairing its fields by position with the four
     * camel-case names given in the static block.
     */
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_fieldAccessorTable;
    /**
     * Descriptor of nested type 0 under the top-level message.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_CupGroup_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_CupGroup_fieldAccessorTable;
    /**
     * Descriptor of the entry type nested at index 0 inside CupGroup; its table holds only Key and
     * Value.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_CupGroup_NameMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_CupGroup_NameMapEntry_fieldAccessorTable;
    /**
     * Descriptor of nested type 1 under the top-level message.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_RankGroup_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_RankGroup_fieldAccessorTable;
    /**
     * Descriptor of the entry type nested at index 0 inside RankGroup; its table holds only Key
     * and Value.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_RankGroup_ExplainMapEntry_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_RankGroup_ExplainMapEntry_fieldAccessorTable;
    /**
     * Descriptor of nested type 2 under the top-level message, whose table lists twelve fields.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_RankDetail_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_RankDetail_fieldAccessorTable;
    /**
     * Descriptor of nested type 3 under the top-level message.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_ScheduleGroup_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_ScheduleGroup_fieldAccessorTable;
    /**
     * Descriptor of nested type 4, the last nested type this class looks up.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbCupSchedule_Schedule_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbCupSchedule_Schedule_fieldAccessorTable;

    static {
        // Serialized descriptor of the proto file, split into pieces only to keep lines short; the
        // builder joins them and reads each char as one byte, so the escapes must stay exactly as
        // written. Every index and name list below depends on the order of types and fields held
        // in this text.
        String[] descriptorData = {
                "\n\'repository/football/FbCupSchedule.prot" +
                        "o\022\023repository.football\"\306\t\n\rFbCupSchedul" +
                        "e\022?\n\ncup_groups\030\001 \003(\0132+.repository.footb" +
                        "all.FbCupSchedule.CupGroup\022;\n\005ranks\030\002 \003(" +
                        "\0132,.repository.football.FbCupSchedule.RankG" +
                        "roup\022C\n\tschedules\030\003 \003(\0132" +
                        "0.repository.football.FbCupSchedule.ScheduleGroup\022\023\n\013sclass_rule\030\004 \003(\t\032\247\001\n\010CupGroup\022\n\n\002id\030\001 \001(\005\022" +
                        "J\n\010name_map\030\002 \003(\01328.repository.football" +
                        ".FbCupSchedule.CupGroup.NameMapEntry\022\023\n" +
                        "\013is_selected\030\003 \001(\b\032.\n\014NameMapEntry\022\013\n\003k" +
                        "ey\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032\341\001\n\tRankGro" +
                        "up\022\014\n\004name\030\001 \001(\t\022<\n\005ranks\030\002 \003(\0132-.repos" +
                        "itory.football.FbCupSchedule.RankDetail\022" +
                        "U\n\013explain_map\030\003 \003(\0132<.repository.footba" +
                        "ll.FbCupSchedule.RankGroup.ExplainMapEntryB\002\030\001\0321\n\017ExplainMapEntry\022\013\n\003" +
                        "key\030\001 \001(\t\022\r\n\005value\030\002 \001(\t:\0028\001\032\311\001\n\nRankDet" +
                        "ail\022\014\n\004rank\030\001 \001(\005\022\017\n\007team_id\030\002 \001(\005\022\021\n\tt" +
                        "eam_name\030\003 \001(\t\022\r\n\005color\030\004 \001(\t\022\r\n\005total\030\005" +
                        " \001(\005\022\013\n\003win\030\006 \001(\005\022\f\n\004draw\030\007 \001(\005\022\f\n\004loss\030\010" +
                        " \001(\005\022\021\n\tget_score\030\t \001(\005\022\022\n\nloss_score\030\n " +
                        "\001(\005\022\013\n\003net\030\013 \001(\005\022\016\n\006points\030\014 \001(\005\032Y\n\rSche" +
                        "duleGroup\022\014\n\004name\030\001 \001(\t\022:\n\005sches\030\002 \003(\0132+" +
                        ".repository.football.FbCupSchedule.Schedu" +
                        "le\032\247\002\n\010Schedule\022\n\n\002id\030\001 \001(\005\022\022\n\nmatch_tim" +
                        "e\030\002 \001(\003\022\024\n\fhome_team_id\030\003 \001(\005\022\024\n\faway_tea" +
                        "m_id\030\004 \001(\005\022\021\n\thome_team\030\005 \001(\t\022\021\n\taway_tea" +
                        "m\030\006 \001(\t\022\023\n\013match_state\030\007 \001(\005\022\022\n\nhome_sco" +
                        "re\030\010 \001(\005\022\022\n\naway_score\030\t \001(\005\022\027\n\017home_hal" +
                        "f_score\030\n \001(\005\022\027\n\017away_half_score\030\013 \001(\005\022" +
                        "\022\n\nhome_order\030\014 \001(\005\022\022\n\naway_order\030\r \001(\005\022" +
                        "\022\n\not_explain\030\016 \001(\tB9\n5com.braviro.mobil" +
                        "e.score.protobuf.repository.footballP\001b\006" +
                        "proto3"
        };
        // Callback the builder invokes with the finished FileDescriptor; it is the only place the
        // private descriptor field gets its value.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Returning null tells the builder there is no extension registry to apply
                        // once the descriptor is built.
                        return null;
                    }
                };
        // Parses descriptorData with an empty dependency array, so the file leans on no other
        // descriptors, and runs the assigner before returning; every line after this relies on
        // descriptor already being set.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // getDescriptor is usable only from here on; index 0 is the first message type in the
        // file, and a different order in descriptorData would bind the wrong type.
        internal_static_repository_football_FbCupSchedule_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The table pairs the i-th field with the i-th name, so these must follow the descriptor's
        // field order; for example Ranks becomes accessors such as getRanksList and getRanksCount
        // when the table is first initialized.
        internal_static_repository_football_FbCupSchedule_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_descriptor,
                new String[] {"CupGroups", "Ranks", "Schedules", "SclassRule",});
        // Nested types are found by position under the top-level message: 0 here, then 1 to 4 for
        // the later lookups.
        internal_static_repository_football_FbCupSchedule_CupGroup_descriptor =
                internal_static_repository_football_FbCupSchedule_descriptor.getNestedTypes().get
                        (0);
        // Three names for CupGroup's three fields in order; the entries of NameMap use the type
        // looked up next.
        internal_static_repository_football_FbCupSchedule_CupGroup_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_CupGroup_descriptor,
                new String[] {"Id", "NameMap", "IsSelected",});
        // This entry type sits under CupGroup, not under the top-level message, so the lookup must
        // start from the CupGroup descriptor.
        internal_static_repository_football_FbCupSchedule_CupGroup_NameMapEntry_descriptor =
                internal_static_repository_football_FbCupSchedule_CupGroup_descriptor
                        .getNestedTypes()
                        .get(0);
        // One name per field of the entry type, Key first and Value second.
        internal_static_repository_football_FbCupSchedule_CupGroup_NameMapEntry_fieldAccessorTable
                = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_CupGroup_NameMapEntry_descriptor,

                new String[] {"Key", "Value",});
        // Index 1; moving any nested type inside descriptorData would shift this and every later
        // index.
        internal_static_repository_football_FbCupSchedule_RankGroup_descriptor =
                internal_static_repository_football_FbCupSchedule_descriptor.getNestedTypes().get
                        (1);
        // Name, Ranks and ExplainMap follow RankGroup's field order; the entries of ExplainMap use
        // the type looked up next.
        internal_static_repository_football_FbCupSchedule_RankGroup_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_RankGroup_descriptor,
                new String[] {"Name", "Ranks", "ExplainMap",});
        // Index 0 under RankGroup, found from the RankGroup descriptor just assigned.
        internal_static_repository_football_FbCupSchedule_RankGroup_ExplainMapEntry_descriptor =
                internal_static_repository_football_FbCupSchedule_RankGroup_descriptor
                        .getNestedTypes()
                        .get(0);
        // Same two-name layout as the CupGroup entry table.
        internal_static_repository_football_FbCupSchedule_RankGroup_ExplainMapEntry_fieldAccessorTable
                = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_RankGroup_ExplainMapEntry_descriptor,

                new String[] {"Key", "Value",});
        // Index 2 under the top-level message.
        internal_static_repository_football_FbCupSchedule_RankDetail_descriptor =
                internal_static_repository_football_FbCupSchedule_descriptor.getNestedTypes().get
                        (2);
        // Twelve names for twelve fields; GetScore yields an accessor named getGetScore, so the
        // doubled Get comes from the name itself.
        internal_static_repository_football_FbCupSchedule_RankDetail_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_RankDetail_descriptor,
                new String[] {"Rank", "TeamId", "TeamName", "Color", "Total", "Win", "Draw",
                        "Loss", "GetScore", "LossScore", "Net", "Points",});
        // Index 3 under the top-level message.
        internal_static_repository_football_FbCupSchedule_ScheduleGroup_descriptor =
                internal_static_repository_football_FbCupSchedule_descriptor.getNestedTypes().get
                        (3);
        // Sches is used as it stands; its accessors are built from that exact spelling.
        internal_static_repository_football_FbCupSchedule_ScheduleGroup_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_ScheduleGroup_descriptor,
                new String[] {"Name", "Sches",});
        // Index 4; if descriptorData held fewer than five nested types, this get would throw and
        // class loading would fail.
        internal_static_repository_football_FbCupSchedule_Schedule_descriptor =
                internal_static_repository_football_FbCupSchedule_descriptor.getNestedTypes().get
                        (4);
        // Fourteen names in field order; the table builds its accessors from them only when a
        // message first needs reflection, so a wrong name surfaces then rather than here.
        internal_static_repository_football_FbCupSchedule_Schedule_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbCupSchedule_Schedule_descriptor,
                new String[] {"Id", "MatchTime", "HomeTeamId", "AwayTeamId", "HomeTeam",
                        "AwayTeam", "MatchState", "HomeScore", "AwayScore", "HomeHalfScore",
                        "AwayHalfScore", "HomeOrder", "AwayOrder", "OtExplain",});
    }

    /**
     * Private and empty so the class is never instantiated; all its state is static.
     */
    private FbCupScheduleOuterClass() {
    }

    /**
     * Returns the descriptor stored by the assigner; since the static block itself reads it,
     * callers outside this class always see it set.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the full registry to its lite supertype and delegates, so both overloads end in the
     * same body.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Empty body, so registering through this class leaves the registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
