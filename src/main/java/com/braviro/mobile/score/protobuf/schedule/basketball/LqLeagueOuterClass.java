package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class LqLeagueOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_schedule_basketball_LqLeague_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_schedule_basketball_LqLeague_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{"\n\"schedule/basketball/LqLeague.proto\u0012\u0013schedule.basketball\"\u00a3\u0001\n\bLqLeague\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nshort_name\u0018\u0002 \u0001(\t\u0012\u0011\n\tfull_name\u0018\u0003 \u0001(\t\u0012\u0011\n\tis_level1\u0018\u0004 \u0001(\b\u0012\r\n\u0005count\u0018\u0005 \u0001(\u0005\u0012\f\n\u0004sort\u0018\u0006 \u0001(\u0005\u0012\r\n\u0005color\u0018\u0007 \u0001(\t\u0012\u0015\n\rquarter_count\u0018\b \u0001(\u0005\u0012\u000e\n\u0006is_nba\u0018\t \u0001(\bB9\n5com.huaying.mobile.score.protobuf.schedule.basketballP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[0], new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        LqLeagueOuterClass.descriptor = root;
                        return null;
                    }
                });
        internal_static_schedule_basketball_LqLeague_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_schedule_basketball_LqLeague_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_schedule_basketball_LqLeague_descriptor, new String[]{"Id", "ShortName", "FullName", "IsLevel1", "Count", "Sort", "Color", "QuarterCount", "IsNba"});
    }

    private LqLeagueOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
