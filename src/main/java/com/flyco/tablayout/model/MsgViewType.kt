/*
 * Names the two badge presets that MsgViewStyle's constructor turns into settings.
 */
package com.flyco.tablayout.model

enum class MsgViewType {
    Default, Label
}
