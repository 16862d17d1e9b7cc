package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class RedDotMarkOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_qiuba_RedDotMark_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_RedDotMark_fieldAccessorTable;

    static {
        String[] descriptorData = {
                "\n\u0016qiuba/RedDotMark.proto\u0012\u0005qiuba\"M\n\nRedDotMark\u0012\u0011\n\treply_num\u0018\u0001 \u0001(\u0005\u0012\u0012\n\nfollow_num\u0018\u0002 \u0001(\u0005\u0012\u0018\n\u0010interval_minutes\u0018\u0003 \u0001(\u0005B+\n'com.huaying.mobile.score.protobuf.qiubaP\u0001b\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
        internal_static_qiuba_RedDotMark_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"ReplyNum", "FollowNum", "IntervalMinutes"};
        internal_static_qiuba_RedDotMark_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(RedDotMarkOuterClass.internal_static_qiuba_RedDotMark_descriptor, fieldNames);
    }

    static class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
        DescriptorAssigner() {
        }

        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            RedDotMarkOuterClass.descriptor = root;
            return null;
        }
    }

    private RedDotMarkOuterClass() {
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
