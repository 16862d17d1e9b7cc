package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class SearchInfoOuterClass {
    static final GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_SearchInfo_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_qiuba_SearchInfo_descriptor;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {
                "\n\u0016qiuba/SearchInfo.proto\u0012\u0005qiuba\u001a\u0016qiuba/SearchUser.proto\u001a\u0013qiuba/PubInfo.proto\u001a\u001aqiuba/QiubaMatchInfo.proto\u001a\u0017qiuba/LitePubInfo.proto\"\u00a7\u0001\n\nSearchInfo\u0012%\n\nsearchUser\u0018\u0001 \u0003(\u000b2\u0011.qiuba.SearchUser\u0012\u001f\n\u0007pubInfo\u0018\u0002 \u0003(\u000b2\u000e.qiuba.PubInfo\u0012(\n\tmatchInfo\u0018\u0003 \u0003(\u000b2\u0015.qiuba.QiubaMatchInfo\u0012'\n\u000blitePubInfo\u0018\u0004 \u0003(\u000b2\u0012.qiuba.LitePubInfoB+\n'com.huaying.mobile.score.protobuf.qiubaP\u0001b\u0006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new DescriptorAssigner();
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{SearchUserOuterClass.getDescriptor(), PubInfoOuterClass.getDescriptor(), QiubaMatchInfoOuterClass.getDescriptor(), LitePubInfoOuterClass.getDescriptor()}, assigner);
        internal_static_qiuba_SearchInfo_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] fieldNames = new String[]{"SearchUser", "PubInfo", "MatchInfo", "LitePubInfo"};
        internal_static_qiuba_SearchInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(SearchInfoOuterClass.internal_static_qiuba_SearchInfo_descriptor, fieldNames);
        SearchUserOuterClass.getDescriptor();
        PubInfoOuterClass.getDescriptor();
        QiubaMatchInfoOuterClass.getDescriptor();
        LitePubInfoOuterClass.getDescriptor();
    }

    static class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
        DescriptorAssigner() {
        }

        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            SearchInfoOuterClass.descriptor = root;
            return null;
        }
    }

    private SearchInfoOuterClass() {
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
