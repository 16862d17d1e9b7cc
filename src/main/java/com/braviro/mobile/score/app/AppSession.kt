package com.braviro.mobile.score.app

/**
 * The running app's session, held by AppState.
 */
class AppSession
