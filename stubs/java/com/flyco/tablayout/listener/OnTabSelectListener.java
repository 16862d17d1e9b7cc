// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.OnTabSelectListener), the app's fork:
// both callbacks also get the tag of the tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position, String tabTag);

    void onTabReselect(int position, String tabTag);
}
