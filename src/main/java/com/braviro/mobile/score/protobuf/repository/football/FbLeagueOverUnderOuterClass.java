/*
 * Builds, when the class loads, the protobuf file descriptor for the league over/under message and
 * its nested detail type, with a reflection table for each. The serialized text is parsed first,
 * the assigner keeps the result in the private field, and only then are message 0 and its nested
 * type 0 looked up and paired with their camel-case names.
 */
package com.braviro.mobile.score.protobuf.repository.football;

/**
 * Protobuf file {@code repository/football/FbLeagueOverUnder.proto}
 */
public final class FbLeagueOverUnderOuterClass {
    /**
     * Holds the file descriptor once the assigner has run; nothing else writes it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueOverUnder_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueOverUnder_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_repository_football_FbLeagueOverUnder_OverUnderDetail_descriptor;
    static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_repository_football_FbLeagueOverUnder_OverUnderDetail_fieldAccessorTable;

    static {
        // Serialized descriptor text that the builder treats as one byte per char; the indexes and
        // name order below depend on its content.
        String[] descriptorData = {
                "\n+repository/football/FbLeagueOverUnder.p" +
                        "roto\022\023repository.football\"\204\002\n\021FbLeagueOv" +
                        "erUnder\022G\n\007details\030\001 \003(\01326.repository.fo" +
                        "otball.FbLeagueOverUnder.OverUnderDetail" +
                        "\032\245\001\n\017OverUnderDetail\022\017\n\007team_id\030\001 \001(\005\022\014\n\004" +
                        "name\030\002 \001(\t\022\r\n\005total\030\003 \001(\005\022\f\n\004over\030\004 \001(\005\022" +
                        "\013\n\003zou\030\005 \001(\005\022\r\n\005under\030\006 \001(\005\022\022\n\nover_scale" +
                        "\030\007 \001(\002\022\021\n\tzou_scale\030\010 \001(\002\022\023\n\013under_scale\030" +
                        "\t \001(\002B9\n5com.braviro.mobile.score.protob" +
                        "uf.repository.footballP\001b\006proto3"
        };
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Storing root here is what makes getDescriptor return a value later in
                        // the static block.
                        descriptor = root;
                        // No extension registry is needed, so null is returned.
                        return null;
                    }
                };
        // No dependencies are passed, and the assigner is called before this returns, which the
        // next lookup relies on.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message type 0, the first message declared in the file.
        internal_static_repository_football_FbLeagueOverUnder_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // One name for the single repeated field; it yields accessors such as getDetailsList and
        // getDetailsCount.
        internal_static_repository_football_FbLeagueOverUnder_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueOverUnder_descriptor,
                new String[] {"Details",});
        // Nested type 0 under the top-level message, reached from the descriptor just assigned.
        internal_static_repository_football_FbLeagueOverUnder_OverUnderDetail_descriptor =
                internal_static_repository_football_FbLeagueOverUnder_descriptor.getNestedTypes()
                        .get(0);
        // Nine names matched to the detail fields by position; putting one out of order would bind
        // accessors to the wrong field.
        internal_static_repository_football_FbLeagueOverUnder_OverUnderDetail_fieldAccessorTable
                = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_repository_football_FbLeagueOverUnder_OverUnderDetail_descriptor,

                new String[] {"TeamId", "Name", "Total", "Over", "Zou", "Under", "OverScale",
                        "ZouScale", "UnderScale",});
    }

    /**
     * Private so no instance exists; the class exposes only static members.
     */
    private FbLeagueOverUnderOuterClass() {
    }

    /**
     * Returns the descriptor stored during static initialization.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Delegates to the lite overload through a cast, so both overloads share one body.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Empty body, so the registry is left as it was.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
