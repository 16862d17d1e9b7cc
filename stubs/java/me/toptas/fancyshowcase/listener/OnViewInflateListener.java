// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase.listener.OnViewInflateListener): the custom
// layout of a showcase was inflated.
package me.toptas.fancyshowcase.listener;

import android.view.View;

public interface OnViewInflateListener {
    void onViewInflated(View view);
}
