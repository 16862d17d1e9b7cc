// Stand-in for LRecyclerView's fork (com.github.jdsjlzx.interfaces.IResultHeader): a header that shows
// the result of the last refresh (loading, no data, network error) above an empty list.
package com.github.jdsjlzx.interfaces;

import android.view.View;
import android.widget.TextView;

public interface IResultHeader {
    View getResultHeaderView();

    void onLoading();

    void onNetWorkError();

    void onNoData();

    void onReset();

    void setLoadingColor(int colorRes);

    void setLoadingHint(String content);

    void setNoDataHint(String content);

    void setNoNetWorkColor(int colorRes);

    void setNoNetWorkHint(String content);

    void setNodataColor(int colorRes);

    /** Called back when the user asks to retry from this header. */
    void setRefreshListener(OnRefreshListener listener);

    void setResultTextView(TextView textView);

    void setViewBackgroundColor(int colorRes);
}
