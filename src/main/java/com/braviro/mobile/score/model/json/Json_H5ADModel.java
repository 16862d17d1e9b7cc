/*
 * Wraps a list of H5 ad entries and keeps the given list itself, not a copy.
 */
package com.braviro.mobile.score.model.json;

import java.util.List;

public class Json_H5ADModel {

    List<Json_H5AD> data = null;

    public Json_H5ADModel(List<Json_H5AD> data) {
        this.data = data;
    }
}
