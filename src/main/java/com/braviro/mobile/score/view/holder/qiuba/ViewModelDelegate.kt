/*
 * Delegate behind QiubaCommentHolder.viewModel, initially null; when a different model is
 * assigned, it moves the holder's LiveData observers to it and passes it on to the image picker.
 */
package com.braviro.mobile.score.view.holder.qiuba

import com.braviro.mobile.score.qiuba.viewmodel.PostReplyActions as QiubaCommentViewModel
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ViewModelDelegate(val holder: QiubaCommentHolder) : ObservableProperty<QiubaCommentViewModel?>(null) {
    override fun afterChange(property: KProperty<*>, oldValue: QiubaCommentViewModel?, newValue: QiubaCommentViewModel?) {
        if (oldValue != newValue) {
            oldValue?.let {
                holder.unobserveViewModel(it)
            }
            newValue?.let {
                holder.observeViewModel(it)
            }
            // Null is passed through as well, and the first change builds the lazy image picker.
            holder.imagePicker.setViewModel(newValue)
        }
    }
}
