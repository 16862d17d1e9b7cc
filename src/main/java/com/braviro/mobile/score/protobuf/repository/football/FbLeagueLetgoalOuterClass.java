/*
 * Builds, at class load, the protobuf file descriptor for the league letgoal message and its one
 * nested detail type, plus reflection tables for both. The static block parses the serialized
 * text, stores the result through the assigner, then takes message 0 and its nested type 0 and
 * pairs each with its camel-case field names.
 */
package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Protobuf file {@code repository/football/FbLeagueLetgoal.proto}
 */
public final class FbLeagueLetgoalOuterClass {
    /**
     * Set only by the assigner during static initialization; getDescriptor returns it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueLetgoal_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueLetgoal_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueLetgoal_LetgoalDetail_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueLetgoal_LetgoalDetail_fieldAccessorTable;

    static {
        // Serialized descriptor read as one byte per char; the lookups below rely on the order of
        // types and fields it holds.
        String[] descriptorData = {
                "\n)repository/football/FbLeagueLetgoal.pr" +
                        "oto\022\023repository.football\"\205\002\n\017FbLeagueLetg" +
                        "oal\022C\n\007details\030\001 \003(\01322.repository.footbal" +
                        "l.FbLeagueLetgoal.LetgoalDetail\032\254\001\n\rLetgoa" +
                        "lDetail\022\017\n\007team_id\030\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\r" +
                        "\n\005total\030\003 \001(\005\022\013\n\003win\030\004 \001(\005\022\013\n\003zou\030\005 \001(\005\022" +
                        "\f\n\004loss\030\006 \001(\005\022\013\n\003net\030\007 \001(\005\022\021\n\twin_scale\030" +
                        "\010 \001(\002\022\021\n\tzou_scale\030\t \001(\002\022\022\n\nloss_scale\030\n " +
                        "\001(\002B9\n5com.braviro.mobile.score.protobuf." +
                        "repository.footballP\001b\006proto3"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        descriptor = root;
                        // Null means no extension registry has to be applied after building.
                        return null;
                    }
                };
        // Empty dependency array: the file relies on no other descriptors. The assigner runs
        // before this call returns, so getDescriptor is usable on the next line.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        internal_static_repository_football_FbLeagueLetgoal_descriptor =
                getDescriptor().getMessageTypes().get(0);
        internal_static_repository_football_FbLeagueLetgoal_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueLetgoal_descriptor,
                new String[] {"Details",});
        // Index 0 under the top-level message, the only nested type this class looks up.
        internal_static_repository_football_FbLeagueLetgoal_LetgoalDetail_descriptor =
                internal_static_repository_football_FbLeagueLetgoal_descriptor.getNestedTypes()
                        .get(0);
        // Ten names paired with the detail fields by position; WinScale, for instance, leads to an
        // accessor named getWinScale when the table is first initialized.
        internal_static_repository_football_FbLeagueLetgoal_LetgoalDetail_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueLetgoal_LetgoalDetail_descriptor,
                new String[] {"TeamId", "Name", "Total", "Win", "Zou", "Loss", "Net",
                        "WinScale", "ZouScale", "LossScale",});
    }

    /**
     * Private so the class holds only static state.
     */
    private FbLeagueLetgoalOuterClass() {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Empty, so registering through either overload changes nothing.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
