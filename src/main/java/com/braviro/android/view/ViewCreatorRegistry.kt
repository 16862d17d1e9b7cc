/*
 * Maps a key to an optional factory that builds a ViewWrapper from an inflater and a parent.
 */
package com.braviro.android.view

import android.view.LayoutInflater
import android.view.ViewGroup

interface ViewCreatorRegistry {

  fun getCreator(key: Any): ((LayoutInflater, ViewGroup?) -> ViewWrapper<*>)?
}
