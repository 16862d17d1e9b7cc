/*
 * Creates a SettingFragment with client and language ints in its arguments, under the keys that
 * SettingFragment.onCreate reads.
 */
package com.braviro.mobile.score.fragment.setting

import android.os.Bundle

object SettingFragmentFactory {

  @JvmStatic
  fun create(pageClient: Int, langType: Int): SettingFragment {
    val fragment = SettingFragment()

    val argument = Bundle()
    argument.putInt("KEY_PAGE_CLIENT", pageClient)
    argument.putInt("KEY_PAGE_LANGUAGE", langType)

    fragment.arguments = argument

    return fragment
  }

}
