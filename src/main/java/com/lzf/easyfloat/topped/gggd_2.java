package com.lzf.easyfloat.topped;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Returns an int worked out from a Context, which must not be null.
 */
public interface gggd_2 {
    int stdgge(@NotNull Context context);
}
