/*
 * Factory that returns a fresh RepositoryFbFragment on every call, with no arguments.
 */
package com.braviro.mobile.score.fragment.more.repository

fun createRepositoryFbFragment(): RepositoryFbFragment {
    return RepositoryFbFragment()
}
