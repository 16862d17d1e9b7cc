package com.braviro.mobile.score.protobuf.schedule.basketball;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.braviro.mobile.score.protobuf.base.OddsValuesOuterClass;

public final class LqMatchOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_schedule_basketball_LqMatch_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_schedule_basketball_LqMatch_fieldAccessorTable;

    static {
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(new String[]{"\n!schedule/basketball/LqMatch.proto\u0012\u0013schedule.basketball\u001a\u0015base/OddsValues.proto\u001a\"schedule/basketball/LqLeague.proto\u001a schedule/basketball/LqTeam.proto\"\u00df\u0002\n\u0007LqMatch\u0012\n\n\u0002id\u0018\u0001 \u0001(\u0005\u0012-\n\u0006league\u0018\u0002 \u0001(\u000b2\u001d.schedule.basketball.LqLeague\u0012\u0013\n\u000bmatch_state\u0018\u0003 \u0001(\u0005\u0012\u0012\n\nmatch_time\u0018\u0004 \u0001(\u0003\u0012\u0013\n\u000bremain_time\u0018\u0005 \u0001(\t\u0012.\n\thome_team\u0018\u0006 \u0001(\u000b2\u001b.schedule.basketball.LqTeam\u0012.\n\taway_team\u0018\u0007 \u0001(\u000b2\u001b.schedule.basketball.LqTeam\u0012\u001f\n\u0005asian\u0018\b \u0001(\u000b2\u0010.base.OddsValues\u0012\u001c\n\u0002ou\u0018\t \u0001(\u000b2\u0010.base.OddsValues\u0012\u0011\n\ttext_live\u0018\n \u0001(\t\u0012\u0014\n\ftext_live_en\u0018\u000b \u0001(\t\u0012\u0013\n\u000bis_jing_cai\u0018\f \u0001(\bB9\n5com.huaying.mobile.score.protobuf.schedule.basketballP\u0001b\u0006proto3"}, new Descriptors.FileDescriptor[]{OddsValuesOuterClass.getDescriptor(), LqLeagueOuterClass.getDescriptor(), LqTeamOuterClass.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        LqMatchOuterClass.descriptor = root;
                        return null;
                    }
                });
        internal_static_schedule_basketball_LqMatch_descriptor = getDescriptor()
                .getMessageTypes().get(0);
        internal_static_schedule_basketball_LqMatch_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                internal_static_schedule_basketball_LqMatch_descriptor, new String[]{"Id", "League", "MatchState", "MatchTime", "RemainTime", "HomeTeam", "AwayTeam", "Asian", "Ou", "TextLive", "TextLiveEn", "IsJingCai"});
        // Make sure the dependency descriptors are initialized
        OddsValuesOuterClass.getDescriptor();
        LqLeagueOuterClass.getDescriptor();
        LqTeamOuterClass.getDescriptor();
    }

    private LqMatchOuterClass() {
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
