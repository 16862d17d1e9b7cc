package com.braviro.mobile.score;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class carrying the data binding build information.
 */
@BindingBuildInfo
public class DataBindingInfo {
}
