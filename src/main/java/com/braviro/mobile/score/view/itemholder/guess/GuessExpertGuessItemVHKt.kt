/*
 * Inflates the user-guess list item layout and wraps the new view in a GuessExpertGuessItemVH
 * bound to the given lifecycle owner.
 */
package com.braviro.mobile.score.view.itemholder.guess

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createGuessExpertGuessItemVH(owner: LifecycleOwner, inflater: LayoutInflater, parent: ViewGroup?): GuessExpertGuessItemVH {
    return inflater.inflate(R.layout.guess_list_item_user_guess, parent, false)
            .let { GuessExpertGuessItemVH(owner, it) }
}
