/*
 * Builds, once at class load, the protobuf file descriptor for the football match schema and
 * caches lookup objects for four message types: the match message, its nested team message, the
 * team's nested data message and a nested change-data message. The static block parses the
 * serialized descriptor against the Timestamp and wrapper type files. It then takes each message
 * descriptor by position and pairs it with a FieldAccessorTable built from a list of property
 * names. Only code in this package can reach these per-type fields; other code gets the file
 * descriptor through getDescriptor.
 */
package com.braviro.mobile.score.protobuf.score.football;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.WrappersProto;

public final class MatchOuterClass {

    /**
     * Not final because it is assigned inside the assigner callback rather than directly by the
     * static block; it stays null until internalBuildGeneratedFileFrom invokes that callback.
     */
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_score_football_Match_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_score_football_Match_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_score_football_Match_Team_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_score_football_Match_Team_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_score_football_Match_Team_Data_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_score_football_Match_Team_Data_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_score_football_Match_ChangeData_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_score_football_Match_ChangeData_fieldAccessorTable;
    static {
        // The library parses this text as the encoded descriptor; editing any character changes
        // the schema or makes parsing fail.
        String[] descriptorData = {
            "\n\032score/football/Match.proto\022\016score.footba" + "ll\032\037google/protobuf/timestamp.proto\032\036goog" + "le/protobuf/wrappers.proto\"\341\007\n\005Match\022\n\n\002i" + "d\030\001 \001(\005\022\021\n\tleague_id\030\002 \001(\005\022.\n\nmatch_time" + "\030\003 \001(\0132\032.google.protobuf.Timestamp\022.\n\nsta" + "rt_time\030\004 \001(\0132\032.google.protobuf.Timestamp" + "\022\022\n\nstate_code\030\005 \001(\005\022,\n\010homeTeam\030\006 \001(\0132" + "\032.score.football.Match.Team\022-\n\tguestTeam" + "\030\007 \001(\0132\032.score.football.Match.Team\022\022\n\nis_" + "neutral\030\010 \001(\010\022\022\n\nhas_lineup\030\t \001(\010\022<\n\026add" + "itional_description\030\n \001(\0132\034.google.protob" + "uf.StringValue\022\025\n\rsort_priority\030\013 \003(\005\022\031\n" + "\021is_live_animation\030\014 \001(\010\022\020\n\010handicap\030\r \001" + "(\t\032\215\002\n\004Team\022\014\n\004name\030\001 \001(\t\022-\n\004data\030\002 \001(\0132" + "\037.score.football.Match.Team.Data\022+\n\005order" + "\030\003 \001(\0132\034.google.protobuf.StringValue\032\232\001\n\004" + "Data\022\r\n\005score\030\001 \001(\005\022\020\n\010red_card\030\002 \001(\005\022\023" + "\n\013yellow_card\030\003 \001(\005\022+\n\006corner\030\004 \001(\0132\033.go" + "ogle.protobuf.Int32Value\022/\n\nhalf_score\030\005 " + "\001(\0132\033.google.protobuf.Int32Value\032\255\002\n\nCha" + "ngeData\022.\n\nmatch_time\030\001 \001(\0132\032.google.prot" + "obuf.Timestamp\022.\n\nstart_time\030\002 \001(\0132\032.goo" + "gle.protobuf.Timestamp\022\022\n\nstate_code\030\003 \001" + "(\005\0225\n\014homeTeamData\030\004 \001(\0132\037.score.footbal" + "l.Match.Team.Data\0226\n\rguestTeamData\030\005 \001(\013" + "2\037.score.football.Match.Team.Data\022<\n\026add" + "itional_description\030\006 \001(\0132\034.google.protob" + "uf.StringValueB4\n0com.braviro.mobile.scor" + "e.protobuf.score.footballP\001b\006proto3"
        };
        // Stores the built descriptor where getDescriptor reads it; returning null means no
        // extension registry has to be filled for this file.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Must run before any getDescriptor call below, since only this call invokes the assigner;
        // the dependency array has to supply each file the serialized data imports, or building
        // fails.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
            TimestampProto.getDescriptor(),
            WrappersProto.getDescriptor()
        }, assigner);
        // Index 0 relies on declaration order in the schema, as do the nested-type indexes below:
        // Team is nested type 0 and ChangeData nested type 1 of the match message.
        internal_static_score_football_Match_descriptor = getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable pairs these names with the message's fields by position and later
        // resolves accessors such as getLeagueId from them, so reordering or dropping an entry
        // binds the wrong field.
        String[] matchFieldNames = new String[] {
            "Id",
            "LeagueId",
            "MatchTime",
            "StartTime",
            "StateCode",
            "HomeTeam",
            "GuestTeam",
            "IsNeutral",
            "HasLineup",
            "AdditionalDescription",
            "SortPriority",
            "IsLiveAnimation",
            "Handicap"
        };
        internal_static_score_football_Match_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_score_football_Match_descriptor, matchFieldNames);
        // Team is nested in Match, so its descriptor comes from the match descriptor's nested
        // types, not from the file's top level.
        internal_static_score_football_Match_Team_descriptor = internal_static_score_football_Match_descriptor.getNestedTypes().get(0);
        String[] teamFieldNames = new String[] {
            "Name",
            "Data",
            "Order"
        };
        internal_static_score_football_Match_Team_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_score_football_Match_Team_descriptor, teamFieldNames);
        // Data sits one level deeper, under Team, so it is looked up from the team descriptor.
        internal_static_score_football_Match_Team_Data_descriptor = internal_static_score_football_Match_Team_descriptor.getNestedTypes().get(0);
        String[] teamDataFieldNames = new String[] {
            "Score",
            "RedCard",
            "YellowCard",
            "Corner",
            "HalfScore"
        };
        internal_static_score_football_Match_Team_Data_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_score_football_Match_Team_Data_descriptor, teamDataFieldNames);
        internal_static_score_football_Match_ChangeData_descriptor = internal_static_score_football_Match_descriptor.getNestedTypes().get(1);
        // Shares three names with the match list but needs its own table, because each table binds
        // to its own message type's accessors.
        String[] changeDataFieldNames = new String[] {
            "MatchTime",
            "StartTime",
            "StateCode",
            "HomeTeamData",
            "GuestTeamData",
            "AdditionalDescription"
        };
        internal_static_score_football_Match_ChangeData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_score_football_Match_ChangeData_descriptor, changeDataFieldNames);
        TimestampProto.getDescriptor();
        WrappersProto.getDescriptor();
    }

    /**
     * No instances; the class only holds static descriptor state.
     */
    private MatchOuterClass() {
    }

    /**
     * Any outside call triggers the static block first, so callers receive the built descriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The cast selects the Lite overload; without it the call would resolve to this same method
     * and recurse forever.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Registers nothing, so a passed registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
