/*
 * Base for the library's fragments: createFragment builds a fragment from its class's no-argument
 * constructor and sets its arguments bundle, and onCreate caches that bundle in arguments for
 * subclasses.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {

  protected Bundle arguments;

  // Instantiates the given fragment class reflectively and attaches the arguments.
  public static <T extends Fragment> T createFragment(Class clazz, Bundle args) {
    Fragment f = null;
    try {
      f = (Fragment) clazz.newInstance();
    } catch (java.lang.InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    }
    f.setArguments(args);
    return (T) f;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Subclasses can read arguments only from onCreate on; before that the field is still null.
    arguments = getArguments();
  }
}
