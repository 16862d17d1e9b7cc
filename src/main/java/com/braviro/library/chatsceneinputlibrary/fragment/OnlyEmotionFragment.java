/*
 * Hosts an emoji-only panel for an edit text owned by the host. In onAttach the host activity
 * supplies an EditTextProvider and a StickerCallbackListener, and onCreateView passes them with
 * contentView to an EmotionKeyboard and builds a one-page pager with an EmotionFragment. As a
 * PanelStateListener, it turns panel and keyboard events into EmotionKeyboard calls: keyboard open
 * or panel shown leads to showEmotion, panel hidden hides the panel, and keyboard closed restores
 * the layout weight. prepareSwitch and completeSwitch lock and release the content height around a
 * swap.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import gggd.rpd.topped.stdgge.util.KeyboardUtils;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.adapter.NoHorizontalScrollerVPAdapter;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.EmotionKeyboard;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.NoHorizontalScrollerViewPager;
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider;
import com.braviro.library.chatsceneinputlibrary.listener.PanelStateListener;
import com.braviro.library.chatsceneinputlibrary.listener.StickerCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class OnlyEmotionFragment extends BaseFragment implements PanelStateListener {
    private static final String TAG = OnlyEmotionFragment.class.getSimpleName();
    /**
     * Null until onCreateView; the listener callbacks check it, but isEmotionShown and
     * refreshKeyboard need the view to exist.
     */
    private EmotionKeyboard emotionKeyboard;
    private View contentView;
    private NoHorizontalScrollerViewPager viewPager;
    private EditTextProvider editTextProvider;
    private StickerCallbackListener stateListener;

    /**
     * Cleared and refilled with one EmotionFragment on each setupEmotionPager call.
     */
    private List<Fragment> fragments=new ArrayList<>();

    @Override
    public void onPanelHidden() {
        if (emotionKeyboard != null) {
            emotionKeyboard.hideEmotionPanel();
        }
    }

    /**
     * Uses the same restoreWeightDelayed call as completeSwitch, so a closed keyboard ends a swap
     * the same way.
     */
    @Override
    public void onKeyboardClosed() {
        if (emotionKeyboard != null) {
            emotionKeyboard.restoreWeightDelayed();
        }
    }


    private void setupEmotionPager() {
        EmotionFragment emotionFragment = (EmotionFragment) EmotionFragmentFactory.getInstance().
            createEmotionFragment(0);
        // Uses the provider and listener captured in onAttach; if the host implements neither, the
        // page gets null.
        emotionFragment.setEditTextProvider(editTextProvider);
        emotionFragment.setEmotionListener(stateListener);
        fragments.clear();
        fragments.add(emotionFragment);
        NoHorizontalScrollerVPAdapter adapter=

            new NoHorizontalScrollerVPAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
    }


    // Sending is allowed while the emotion panel or the soft keyboard is visible.
    @Override
    public boolean canSend() {
        return emotionKeyboard != null &&
            (emotionKeyboard.isEmotionShown() || KeyboardUtils.isKeyboardVisible(getActivity()));
    }

    @Override
    public void onKeyboardOpen() {
        if (emotionKeyboard != null) {
            emotionKeyboard.showEmotion();
        }
    }

    @Override
    public void onPanelShown() {
        if (emotionKeyboard != null) {
            emotionKeyboard.showEmotion();
        }
    }

    protected void initViews(View view) {
        viewPager = view.findViewById(R.id.vp_emotionview_layout);
    }


    @Override
    public void onBackPressed() {
        // Hides the panel if it is up; the boolean returned by hideIfShown is dropped here.
        if (emotionKeyboard != null) {
            emotionKeyboard.hideIfShown();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is picked up on its own, so a host may implement only one of them.
        if (context instanceof StickerCallbackListener) {
            stateListener = (StickerCallbackListener) context;
        }

        if (context instanceof EditTextProvider) {
            editTextProvider = (EditTextProvider) context;
        }
    }

    @Nullable
    @Override public View onCreateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emotion_keyboard, container, false);
        initViews(view);
        // contentView must already be set through setContentView, since the builder reads it here.
        emotionKeyboard = EmotionKeyboard.from(getActivity())
            .setEmotionView(view.findViewById(R.id.ll_emotion_layout))
            .setContentView(contentView)
            .setEditTextListener(editTextProvider)
            .setEmotionKeyboardListener(stateListener)
            .adjustForPanel();
        setupEmotionPager();
        return view;
    }

    @Override
    public void onDetach() {
        // Clears only this fragment's host references; emotionKeyboard is left as built.
        super.onDetach();
        stateListener = null;
        editTextProvider = null;
    }

    /**
     * Pins the content's height before the keyboard and the panel swap (the reply form calls it
     * while either shows); completeSwitch lets it flex again.
     */
    public void prepareSwitch() {
        if (emotionKeyboard != null) {
            emotionKeyboard.lockContentHeight();
        }
    }

    public void completeSwitch() {
        if (emotionKeyboard != null) {
            emotionKeyboard.restoreWeightDelayed();
        }
    }

    public void setContentView(View view) {
        this.contentView = view;
    }

    /**
     * Returns the result of hideIfShown, the same call onBackPressed makes.
     */
    public boolean isEmotionShown() {
        return emotionKeyboard.hideIfShown();
    }

    public void refreshKeyboard() {
        emotionKeyboard.hideAll();
    }
}
