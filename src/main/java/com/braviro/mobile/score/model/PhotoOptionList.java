/*
 * Builds a new two-entry option list, choose-photo first and then take-photo. Each entry is an
 * OptionItem with first argument 4, an empty second argument and a localized label.
 */
package com.braviro.mobile.score.model;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.model.other.OptionItem;

import java.util.ArrayList;
import java.util.List;

public class PhotoOptionList {
    public static List<OptionItem> buildOptions() {
        List<OptionItem> listData = new ArrayList<>();
        listData.add(new OptionItem(4, "", ResUtils.getString(R.string.choosePhoto)));
        listData.add(new OptionItem(4, "", ResUtils.getString(R.string.takePhoto)));
        return listData;
    }
}
