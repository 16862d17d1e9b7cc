/*
 * Builds, once at class initialization, the runtime protobuf descriptors for the AnalysisHeader,
 * AnalysisHeaderDetail and AnalysisHeaderController messages. The static block passes the embedded
 * serialized descriptor and the TeamInfoLanguage file descriptor to the protobuf runtime. The
 * runtime's assigner callback stores the built file descriptor in descriptor. Only after that can
 * the block look up each message type by index and give it a field accessor table for reflective
 * field access. getDescriptor exposes the file descriptor, and the extension registration methods
 * change nothing.
 */
package com.braviro.mobile.score.protobuf.matchdetail.basketball.header;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguageOuterClass;

/**
 * A holder that cannot be instantiated: every member is static and is filled in by the static
 * initializer below.
 */
public final class AnalysisHeaderOuterClass {
    private AnalysisHeaderOuterClass() {
    }

    /**
     * Forwards the full registry to the lite overload, so both overloads end in the same empty
     * body and leave the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Returns the value set by the assigner during static initialization; class initialization
     * finishes before any outside caller reaches this method.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Not final because it is assigned from inside the anonymous assigner callback, not by a
     * direct initializer.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;

    /**
     * Descriptor and accessor table pairs for the three messages, left package-private so code in
     * this package can read them.
     */
    static final Descriptors.Descriptor
            internal_static_matchdetail_basketball_header_AnalysisHeader_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_matchdetail_basketball_header_AnalysisHeader_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_matchdetail_basketball_header_AnalysisHeaderDetail_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_matchdetail_basketball_header_AnalysisHeaderDetail_fieldAccessorTable;
    static final Descriptors.Descriptor
            internal_static_matchdetail_basketball_header_AnalysisHeaderController_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_matchdetail_basketball_header_AnalysisHeaderController_fieldAccessorTable;

