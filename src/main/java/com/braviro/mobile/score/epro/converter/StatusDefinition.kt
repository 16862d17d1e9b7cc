package com.braviro.mobile.score.epro.converter

/**
 * 状态定义的基类：文本信封 status#message#payload（经典）
 */
typealias StatusDefinition = ProtoStatusConverterFactory
