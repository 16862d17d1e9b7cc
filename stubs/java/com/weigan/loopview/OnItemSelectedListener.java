// Stand-in for LoopView (com.weigan.loopview.OnItemSelectedListener): the wheel came to rest on an item.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
