/*
 * Inflates item_guess_follow_guess against the parent's layout params without attaching it, then
 * wraps it with the owner in its holder.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun createGuessFollowGuessItemVH(owner: LifecycleOwner, inflater: LayoutInflater, parent: ViewGroup?) = GuessFollowGuessItemVH(owner, inflater.inflate(R.layout.item_guess_follow_guess, parent, false))
