/*
 * Read access to the banner's repeated picture entries: full list, item by index, count, and
 * OrBuilder views of the same items.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface VCaiBannerOrBuilder extends
    MessageOrBuilder {

    List<VCaiBanner.PicInfo> getPicListList();

    VCaiBanner.PicInfo getPicList(int i);

    int getPicListCount();

    List<? extends VCaiBanner.PicInfoOrBuilder> getPicListOrBuilderList();

    VCaiBanner.PicInfoOrBuilder getPicListOrBuilder(int i);
}
