package com.braviro.mobile.score.interfaces;

/**
 * 相册选图回调
 */
public interface PhotoPickListener {
    /**
     * 已选择图片
     */
    void onPhotoPicked(int position, int offset, String filePath, boolean hasPick);

    /**
     * 选择图片被取消
     */
    void onPhotoCanceled(int position);

}
