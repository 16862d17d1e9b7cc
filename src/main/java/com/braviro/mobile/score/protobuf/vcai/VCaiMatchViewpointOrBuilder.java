/*
 * Read access to a viewpoint message: its repeated viewpoint entries as list, indexed item, count
 * and OrBuilder views, plus two page numbers given as plain ints.
 */
package com.braviro.mobile.score.protobuf.vcai;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface VCaiMatchViewpointOrBuilder extends
    MessageOrBuilder {

    List<VCaiMatchViewpoint.Viewpoint> getViewpointsList();

    VCaiMatchViewpoint.Viewpoint getViewpoints(int i);

    int getViewpointsCount();

    List<? extends VCaiMatchViewpoint.ViewpointOrBuilder> getViewpointsOrBuilderList();

    VCaiMatchViewpoint.ViewpointOrBuilder getViewpointsOrBuilder(int i);

    int getTotalPage();

    int getCurrentPage();
}
