/*
 * Pairs a base URL with a map of named string parameters.
 */
package com.braviro.mobile.score.model.base

data class UrlEntity(val baseUrl: String, val paras: Map<String, String>)
