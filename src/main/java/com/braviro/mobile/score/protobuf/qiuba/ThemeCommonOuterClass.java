package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class ThemeCommonOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_qiuba_ThemeCommon_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_ThemeCommon_fieldAccessorTable;

    private ThemeCommonOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return ThemeCommonOuterClass.descriptor;
    }

    static {
        final String[] array = new String[1];
        array[0] = "\n\u0017qiuba/ThemeCommon.proto\u0012\u0005qiuba\"¬\u0002\n\u000bThemeCommon\u0012\u000e\n\u0006userId\u0018\u0001 \u0001(\u0005\u0012\u0010\n\buserName\u0018\u0002 \u0001(\t\u0012\u0011\n\theaderPic\u0018\u0003 \u0001(\t\u0012\r\n\u0005pubId\u0018\u0004 \u0001(\u0005\u0012\u000f\n\u0007pubName\u0018\u0005 \u0001(\t\u0012\u000f\n\u0007themeId\u0018\u0006 \u0001(\u0005\u0012\r\n\u0005title\u0018\u0007 \u0001(\t\u0012\u0012\n\nmatchTitle\u0018\b \u0001(\t\u0012\u0011\n\tcheckType\u0018\t \u0001(\u0005\u0012\r\n\u0005coins\u0018\n \u0001(\u0005\u0012\u0010\n\bcheckNum\u0018\u000b \u0001(\u0005\u0012\u0011\n\tbrowseNum\u0018\f \u0001(\u0005\u0012\u0013\n\u000bcreatedTime\u0018\r \u0001(\t\u0012\u0011\n\tisPromote\u0018\u000e \u0001(\b\u0012\u0012\n\nscheduleId\u0018\u000f \u0001(\u0005\u0012\u0011\n\tmatchKind\u0018\u0010 \u0001(\u0005B+\n'com.huaying.mobile.score.protobuf.qiubaP\u0001b\u0006proto3";
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor fileDescriptor) {
                ThemeCommonOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(array, new Descriptors.FileDescriptor[0], assigner);
        internal_static_qiuba_ThemeCommon_descriptor = getDescriptor().getMessageTypes().get(0);
        final String[] fieldNames = { "UserId", "UserName", "HeaderPic", "PubId", "PubName", "ThemeId", "Title", "MatchTitle", "CheckType", "Coins", "CheckNum", "BrowseNum", "CreatedTime", "IsPromote", "ScheduleId", "MatchKind" };
        internal_static_qiuba_ThemeCommon_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ThemeCommonOuterClass.internal_static_qiuba_ThemeCommon_descriptor, fieldNames);
    }
}
