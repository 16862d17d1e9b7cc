// Stand-in for LRecyclerView (com.github.jdsjlzx.interfaces.OnLoadMoreListener): the end of the list
// was reached.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
