/*
 * Lazily creates one shared factory on the first getInstance call and uses it to build
 * EmotionFragment instances whose arguments carry the requested type.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class EmotionFragmentFactory {

    public final static String EXTRA_EMOTION_TYPE = "EMOTION_TYPE";
    private static EmotionFragmentFactory instance;

    private EmotionFragmentFactory() {
    }

    public  static EmotionFragmentFactory getInstance(){

        if (null == instance) {
            synchronized (EmotionFragmentFactory.class) {
                if (null == instance) {
                    instance = new EmotionFragmentFactory();
                }
            }

        }
        return instance;
    }


    /**
     * The type goes into the bundle under EXTRA_EMOTION_TYPE; both pager setups in this package
     * pass 0.
     */
    public Fragment createEmotionFragment(int type) {
        Bundle args = new Bundle();

        args.putInt(EXTRA_EMOTION_TYPE, type);
        return BaseFragment.createFragment(EmotionFragment.class, args);
    }

}
