package com.lzf.easyfloat.topped;

import android.view.View;

/**
 * Single callback that receives a View and returns nothing; any effect happens in the
 * implementation.
 */
public interface dpgro_2 {
    void stdgge(View view);
}
