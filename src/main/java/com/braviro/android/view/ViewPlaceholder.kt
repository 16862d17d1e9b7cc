/*
 * Declares an empty class with no members, state or behavior.
 */
package com.braviro.android.view

class ViewPlaceholder
