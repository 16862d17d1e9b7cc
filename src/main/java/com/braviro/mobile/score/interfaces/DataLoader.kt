package com.braviro.mobile.score.interfaces

/**
 * Something that loads its data on request (the user profile of the My tab).
 */
interface DataLoader {
    fun loadUserInfo()
}
