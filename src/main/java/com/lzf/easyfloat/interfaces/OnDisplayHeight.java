/*
 * A callback that returns a context's real display height in pixels.
 */
package com.lzf.easyfloat.interfaces;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface OnDisplayHeight {
    int getDisplayRealHeight(@NotNull Context context);
}