    static {
        // The serialized descriptor of the .proto file as an escaped literal; the runtime parses
        // these exact bytes, so they must not be edited by hand.
        String[] descriptorData = {
                "\n2matchdetail/basketball/header/AnalysisH" +
                        "eader.proto\022\035matchdetail.basketball.heade" +
                        "r\032!repository/TeamInfoLanguage.proto\"\322\001\n" +
                        "\016AnalysisHeader\022C\n\006detail\030\001 \001(\01323.matchd" +
                        "etail.basketball.header.AnalysisHeaderDet" +
                        "ail\022.\n\010language\030\002 \001(\0132\034.repository.TeamI" +
                        "nfoLanguage\022K\n\ncontroller\030\003 \001(\01327.matchd" +
                        "etail.basketball.header.AnalysisHeaderCon" +
                        "troller\"\201\004\n\024AnalysisHeaderDetail\022\022\n\nsched" +
                        "uleID\030\001 \001(\005\022\020\n\010leagueID\030\002 \001(\005\022\022\n\nhomeTea" +
                        "mID\030\003 \001(\005\022\022\n\nawayTeamID\030\004 \001(\005\022\022\n\nmatchSt" +
                        "ate\030\005 \001(\005\022\021\n\thomeScore\030\006 \001(\005\022\021\n\tawayScor" +
                        "e\030\007 \001(\005\022\022\n\nhomeScore1\030\010 \001(\005\022\022\n\nhomeScore" +
                        "2\030\t \001(\005\022\022\n\nhomeScore3\030\n \001(\005\022\022\n\nhomeScore" +
                        "4\030\013 \001(\005\022\023\n\013homeScoreOT\030\014 \001(\005\022\022\n\nawayScor" +
                        "e1\030\r \001(\005\022\022\n\nawayScore2\030\016 \001(\005\022\022\n\nawayScor" +
                        "e3\030\017 \001(\005\022\022\n\nawayScore4\030\020 \001(\005\022\023\n\013awayScor" +
                        "eOT\030\021 \001(\005\022\021\n\tmatchTime\030\022 \001(\t\022\022\n\nleagueKi" +
                        "nd\030\023 \001(\005\022\020\n\010homeFlag\030\024 \001(\t\022\020\n\010awayFlag\030\025" +
                        " \001(\t\022\021\n\thomeOrder\030\026 \001(\t\022\021\n\tawayOrder\030\027 \001" +
                        "(\t\022\024\n\014quarterCount\030\030 \001(\005\022\020\n\010location\030\031 \001" +
                        "(\t\"\275\001\n\030AnalysisHeaderController\022\023\n\013isHave" +
                        "Point\030\001 \001(\010\022\030\n\020isHaveLanPanWang\030\002 \001(\010\022\023\n" +
                        "\013isHaveVgame\030\003 \001(\010\022\023\n\013isHaveQiuba\030\004 \001(\010\022" +
                        "\027\n\017isHaveAnimation\030\005 \001(\010\022\024\n\014isHaveMember" +
                        "\030\006 \001(\010\022\031\n\021isHaveQiuquanLive\030\007 \001(\010BC\n?com." +
                        "braviro.mobile.score.protobuf.matchdetai" +
                        "l.basketball.headerP\001b\006proto3"
        };
        // The runtime calls this back with the built FileDescriptor; returning null tells it that
        // no extension registry is needed to reparse options.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // This must run before the lookups below, which read descriptor through
                        // getDescriptor.
                        descriptor = root;
                        return null;
                    }
                };
        // Builds and cross-links the file descriptor synchronously, resolving the repository type
        // reference against the listed TeamInfoLanguage descriptor, which calling its
        // getDescriptor makes available first.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[]{
                                TeamInfoLanguageOuterClass.getDescriptor(),
                        }, assigner);
        // Index 0 follows the order in which messages are declared in the serialized descriptor;
        // reordering them there shifts every index used here.
        internal_static_matchdetail_basketball_header_AnalysisHeader_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Camel-case names must follow the message's field order and match its accessors, e.g.
        // Detail resolves to getDetail and hasDetail.
        internal_static_matchdetail_basketball_header_AnalysisHeader_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_matchdetail_basketball_header_AnalysisHeader_descriptor,
                new String[]{"Detail", "Language", "Controller",});
        internal_static_matchdetail_basketball_header_AnalysisHeaderDetail_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Twenty-five names, ScheduleID through Location, in field-number order 1 to 25; a
        // misspelled name fails when the accessors are resolved.
        internal_static_matchdetail_basketball_header_AnalysisHeaderDetail_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_matchdetail_basketball_header_AnalysisHeaderDetail_descriptor,
                new String[]{"ScheduleID", "LeagueID", "HomeTeamID", "AwayTeamID", "MatchState", "HomeScore", "AwayScore", "HomeScore1", "HomeScore2", "HomeScore3", "HomeScore4", "HomeScoreOT", "AwayScore1", "AwayScore2", "AwayScore3", "AwayScore4", "AwayScoreOT", "MatchTime", "LeagueKind", "HomeFlag", "AwayFlag", "HomeOrder", "AwayOrder", "QuarterCount", "Location",});
        internal_static_matchdetail_basketball_header_AnalysisHeaderController_descriptor =
                getDescriptor().getMessageTypes().get(2);
        // Seven names for the controller message in field order; they must stay aligned with the
        // descriptor looked up at index 2.
        internal_static_matchdetail_basketball_header_AnalysisHeaderController_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_matchdetail_basketball_header_AnalysisHeaderController_descriptor,
                new String[]{"IsHavePoint", "IsHaveLanPanWang", "IsHaveVgame", "IsHaveQiuba", "IsHaveAnimation", "IsHaveMember", "IsHaveQiuquanLive",});
        // Reads the dependency's descriptor once more and discards the result, so that class is
        // initialized together with this one.
        TeamInfoLanguageOuterClass.getDescriptor();
    }

    // @@protoc_insertion_point(outer_class_scope)
}
