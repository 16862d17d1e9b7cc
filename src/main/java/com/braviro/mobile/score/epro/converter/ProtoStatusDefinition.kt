package com.braviro.mobile.score.epro.converter

/**
 * 状态定义的基类：ResponseProto 信封
 */
typealias ProtoStatusDefinition = ProtoConverterFactory
