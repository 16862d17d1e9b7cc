package com.braviro.mobile.score.protobuf.matchdetail.basketball.header;

import com.google.protobuf.MessageOrBuilder;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguage;
import com.braviro.mobile.score.protobuf.repository.TeamInfoLanguageOrBuilder;

/**
 * Read-only view of the AnalysisHeader message and its builder. detail, language and controller
 * are singular message fields that track presence. Check hasDetail, hasLanguage or hasController
 * before trusting a value, because the plain getter returns the type's default instance rather
 * than null when the field is unset. The OrBuilder getters may hand back a nested builder instead
 * of a built message, so treat the result as read-only.
 */
public interface AnalysisHeaderOrBuilder extends
        // @@protoc_insertion_point(interface_extends:matchdetail.basketball.header.AnalysisHeader)
        MessageOrBuilder {

    /**
     * <pre>
     **
     * 详情
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderDetail detail = 1;</code>
     */
    boolean hasDetail();

    /**
     * <pre>
     **
     * 详情
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderDetail detail = 1;</code>
     */
    com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeaderDetail getDetail();

    /**
     * <pre>
     **
     * 详情
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderDetail detail = 1;</code>
     */
    com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeaderDetailOrBuilder getDetailOrBuilder();

    /**
     * <pre>
     **
     * 语言资源
     * </pre>
     *
     * <code>.repository.TeamInfoLanguage language = 2;</code>
     */
    boolean hasLanguage();

    /**
     * <pre>
     **
     * 语言资源
     * </pre>
     *
     * <code>.repository.TeamInfoLanguage language = 2;</code>
     */
    TeamInfoLanguage getLanguage();

    /**
     * <pre>
     **
     * 语言资源
     * </pre>
     *
     * <code>.repository.TeamInfoLanguage language = 2;</code>
     */
    TeamInfoLanguageOrBuilder getLanguageOrBuilder();

    /**
     * <pre>
     **
     * 控制器
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderController controller = 3;</code>
     */
    boolean hasController();

    /**
     * <pre>
     **
     * 控制器
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderController controller = 3;</code>
     */
    com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeaderController getController();

    /**
     * <pre>
     **
     * 控制器
     * </pre>
     *
     * <code>.matchdetail.basketball.header.AnalysisHeaderController controller = 3;</code>
     */
    com.braviro.mobile.score.protobuf.matchdetail.basketball.header.AnalysisHeaderControllerOrBuilder getControllerOrBuilder();
}
