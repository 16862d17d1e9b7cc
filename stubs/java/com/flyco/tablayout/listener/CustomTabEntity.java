// Stand-in for FlycoTabLayout (com.flyco.tablayout.listener.CustomTabEntity), the app's fork: a tab
// of CommonTabLayout with its title, icons, tag, whether it is a page of a pager, and badge style.
package com.flyco.tablayout.listener;

import com.flyco.tablayout.model.MsgViewStyle;

public interface CustomTabEntity {
    String getTabTitle();

    /** Icon of the selected tab; 0 for none. */
    int getTabSelectedIcon();

    /** Icon of an unselected tab; 0 for none. */
    int getTabUnselectedIcon();

    /** Tag handed to the select listener with the position. */
    String getTabTag();

    /** False for a tab that opens something else: tapping it reports it but keeps the selection. */
    boolean isInViewPager();

    /** Style of the tab's badge, or null for the default one. */
    MsgViewStyle getMsgViewStyle();
}
