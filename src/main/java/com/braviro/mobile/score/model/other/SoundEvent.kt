package com.braviro.mobile.score.model.other

/**
 * What a score event sounds like: vibrate, and which sound plays (goal, red card or status, the
 * goal sound of the home or the guest side) for the ball type (1 football, else basketball).
 * AppConfig.getGoalSoundRes picks the sound, CommonUtils.playNotificationSound plays it.
 */
data class SoundEvent(
    val isVibrateEnabled: Boolean,
    val isJqEnabled: Boolean,
    val isHpEnabled: Boolean,
    val isStatusEnabled: Boolean,
    val isHomeEnabled: Boolean,
    val ballType: Int
)
