/*
 * Maps a tag string back to its MainTab by comparing it with each tab's tag in turn.
 */
@file:JvmName("MainTabKt")

package com.braviro.mobile.score.model.main

fun fromTag(value: String?) : MainTab {
    return if (value == MainTab.MainTabScore.tag){
        MainTab.MainTabScore
    }else if(value == MainTab.MainTabQiuBa.tag){
        MainTab.MainTabQiuBa
    }else if (value == MainTab.MainTabVCai.tag){
        MainTab.MainTabVCai
    }else if (value == MainTab.MainTabGuess.tag){
        MainTab.MainTabGuess
    }else if (value == MainTab.MainTabQiuYou.tag){
        MainTab.MainTabQiuYou
    }else if (value == MainTab.MainTabMy.tag){
        MainTab.MainTabMy
    }else if (value == MainTab.MainTabDjSchedule.tag){
        MainTab.MainTabDjSchedule
    }
    else{
        // Null, unknown or differently cased tags, such as "Score", all fall back to the score
        // tab.
        MainTab.MainTabScore
    }
}
