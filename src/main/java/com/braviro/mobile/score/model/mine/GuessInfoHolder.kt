/*
 * Holds a single ModuleParams value that starts as ModuleParams(0, false); resetInfo replaces it
 * as a whole.
 */
package com.braviro.mobile.score.model.mine

import com.braviro.mobile.score.model.mine.ListParams as ModuleParams

/**
 * @描述 竞猜信息持有
 */

class GuessInfoHolder : ParamsHolder {
    override var params = ModuleParams(0, false)
        set(value) {
            field = value
        }

    fun resetInfo(info: ModuleParams) {
        this.params = info
    }
}
