/*
 * Builds a chat input bar with a text row, a record row and a strip of icons, and hands the icons,
 * the input and the emoji panel to an EmotionInputBinder that switches between keyboard, panel and
 * record modes. The host supplies an InputPanelListener, either by implementing it (picked up in
 * onAttach) or through setInputListener, and a content view through setContentView. Both must be
 * in place before onCreateView, because initViews and the binder read them only then. A one-page
 * pager shows an EmotionFragment that writes into inputEditText through an EditTextProvider. The
 * show* methods switch rows or update the record label while recording.
 */
package com.braviro.library.chatsceneinputlibrary.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import base.common.library.core.extension.view.TextViewKt;
import base.common.library.core.extension.view.ViewKt;

import com.braviro.library.chatsceneinputlibrary.R;
import com.braviro.library.chatsceneinputlibrary.adapter.NoHorizontalScrollerVPAdapter;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.EmotionInputBinder;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.MultiInputEditText;
import com.braviro.library.chatsceneinputlibrary.emotionKeyboardView.NoHorizontalScrollerViewPager;
import com.braviro.library.chatsceneinputlibrary.listener.EditTextProvider;
import com.braviro.library.chatsceneinputlibrary.listener.InputPanelListener;

import java.util.ArrayList;
import java.util.List;

public class EmotionMainFragment extends BaseFragment {

  private static final int DEFAULT_TIMEOUT_MS = 18600;

  /**
   * Argument key choosing what the binder treats as the edit text: the inline input when true,
   * otherwise contentView cast to EditText.
   */
  public static final String EXTRA_BIND_TO_EDITTEXT = "bind_to_edittext";
  /**
   * Argument key: true makes the first built view show the record row instead of the text row.
   */
  public static final String EXTRA_HIDE_BAR_EDIT_TEXT = "hide bar's editText and btn";
  public static final String EXTRA_DRAFT_CONTENT = "draftContent";
  private static final String TAG = EmotionMainFragment.class.getSimpleName();
  public LinearLayout recordLayout;
  public RelativeLayout wordLayout;
  public MultiInputEditText inputEditText;
  public TextView recordText;
  public TextView ruleText;
  public ImageView wordIcon;
  public ImageView recordIcon;
  public ImageView pictureIcon;
  public ImageView emojiIcon;
  public ImageView atIcon;
  public ImageView redPacketIcon;
  public ImageView writeIcon;
  public Button sendButton;
  private EmotionInputBinder emotionPanel;
  private View contentView;
  private View btn2;
  private NoHorizontalScrollerViewPager viewPager;
  private String draftString = "";
  /**
   * These defaults are overwritten in onCreateView from arguments; getBoolean yields false for an
   * absent key, so bindToEditText ends up false unless the argument is set.
   */
  private boolean bindToEditText = true;
  private boolean hideBarEditText = false;
  private InputPanelListener inputListener;
  /**
   * setupEmotionPager clears this before adding, so it holds one page after view creation.
   */
  private final List<Fragment> fragments = new ArrayList<>();

  /**
   * Ignored until initViews has found ruleText; the color is not stored for a later view.
   */
  public void setRuleTextColor(@ColorRes int color) {
    if (ruleText != null) {
      TextViewKt.setTextColorRes(ruleText, color);
    }
  }

  /**
   * Affects the view wiring only if set before onCreateView; onAttach overwrites it when the host
   * context implements InputPanelListener, so a value set before attach is lost in that case.
   */
  public void setInputListener(InputPanelListener listener) {
    this.inputListener = listener;
  }

