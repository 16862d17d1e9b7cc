package com.braviro.mobile.score.epro.converter

/**
 * 状态定义的基类：JSON 信封 {"status","message","data"}
 */
typealias StatusCategoryBase = StatusConverterFactory
