// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshKernel): what a
// header or footer may ask of the layout that holds it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    /** Paints the area uncovered behind the given header or footer in this colour (0: none). */
    RefreshKernel requestDrawBackgroundFor(RefreshInternal internal, int backgroundColor);
}
