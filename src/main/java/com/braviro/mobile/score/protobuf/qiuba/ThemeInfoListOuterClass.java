package com.braviro.mobile.score.protobuf.qiuba;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.WrappersProto;

public final class ThemeInfoListOuterClass {
    private static Descriptors.FileDescriptor descriptor;
    static final Descriptors.Descriptor internal_static_qiuba_ThemeInfoList_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_qiuba_ThemeInfoList_fieldAccessorTable;

    private ThemeInfoListOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite)extensionRegistry);
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return ThemeInfoListOuterClass.descriptor;
    }

    static {
        final String[] array = new String[1];
        array[0] = "\n\u0019qiuba/ThemeInfoList.proto\u0012\u0005qiuba\u001a\u001egoogle/protobuf/wrappers.proto\u001a\u001aqiuba/ThemeBasicInfo.proto\"p\n\rThemeInfoList\u0012)\n\ntheme_list\u0018\u0001 \u0003(\u000b2\u0015.qiuba.ThemeBasicInfo\u00124\n\u000enext_page_flag\u0018\u0002 \u0001(\u000b2\u001c.google.protobuf.StringValueB+\n'com.huaying.mobile.score.protobuf.qiubaP\u0001b\u0006proto3";
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor fileDescriptor) {
                ThemeInfoListOuterClass.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(array, new Descriptors.FileDescriptor[] { WrappersProto.getDescriptor(), ThemeBasicInfoOuterClass.getDescriptor() }, assigner);
        internal_static_qiuba_ThemeInfoList_descriptor = getDescriptor().getMessageTypes().get(0);
        final String[] fieldNames = { "ThemeList", "NextPageFlag" };
        internal_static_qiuba_ThemeInfoList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(ThemeInfoListOuterClass.internal_static_qiuba_ThemeInfoList_descriptor, fieldNames);
        WrappersProto.getDescriptor();
        ThemeBasicInfoOuterClass.getDescriptor();
    }
}
