/*
 * Parses a URL-like string into a lowercase path and a map of query parameters. equals then
 * ignores parameter order, and includes tests whether another query is a subset of this one.
 */
package com.braviro.mobile.score.common.ads.config

import java.util.Locale

class UrlQuery(string: String) {
    private var path = ""
    private val params = HashMap<String, String>()

    init {
        // Everything is lowercased with the default locale, values included. Only the text between
        // the first and second ? is read as parameters.
        val arr = string.lowercase(Locale.getDefault()).split("?")
        if (arr.isNotEmpty()) {
            path = arr[0]
        }

        if (arr.size > 1) {
            val pa = arr[1]
            for (key in pa.split("&")) {
                val ma = key.split("=")
                // Pieces without =, or with an empty name or value, are skipped. For a=b=c only b
                // is kept, and a repeated name keeps its last value.
                if (ma.size > 1 && ma[0].isNotEmpty() && ma[1].isNotEmpty()) {
                    params[ma[0]] = ma[1]
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        return (path == (other as UrlQuery).path && params == other.params)
    }

    override fun hashCode(): Int {
        return path.hashCode() + params.hashCode()
    }

    /**
     * Paths must match, and every parameter of model must be here with the same value, while extra
     * ones here are allowed: /p?a=1&b=2 includes /p?a=1, but not the reverse.
     */
    fun includes(model: UrlQuery): Boolean {
        if (path != model.path) {
            return false
        }

        if (model.params === params) {
            return true
        }

        try {
            for ((key, value) in model.params) {
                if (params.containsKey(key) && value == params[key]) {
                } else {
                    return false
                }
            }
        } catch (ex: ClassCastException) {
            return false
        }catch (ex: NullPointerException) {
            return false
        }

        return true
    }
}
