package com.braviro.mobile.score.epro.converter

/**
 * 状态定义的基类：文本信封 status#message#payload（经典）、ResponseProto 信封（QtProto）、
 * JSON 信封 {"status","message","data"}
 */
typealias StatusDefinition = ProtoStatusConverterFactory

typealias ProtoStatusDefinition = ProtoConverterFactory

typealias StatusCategoryBase = StatusConverterFactory
