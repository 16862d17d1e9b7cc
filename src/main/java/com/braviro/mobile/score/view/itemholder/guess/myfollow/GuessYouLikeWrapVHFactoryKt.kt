/*
 * Inflates guess_rv_guess_you_like without attaching it to parent and wraps it in a
 * GuessYouLikeWrapVH tied to owner.
 */
package com.braviro.mobile.score.view.itemholder.guess.myfollow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.braviro.mobile.score.R

fun GuessYouLikeWrapVH.Companion.create(owner: LifecycleOwner,inflater: LayoutInflater, parent: ViewGroup?)=GuessYouLikeWrapVH(owner,inflater.inflate(R.layout.guess_rv_guess_you_like,parent,false))
