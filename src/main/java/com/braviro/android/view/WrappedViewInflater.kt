/*
 * Builds a chain of wrapper views around a content view and returns the outermost view. Each
 * creator gets the previous wrapper's view as its parent and is added inside that wrapper. The
 * content view goes into the last wrapper. For example, creators A and B give A's view holding B's
 * view holding the content, and an empty list returns the bare content.
 */
package com.braviro.android.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object WrappedViewInflater {

  fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup?,
    wrapperCreatorList: List<(LayoutInflater, ViewGroup?) -> ViewWrapper<*>>,
    createContentView: (LayoutInflater, ViewGroup?) -> View
  ): View {
    if (wrapperCreatorList.isEmpty()) {
      return createContentView(inflater, container)
    }

    val wrappers = mutableListOf<ViewWrapper<*>>()
    wrapperCreatorList.forEach { creator ->
      val ctr = wrappers.lastOrNull()?.view ?: container
      val wrapper = creator.invoke(inflater, ctr)
      wrappers.lastOrNull()?.addContent(wrapper.view)
      wrappers.add(wrapper)
    }

    val topWrapper = wrappers.last()
    val contentView = createContentView.invoke(inflater, topWrapper.view)
    topWrapper.addContent(contentView)

    return wrappers.first().view
  }
}
