// Stand-in for EasyFloat (com.lzf.easyfloat.interfaces.OnInvokeView): the callback of
// EasyFloat.Builder.setLayout, handed the float's view once its layout is inflated.
package com.lzf.easyfloat.interfaces;

import android.view.View;

/**
 * Single callback that receives a View and returns nothing; any effect happens in the
 * implementation.
 */
public interface OnInvokeView {
    void invoke(View view);
}