  @SuppressLint("ClickableViewAccessibility")
  protected void initViews(View view) {
    recordLayout = view.findViewById(R.id.layout_record);
    wordLayout = view.findViewById(R.id.layout_word);
    inputEditText = view.findViewById(R.id.et_input);
    recordText = view.findViewById(R.id.tv_record);
    sendButton = view.findViewById(R.id.btn_send);
    btn2 = view.findViewById(R.id.btn2);
    View fragment = view.findViewById(R.id.hs_select_type);
    wordIcon = fragment.findViewById(R.id.iv_word);
    recordIcon = fragment.findViewById(R.id.iv_record);
    pictureIcon = fragment.findViewById(R.id.iv_picture);
    emojiIcon = fragment.findViewById(R.id.iv_emoji);
    atIcon = fragment.findViewById(R.id.iv_at);
    redPacketIcon = fragment.findViewById(R.id.iv_red_packet);
    writeIcon = fragment.findViewById(R.id.iv_write);
    ruleText = fragment.findViewById(R.id.tv_rule);
    viewPager = view.findViewById(R.id.vp_emotionview_layout);

    // The starting row follows the argument; showWordInput and showRecordState switch rows later.
    if (hideBarEditText) {
      wordLayout.setVisibility(View.GONE);
      recordLayout.setVisibility(View.VISIBLE);
    } else {
      wordLayout.setVisibility(View.VISIBLE);
      recordLayout.setVisibility(View.GONE);
    }
    inputEditText.setEmotionKeyboardListener(inputListener);

    // Touches on the record label go to onRecordTouch, which consumes every event.
    recordText.setOnTouchListener((v, event) -> onRecordTouch(v,event));
    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Empty input is ignored. While the emoji panel is shown the text is kept in the input
        // and not passed to setHintText.
        String content = inputEditText.getText().toString();
        if (content.length() > 0) {
          if (inputListener != null && inputListener.isEmojiPanelShown()) {
            return;
          }
          inputEditText.setText("");
          if (inputListener != null) {
            inputListener.setHintText(content);
          }
        }
      }
    });

    // Send starts disabled; the button is then handed to inputEditText.
    sendButton.setEnabled(false);

    inputEditText.setSendButton(sendButton);

    // This is the draft read from arguments in onCreateView, not one set later through
    // setDraftString.
    inputEditText.setDraftString(draftString);

    // Without a listener, the at, red-packet and write icons keep their layout visibility.
    if (inputListener != null) {
      inputListener.bindEditText(inputEditText);
      if (inputListener.isAtEnabled()) {
        atIcon.setVisibility(View.VISIBLE);
      }
      if (inputListener.isStickerEnabled()) {
        redPacketIcon.setVisibility(View.VISIBLE);
      }
      if (inputListener.isWriteEnabled()) {
        writeIcon.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Returns true in every case. A press (ACTION_DOWN) is dropped unless the sticker panel is
   * shown, and nothing is forwarded while the emoji panel is shown; otherwise the event and
   * recordLayout go to handleRecordTouch. Example: with a listener, the sticker panel hidden and
   * the emoji panel hidden, a DOWN stops at the first check, but the following MOVE and UP events
   * still reach handleRecordTouch.
   */
  private boolean onRecordTouch(View view, MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      if (inputListener != null && !inputListener.isStickerPanelShown()) {
        return true;
      }
    }


    if (inputListener != null && inputListener.isEmojiPanelShown()) {
      return true;
    }
    if (inputListener != null) {
      inputListener.handleRecordTouch(view, event, recordLayout);
    }
    return true;
  }

  /**
   * Cancel and finish share the pressed background, while start uses the normal one; these methods
   * change only the label.
   */
  public void showRecordCancelState() {
    recordText.setText(R.string.record_free_cancel);
    ViewKt.setBackgroundResourceId(recordText, R.drawable.chatscene_record_pre);
  }


  public void showRecordFinishState() {
    recordText.setText(R.string.record_free_finish);
    ViewKt.setBackgroundResourceId(recordText, R.drawable.chatscene_record_pre);
  }

  public void showRecordStartState() {
    recordText.setText(R.string.record_press_start);
    ViewKt.setBackgroundResourceId(recordText, R.drawable.chatscene_record_nor);
  }

  /**
   * Needs onCreateView to have run, since emotionPanel is assigned only there.
   */
  public void resetRecordState() {
    emotionPanel.hideAll();
    onTypeSelected(false);
  }

  /**
   * Shows the text row and swaps which toggle icon is visible; showWordInputSelected differs only
   * by passing true to onTypeSelected.
   */
  public void showWordInput() {
    wordLayout.setVisibility(View.VISIBLE);
    recordLayout.setVisibility(View.GONE);
    wordIcon.setVisibility(View.INVISIBLE);
    recordIcon.setVisibility(View.VISIBLE);

    onTypeSelected(false);
  }

  public void showWordInputSelected() {
    wordLayout.setVisibility(View.VISIBLE);
    recordLayout.setVisibility(View.GONE);
    wordIcon.setVisibility(View.INVISIBLE);
    recordIcon.setVisibility(View.VISIBLE);
    onTypeSelected(true);
  }

  public void showRecordState() {
    wordLayout.setVisibility(View.GONE);
    recordLayout.setVisibility(View.VISIBLE);
    wordIcon.setVisibility(View.VISIBLE);
    recordIcon.setVisibility(View.INVISIBLE);
    onTypeSelected(false);
  }

  /**
   * Empty hook that the row-switching methods call with a selection flag; subclasses may override
   * it.
   */
  public void onTypeSelected(boolean isSelected) {

  }

  public EditText getEditText() {
    return inputEditText;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // A host implementing InputPanelListener becomes the listener here, replacing any value set
    // earlier through setInputListener.
    if (context instanceof InputPanelListener) {
      inputListener = (InputPanelListener) context;
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_chatscene_input_keyboard, container, false);
    // This reads arguments, cached in onCreate, which precedes onCreateView; the fragment needs an
    // arguments bundle at this point.
    hideBarEditText = arguments.getBoolean(EXTRA_HIDE_BAR_EDIT_TEXT);
    bindToEditText = arguments.getBoolean(EXTRA_BIND_TO_EDITTEXT);
    draftString = arguments.getString(EXTRA_DRAFT_CONTENT, "");
    initViews(view);
    // The binder takes the contentView given to setContentView beforehand; when bindToEditText is
    // false, that view is cast to EditText, so it must be one.
    emotionPanel = EmotionInputBinder.from(getActivity())
        .setEmotionView(view.findViewById(R.id.ll_emotion_layout))
        .setContentView(contentView)
        .bindEditText(bindToEditText ? inputEditText : (EditText) contentView)
        .bindSoftInputButton(wordIcon)
        .bindEmotionButton(emojiIcon)
        .bindRecordButton(recordIcon, recordLayout)
        .bindPicButton(pictureIcon)
        .bindAtButton(atIcon)
        .bindRedPacketButton(redPacketIcon)
        .bindWriteButton(writeIcon)
        .bindRuleText(ruleText)
        .setPanelListener(inputListener)
        .adjustForPanel();
    // Runs after initViews, which found viewPager.
    setupEmotionPager();
    return view;
  }

  /**
   * Each call replaces the pages in fragments with a new EmotionFragment. The adapter uses this
   * fragment's child manager.
   */
  private void setupEmotionPager() {
    EmotionFragment emotionFragment =
        (EmotionFragment) EmotionFragmentFactory.getInstance().createEmotionFragment(0);
    // The provider reads the inputEditText field on each call, so emoji picks go to whichever
    // input the field holds at that moment.
    emotionFragment.setEditTextProvider(new EditTextProvider() {
      @Override public EditText getEditText() {
        return inputEditText;
      }
    });

    // The page gets the listener held at view creation; later changes to inputListener are not
    // passed on to it.
    emotionFragment.setEmotionListener(inputListener);
    fragments.clear();
    fragments.add(emotionFragment);
    NoHorizontalScrollerVPAdapter adapter = new NoHorizontalScrollerVPAdapter(
        getChildFragmentManager(), fragments);
    viewPager.setAdapter(adapter);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // The click and touch handlers null-check the listener, so after detach they stop forwarding.
    inputListener = null;
  }

  public void setContentView(View view) {
    this.contentView = view;
  }

  /**
   * Does nothing before onCreateView has built emotionPanel.
   */
  public void hideKeyboard() {
    if (emotionPanel != null) {
      emotionPanel.hideAll();
    }
  }

  /**
   * Only the stored value changes: onCreateView overwrites it from arguments, and the input
   * receives it only in initViews.
   */
  public void setDraftString(String draftString) {
    this.draftString = draftString;
  }

  /**
   * No effect before initViews; the choice is not remembered for a later view, and setWriteVisible
   * below works the same way.
   */
  public void setPictureVisible(boolean visible) {
    if (pictureIcon != null) {
      if (visible) {
        pictureIcon.setVisibility(View.VISIBLE);
      } else {
        pictureIcon.setVisibility(View.GONE);
      }
    }
  }

  public void setWriteVisible(boolean visible) {
    if (writeIcon != null) {
      if (visible) {
        writeIcon.setVisibility(View.VISIBLE);
      } else {
        writeIcon.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Asks EmotionInputBinder about the hosting activity rather than this fragment's views.
   */
  public boolean isKeyboardShown() {
    return EmotionInputBinder.isKeyboardShowing(getActivity());
  }

  public String getDraftString() {
    return draftString;
  }

  /**
   * Returns an empty string before initViews has found the input.
   */
  public String getInputText() {
    return inputEditText != null ? inputEditText.getText().toString() : "";
  }
}
