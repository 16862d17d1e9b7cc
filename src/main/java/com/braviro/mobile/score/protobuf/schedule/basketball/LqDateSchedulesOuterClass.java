package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class LqDateSchedulesOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_schedule_basketball_LqDateSchedules_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_schedule_basketball_LqDateSchedules_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{"\n)schedule/basketball/LqDateSchedules.proto\u0012\u0013schedule.basketball\u001a!schedule/basketball/LqMatch.proto\u001a\"schedule/basketball/LqLeague.proto\"p\n\u000fLqDateSchedules\u0012-\n\u0007matches\u0018\u0001 \u0003(\u000b2\u001c.schedule.basketball.LqMatch\u0012.\n\u0007leagues\u0018\u0002 \u0003(\u000b2\u001d.schedule.basketball.LqLeagueB9\n5com.huaying.mobile.score.protobuf.schedule.basketballP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{LqMatchOuterClass.getDescriptor(), LqLeagueOuterClass.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        LqDateSchedulesOuterClass.descriptor = root;
                        return null;
                    }
                });
        internal_static_schedule_basketball_LqDateSchedules_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_schedule_basketball_LqDateSchedules_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_schedule_basketball_LqDateSchedules_descriptor, new String[]{"Matches", "Leagues"});
        // Make sure the dependency descriptors are initialized
        LqMatchOuterClass.getDescriptor();
        LqLeagueOuterClass.getDescriptor();
    }

    private LqDateSchedulesOuterClass() {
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
