package lib.binding.view.widget

import android.widget.TextView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable

/** The view's text as it is now, then each change (the search bar skips the first). */
fun TextView.observeTextChanges(): Observable<CharSequence> = RxTextView.textChanges(this)
