/*
 * Builds a SelectFbLeagueFragment and passes it the page language and league type as ints in its
 * arguments bundle, under fixed string keys.
 */
package com.braviro.mobile.score.fragment.select

import android.os.Bundle
import androidx.fragment.app.Fragment

object SelectFbLeagueFragmentFactory {

    @JvmStatic
    fun create(language: Int, leagueType: Int): Fragment {
        val fragment = SelectFbLeagueFragment()
        
        val argument = Bundle()
        argument.putInt("KEY_PAGE_LANGUAGE", language)
        argument.putInt("KEY_PAGE_TYPE", leagueType)
        
        fragment.arguments = argument
        
        return fragment
    }
    
}
