/*
 * Read-only view shared by the QyPublishLiveResult message and its builder, exposing the two
 * nested results and which of them is set.
 */
package com.braviro.mobile.score.protobuf.qiuyou;

import com.google.protobuf.MessageOrBuilder;

public interface QyPublishLiveResultOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>.qiuyou.QyPublishLiveResult.SucResult sucResult = 1;</code>
     */
    QyPublishLiveResult.SucResult getSucResult();

    /**
     * <code>.qiuyou.QyPublishLiveResult.SucResult sucResult = 1;</code>
     */
    QyPublishLiveResult.SucResultOrBuilder getSucResultOrBuilder();

    /**
     * <code>.qiuyou.QyPublishLiveResult.RefreshResult refreshResult = 2;</code>
     */
    QyPublishLiveResult.RefreshResult getRefreshResult();

    /**
     * <code>.qiuyou.QyPublishLiveResult.RefreshResult refreshResult = 2;</code>
     */
    QyPublishLiveResult.RefreshResultOrBuilder getRefreshResultOrBuilder();

    /**
     * Reports which member of the result oneof, sucResult or refreshResult, is populated, so
     * callers can check it before reading either getter.
     */
    public QyPublishLiveResult.ResultCase getResultCase();
}
