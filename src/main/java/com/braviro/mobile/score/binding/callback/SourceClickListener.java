/*
 * Adapts a View click into an OnItemClickListener call, passing the sourceId fixed at construction
 * as the position argument, together with the clicked view.
 */
package com.braviro.mobile.score.binding.callback;

import android.view.View;

// 将点击事件连同 sourceId 转发给回调
public final class SourceClickListener implements View.OnClickListener {
    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
    final OnItemClickListener callback;
    final int sourceId;

    public SourceClickListener(OnItemClickListener callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(sourceId, v);
    }
}
