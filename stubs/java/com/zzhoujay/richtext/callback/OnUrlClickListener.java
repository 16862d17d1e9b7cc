// Stand-in for RichText (com.zzhoujay.richtext.callback.OnUrlClickListener): a link was tapped; true
// if the app handled it (otherwise the link is opened with the system).
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {
    boolean urlClicked(String url);
}
