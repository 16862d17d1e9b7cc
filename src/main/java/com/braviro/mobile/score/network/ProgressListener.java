package com.braviro.mobile.score.network;

/**
 * 文件上传进度回调接口
 */
public interface ProgressListener extends com.braviro.mobile.score.interfaces.RequestCallback
{
    public void complete();
    /** 开始上传时调用，total表示总大小/byte */
    public void onStart(long total);

    /**
     * 上传过程中调用
     * @param total: 总大小/byte
     * @param bytesWritten：已上传大小/byte
     * @param percent：百分比 0 ~ 100
     */
    public void onProgress(long total, long bytesWritten, int percent);

    /**
     * 发生异常时回调
     * @param e: 异常信息
     */
    public void onError(Exception e);
}
