package com.braviro.mobile.score.activity.common

import android.util.SparseArray

/**
 * 数据绑定配置
 *
 * @param layoutId 布局文件ID
 */
class BindingConfig(val layoutId: Int) {

    val variables = SparseArray<Any>()

    /**
     * 增加数据变量，同一变量ID只保留第一次加入的实例
     *
     * @param variableId [BR]中生成的变量ID
     * @param any 数据变量实例
     */
    fun addVariable(variableId: Int, any: Any): BindingConfig {
        // A later call with an already used ID is ignored, so the first instance wins.
        if (variables.get(variableId) == null) {
            variables.put(variableId, any)
        }
        return this
    }
}
