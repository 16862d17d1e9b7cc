package com.braviro.converter.annotation

/**
 * 单独配置特殊接口
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class StatusCategory(val name: String, val successCode: Int)
