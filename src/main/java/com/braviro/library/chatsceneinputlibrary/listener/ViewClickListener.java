/*
 * Pairs a click callback with a long-click callback, both receiving the clicked view.
 */
package com.braviro.library.chatsceneinputlibrary.listener;

import android.view.View;

/**
 * 规范下view的点击事件的回调
 *
 */
public interface ViewClickListener {

    void onItemClick(View view);

    void onItemLongClick(View view);

}
