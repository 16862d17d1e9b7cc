// Stand-in for LRecyclerView (com.github.jdsjlzx.ItemDecoration.HorizontalItemDecorator): a gap of the
// given size in pixels between the items of a horizontal list.
package com.github.jdsjlzx.ItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalItemDecorator extends RecyclerView.ItemDecoration {
    private final int space;

    public HorizontalItemDecorator(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(parent.getChildAdapterPosition(view) > 0 ? space : 0, 0, 0, 0);
    }
}
