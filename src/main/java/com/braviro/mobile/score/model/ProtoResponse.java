/*
 * Wraps a server reply: the constructor decodes the bytes as a QtResponseProto and copies its
 * status, message and payload. Callers then test the outcome with isSuccess (status 0) or
 * isPending (status 100). When decoding throws, the exception is printed and the defaults remain:
 * status -1, message "" and a null payload, so isSuccess and isPending both return false. version
 * is not read from the message and stays 0 unless setVersion is called.
 */
package com.braviro.mobile.score.model;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.braviro.mobile.score.protobuf.base.QtResponseProto;

public class ProtoResponse {
    private int version = 0;
    private int status = -1;
    private String message = "";
    private ByteString payload;
    public ProtoResponse(byte[] result) {
        try {
            QtResponseProto responseProto = QtResponseProto.parseFrom(result);
            if (responseProto != null){
                this.status = responseProto.getStatus();
                this.message = responseProto.getMessage();
                this.payload = responseProto.getPayload();
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 是否成功
     */
    public boolean isSuccess() {
        return status == 0;
    }

    /**
     * 设置返回码
     *
     * @param status 返回码
     */
    public void setStatus(int status){
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public ByteString getPayload() {
        return payload;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }
    public boolean isPending() {
        return status == 100;
    }
    /**
     * 设置返回内容
     *
     * @param payload 返回内容
     */
    public void setPayload(ByteString payload) {
        this.payload = payload;
    }

    /**
     * 设置版本号
     *
     * @param version 版本号
     */
    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * 设置返回码消息
     *
     * @param message 返回码消息
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
