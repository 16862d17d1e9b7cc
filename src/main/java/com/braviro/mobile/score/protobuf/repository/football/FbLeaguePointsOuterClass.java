package com.braviro.mobile.score.protobuf.repository.football;

public final class FbLeaguePointsOuterClass {

    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeaguePoints_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeaguePoints_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeaguePoints_SubSclass_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeaguePoints_SubSclass_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeaguePoints_CupQuality_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeaguePoints_CupQuality_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeaguePoints_TeamPoint_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeaguePoints_TeamPoint_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeaguePoints_ConferenceNameEntry_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeaguePoints_ConferenceNameEntry_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n(repository/football/FbLeaguePoints.proto\u0012\u0013repository." +
                        "football\"\u009c\u0006\n\016FbLeaguePoints\u0012;\n\004subs\u0018\u0001 \u0003(" +
                        "\u000b2-.repository.football.FbLeaguePoints.SubSclass\u0012D\n" +
                        "\fcup_qualitys\u0018\u0002 \u0003(\u000b2..repository.footba" +
                        "ll.FbLeaguePoints.CupQuality\u0012B\n\013team_points\u0018\u0003" +
                        " \u0003(\u000b2-.repository.football.FbLeaguePoints" +
                        ".TeamPoint\u0012P\n\017conference_name\u0018\u0004 \u0003(" +
                        "\u000b27.repository.football.FbLeaguePoints.ConferenceNameEntry" +
                        "\u0012\023\n\013sclass_rule\u0018\u0005 " +
                        "\u0003(\t\032>\n\tSubSclass\022\016\n",

                "\006sub_id\u0018\u0001 \u0001(\005\022\f\n\004name\u0018\u0002 \u0001(\t" +
                        "\022\023\n\013is_selected\u0018\u0003 \u0001(\b\032N\n\nCupQuality\022\r\n\005color\u0018" +
                        "\u0001 \u0001(\t\022\017\n\007name_cn\u0018\u0002 \u0001(\t\022\017\n\007name_hk\u0018" +
                        "\u0003 \u0001(\t\022\017\n\007name_en\u0018\u0004 \u0001(\t\032\224\002\n\tTeamPoint\022" +
                        "\f\n\004rank\u0018\u0001 \u0001(\005\022\017\n\007team_id\u0018\u0002 \u0001(\005\022\f\n\004nam" +
                        "e\u0018\003 \u0001(\t\022\r\n\005total\u0018\004 \u0001(\005\022\013\n\003win\u0018\005 \u0001(\005\022" +
                        "\f\n\004draw\u0018\006 \u0001(\005\022\f\n\004loss\u0018\007 \u0001(\005\022\021\n\tget_sco" +
                        "re\u0018\010 \u0001(\005\022\022\n\nloss_score\u0018\t \u0001(\005\022\024\n\ftotal_po" +
                        "ints\u0018\n \u0001(\005\022\016\n\006deduct\u0018\013 \u0001(\005\022\031\n\021cup_quality_" +
                        "color\u0018\f \u0001(\t\022\022\n\nexplain_cn\u0018\r \u0001(\t\022\022\n\nexplain_" +
                        "en\u0018\016 \u0001(\t\022\022\n\nconferenc",

                "e\u0018\u000f \u0001(\u0005\0325\n\023ConferenceNameEntry\022\013\n\003key\u0018" +
                        "\u0001 \u0001(\005\022\r\n\005value\u0018\u0002 \u0001(\t:\0028\001B9\n5com.huayi" +
                        "ng.mobile.score.protobuf.repository.footballP\001b\006proto3"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[]{
                        }, assigner);
        internal_static_repository_football_FbLeaguePoints_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_repository_football_FbLeaguePoints_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeaguePoints_descriptor,
                new String[]{"Subs", "CupQualitys", "TeamPoints", "ConferenceName", "SclassRule",});
        internal_static_repository_football_FbLeaguePoints_SubSclass_descriptor =
                internal_static_repository_football_FbLeaguePoints_descriptor.getNestedTypes().get
                        (0);
        internal_static_repository_football_FbLeaguePoints_SubSclass_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeaguePoints_SubSclass_descriptor,
                new String[]{"SubId", "Name", "IsSelected",});
        internal_static_repository_football_FbLeaguePoints_CupQuality_descriptor =
                internal_static_repository_football_FbLeaguePoints_descriptor.getNestedTypes().get
                        (1);
        internal_static_repository_football_FbLeaguePoints_CupQuality_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeaguePoints_CupQuality_descriptor,
                new String[]{"Color", "NameCn", "NameHk", "NameEn",});
        internal_static_repository_football_FbLeaguePoints_TeamPoint_descriptor =
                internal_static_repository_football_FbLeaguePoints_descriptor.getNestedTypes().get
                        (2);
        internal_static_repository_football_FbLeaguePoints_TeamPoint_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeaguePoints_TeamPoint_descriptor,
                new String[]{"Rank", "TeamId", "Name", "Total", "Win", "Draw", "Loss", "GetScore",
                        "LossScore", "TotalPoints", "Deduct", "CupQualityColor", "ExplainCn",
                        "ExplainEn", "Conference",});
        internal_static_repository_football_FbLeaguePoints_ConferenceNameEntry_descriptor =
                internal_static_repository_football_FbLeaguePoints_descriptor.getNestedTypes().get
                        (3);
        internal_static_repository_football_FbLeaguePoints_ConferenceNameEntry_fieldAccessorTable =
                new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeaguePoints_ConferenceNameEntry_descriptor,
                new String[]{"Key", "Value",});
    }

    private FbLeaguePointsOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
