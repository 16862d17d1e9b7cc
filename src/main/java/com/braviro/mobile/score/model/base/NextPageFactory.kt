/*
 * Top-level factory that builds a new NextPage from an empty string on each call.
 */
package com.braviro.mobile.score.model.base

fun empty() = NextPage("")
