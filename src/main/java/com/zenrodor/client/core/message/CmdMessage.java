/*
 * Carries the outcome of one push command as a Serializable bean: which Command ran, plus request
 * id, result code, error text, token, app and user ids, alias, succeeded and failed tag lists, and
 * start and end times kept as plain strings. The setters store values as given, with no checks,
 * and the list getters return the stored list itself, so a caller's later changes show up here.
 * PushCallback.onCommandResult receives it, and toString gives a compact log line.
 */
package com.zenrodor.client.core.message;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class CmdMessage implements Serializable {

    /**
     * Names the operation this result belongs to, such as register or setTags.
     */
    private Command command;

    private String requestId;

    private String resultCode;

    private String errorMessage;

    private String alias;

    private String tokenId;

    private String appId;

    private String userId;

    /**
     * 厂商标志
     */
    private String sdkName;

    /**
     * 成功标签
     */
    private List<String> successTags;

    /**
     * 失败标签
     */
    private List<String> failTags;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;



    public List<String> getFailTags() {
        return failTags;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFailTags(List<String> failTags) {
        this.failTags = failTags;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAppId() {
        return appId;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public Command getCommand() {
        return command;
    }

    public void setCommand(Command command) {
        this.command = command;
    }

    public void setSuccessTags(List<String> successTags) {
        this.successTags = successTags;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public List<String> getSuccessTags() {
        return successTags;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserId() {
        return userId;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // sdkName and cmd are always printed, as "null" when unset; every other part appears only
        // when it has content.
        final StringBuilder sb = new StringBuilder("MixCmdMessage{");
        sb.append("SDKName='").append(sdkName).append('\'');
        sb.append(", cmd=").append(command);
        // TextUtils.isEmpty treats null and "" alike, so a blank string field is left out entirely
        // rather than printed as ''.
        sb.append(TextUtils.isEmpty(requestId) ? "" : ", requestId='" + requestId + "'");
        sb.append(TextUtils.isEmpty(resultCode) ? "" : ", resultCode='" + resultCode + "'");
        sb.append(TextUtils.isEmpty(errorMessage) ? "" : ", errorMessage='" + errorMessage + "'");
        sb.append(TextUtils.isEmpty(tokenId) ? "" : ", tokenId='" + tokenId + "'");
        // The label here is "appid" in lowercase, unlike the field name.
        sb.append(TextUtils.isEmpty(appId) ? "" : ", appid='" + appId + "'");
        sb.append(TextUtils.isEmpty(userId) ? "" : ", userId='" + userId + "'");
        sb.append(TextUtils.isEmpty(alias) ? "" : ", alias='" + alias + "'");
        // For lists, both null and empty are left out; for example, sdkName "xiaomi", command
        // register and tokenId "t1" alone give MixCmdMessage{SDKName='xiaomi', cmd=register,
        // tokenId='t1'}.
        sb.append(successTags == null || successTags.isEmpty() ? "" : ", successTags=" + successTags);
        sb.append(failTags == null || failTags.isEmpty() ? "" : ", failTags=" + failTags);
        sb.append(TextUtils.isEmpty(startTime) ? "" : ", startTime='" + startTime + "'");
        sb.append(TextUtils.isEmpty(endTime) ? "" : ", endTime='" + endTime + "'");
        sb.append('}');
        return sb.toString();
    }
}
