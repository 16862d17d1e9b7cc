/*
 * Uploads a file path or byte content of a given type, tagged with an index, spreadType and card.
 */
package com.braviro.mobile.score.interfaces;

/**
 * 上传图片接口
 */
public interface Uploader {
    void upload(String path, String type, byte[] content, final int index, String spreadType, String card);
}
