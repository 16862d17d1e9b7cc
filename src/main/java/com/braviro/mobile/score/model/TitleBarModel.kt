package com.braviro.mobile.score.model

/**
 * The Score tab's title bar state that RootRealtimeMatchFragment.TopBarIcons.manageLabel takes;
 * the label reads nothing from it (it depends on the login state alone).
 */
class TitleBarModel
