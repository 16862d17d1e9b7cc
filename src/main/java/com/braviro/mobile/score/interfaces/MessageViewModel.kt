package com.braviro.mobile.score.interfaces

/**
 * The message source that view models construct as `MessageViewModel()` and delegate
 * `MessageSource` to: [MessageSourceImpl] under that name.
 */
typealias MessageViewModel = MessageSourceImpl
