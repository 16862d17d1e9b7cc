/*
 * Shows a search bar that switches between a collapsed trigger label and an expanded edit field.
 * It reports opening, submitted keywords and cancelling to a host activity that implements
 * OnSearchListener. searchOpen is the one state flag: openSearch and closeSearch each return early
 * when the flag already matches, swap the two views' visibility and start a transition. pageType,
 * read from arguments or saved state, sets the label and visibility of the action text, which
 * either searches, cancels or is hidden. Hint, delay and page type may be set before the view
 * exists; they are kept in fields and applied in setupViews once onViewCreated binds the views.
 */
package com.braviro.mobile.score.fragment.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.common.BaseFragment;
import com.braviro.mobile.score.common.ResUtils;
import com.braviro.mobile.score.interfaces.TextCallback;
import com.braviro.mobile.score.widget.textview.CustomEditText;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索输入框
 */
public class SearchEditTextFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Page types set what the action text does: TYPE_SEARCH submits the current text, TYPE_CANCEL
     * closes the search, and TYPE_NONE hides it.
     */
    public static final int TYPE_SEARCH = 1;
    public static final int TYPE_CANCEL = 2;
    /**
     * Message id for the delayed open that scheduleOpen posts and that onDestroyView and onDetach
     * remove.
     */
    public static final int MSG_SHOW_SEARCH = 1000;
    public static final int TYPE_NONE = 0;
    private ConstraintLayout rootLayout;
    private CustomEditText editText;
    private TextView searchTrigger;
    private View clearButton;
    private OnSearchListener searchListener;
    private TextView actionText;
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so the delayed
     * open runs on that thread.
     */
    private OpenHandler handler = new OpenHandler(this);
    private int pageType = TYPE_NONE;
    private boolean showOnStart = false;
    private boolean clearButtonEnabled = true;
    /**
     * True while the edit field is shown; dispatchSearch ignores text while it is false.
     */
    private boolean searchOpen = false;
    /**
     * When false, text from the edit field's callback is not submitted; only the keyboard search
     * action or the action text submit then.
     */
    private boolean immediateSearch = true;
    private int delayTime = 0;
    /**
     * "-1" marks that no hint has been set; setupViews then replaces it with the default search
     * string.
     */
    private String hintText = "-1";


    /**
     * 更新组件显示状态
     */
    private void updateActionVisibility() {
        // While the search is open, both the search and cancel types show the action text;
        // resetActionVisibility handles the closed state.
        switch (pageType) {
            case TYPE_SEARCH:
                actionText.setVisibility(View.VISIBLE);
                break;
            case TYPE_CANCEL:
                actionText.setVisibility(View.VISIBLE);
                break;
            default:
                actionText.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 打开搜索界面。。。
     */
    private void openSearch() {
        // The guard keeps the listener from receiving onSearchOpened twice for one opening.
        if (searchOpen) {
            return;
        }
        searchOpen = true;
        updateActionVisibility();
        editText.setCursorVisible(true);
        editText.setVisibility(View.VISIBLE);
        searchTrigger.setVisibility(View.INVISIBLE);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        AutoTransition transition = new AutoTransition();
        TransitionManager.beginDelayedTransition(rootLayout, transition);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        if (null != searchListener) {
            searchListener.onSearchOpened();
        }
    }

    private void setupViews() {
        searchTrigger.setVisibility(View.VISIBLE);
        if ("-1".equals(hintText)) {
            hintText = ResUtils.getString(R.string.search);
        }
        setHint(hintText);
        // Starts with the clear button hidden because the field begins empty.
        updateClearButton(false);
        // Re-applies the stored type now that actionText exists, so its label matches.
        setPageType(pageType);
        // Forces the flag true so closeSearch passes its guard and lays out the collapsed state;
        // without it, that call would return at once.
        searchOpen = true;
        closeSearch();
        if (showOnStart) {
            // Opens after a 500 ms delay through the handler, not immediately.
            scheduleOpen();
        }
        // Pushes a delay stored before the view existed down to the edit field.
        setDelayTime(delayTime);
        editText.setTextChangedCallback(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.toString().length();
                // Example: typing "ab" gives length 2 and shows the clear button if it is enabled;
                // deleting back to "" hides it.
                updateClearButton(length > 0);
            }
        });
        editText.setCallBack(new TextCallback() {
            @Override
            public void onMessage(String message) {
                // dispatchSearch drops this text unless immediateSearch is on and the search is
                // open.
                dispatchSearch(immediateSearch, message);
            }
        });
        editText.setOnClickListener(this);
        //点击完毕回调
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // The keyboard search action submits the text even when immediateSearch is off or
                // the search is closed, and it consumes the event; other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = textView.getText().toString();
                    if (null != searchListener) {
                        searchListener.onSearchSubmitted(text);
                    }
                    return true;
                }
                return false;
            }
        });
        searchTrigger.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        actionText.setOnClickListener(this);
    }

    public static SearchEditTextFragment newInstance(int pageType) {
        SearchEditTextFragment fragment = new SearchEditTextFragment();
        Bundle args = new Bundle();
        // This is the same key that onCreateView reads and onSaveInstanceState writes.
        args.putInt("KEY_PAGE_TYPE", pageType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 清空关键字按钮
     *
     * @param visible
     */
    private void updateClearButton(boolean visible) {
        // Both conditions must hold; after setClearButtonEnabled(false) the button stays hidden
        // from the next update on.
        boolean show = visible && clearButtonEnabled;
        if (show) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    private void dispatchSearch(boolean immediate, String text) {
        if (searchOpen && immediate) {
            if (null != searchListener) {
                searchListener.onSearchSubmitted(text);
            }
        }
    }

    private void closeSearch() {
        if (!searchOpen) {
            return;
        }
        searchOpen = false;
        // Views are null before onViewCreated, but the flag still flips, so a later openSearch is
        // not blocked.
        if (rootLayout != null && editText != null && actionText != null) {
            // Clearing the text fires the watcher, which hides the clear button.
            editText.setText("");
            editText.setVisibility(View.INVISIBLE);
            searchTrigger.setVisibility(View.VISIBLE);
            resetActionVisibility();
            Transition transition = new AutoTransition();
            transition.addListener(new Transition.TransitionListener() {
                @Override
                public void onTransitionStart(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionEnd(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionCancel(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionPause(@NonNull Transition transition) {

                }

                @Override
                public void onTransitionResume(@NonNull Transition transition) {

                }
            });
            TransitionManager.beginDelayedTransition(rootLayout, transition);
        }
    }

    private void resetActionVisibility() {
        // In the closed state only the search type keeps its action text visible.
        switch (pageType) {
            case TYPE_SEARCH:
                actionText.setVisibility(View.VISIBLE);
                break;
            case TYPE_CANCEL:
                actionText.setVisibility(View.GONE);
                break;
            default:
                actionText.setVisibility(View.GONE);
                break;
        }
    }

    private void scheduleOpen() {
        handler.sendEmptyMessageDelayed(MSG_SHOW_SEARCH, 500L);
    }

    private void bindViews(View view) {
        // The cast requires the inflated layout's root to be a ConstraintLayout.
        rootLayout = (ConstraintLayout) view;
        editText = rootLayout.findViewById(com.deesport.R.id.ib);
        searchTrigger = rootLayout.findViewById(R.id.tv_sub);
        clearButton = rootLayout.findViewById(com.deesport.R.id.a0e);
        actionText = rootLayout.findViewById(com.deesport.R.id.b_o);

    }

    public void setShowOnStart(boolean showOnStart) {
        this.showOnStart = showOnStart;
    }

    /**
     * 设置页面的其他组件可见性
     *
     * @param pageType
     */
    public void setPageType(int pageType) {
        // The value is always stored, so a call made before the view exists still takes effect in
        // setupViews.
        this.pageType = pageType;
        //设置文字关键字提示
        if (actionText != null) {
            switch (pageType) {
                case TYPE_SEARCH:
                    actionText.setText(R.string.search);
                    break;
                case TYPE_CANCEL:
                    actionText.setText(R.string.cancl);
                    break;
                default:
                    actionText.setText("");
                    break;
            }

        }
    }

    /**
     * 设置关键字提示内容
     *
     * @param text
     */
    public void setHint(String text) {
        // Null or empty hints are ignored, and the previous hint is kept.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        hintText = text;
        if (editText != null && searchTrigger != null) {
            editText.setHint(text);
            searchTrigger.setHint(text);
        }
    }

    /**
     * 获取edt 对象
     *
     * @return
     */
    public CustomEditText getEditText() {
        return editText;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host activity that implements OnSearchListener receives callbacks; otherwise
        // searchListener stays null and every notification is skipped.
        if (context instanceof OnSearchListener) {
            searchListener = (OnSearchListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.deesport.R.id.a0e) {
            // Triggers the watcher, which then hides the clear button.
            editText.setText("");
        } else if (id == com.deesport.R.id.b_o) {
            if (pageType == TYPE_SEARCH) {
                //置顶
                editText.removePendingCallback();
                dispatchSearch(true, editText.getText().toString());
            } else if (pageType == TYPE_CANCEL) {
                cancelSearch();
            }

        } else if (id == R.id.tv_sub) {
            openSearch();

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_edittext_layout, container, false);
        // Saved state takes priority over arguments, so a type changed through setPageType
        // survives recreation; with neither source, or with no key, getInt yields 0, which is
        // TYPE_NONE.
        Bundle argument = savedInstanceState != null ? savedInstanceState : getArguments();
        if (argument != null) {
            pageType = argument.getInt("KEY_PAGE_TYPE");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view schedules its own open in setupViews().
        handler.removeMessages(MSG_SHOW_SEARCH);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any pending open and the listener so that nothing fires after detaching.
        handler.removeMessages(MSG_SHOW_SEARCH);
        searchListener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("KEY_PAGE_TYPE", pageType);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupViews();
    }

    public void setClearButtonEnabled(boolean clearButtonEnabled) {
        this.clearButtonEnabled = clearButtonEnabled;
    }

    /**
     * Works only while the view exists, because it needs the context and the edit field's window
     * token.
     */
    public void cancelSearch() {
        closeSearch();
        if (null != searchListener) {
            searchListener.onSearchCancelled();
        }
        //隐藏掉键盘
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void setImmediateSearch(boolean immediateSearch) {
        this.immediateSearch = immediateSearch;
    }

    /**
     * 设置延迟时间
     *
     * @param time
     */
    public void setDelayTime(int time) {
        this.delayTime = time;
        if (editText != null) {
            editText.setDelayTime(time);
        }
    }

    public interface OnSearchListener {

        void onSearchOpened();

        void onSearchSubmitted(@NotNull String key);

        void onSearchCancelled();
    }

    /**
     * Runs the delayed open posted by scheduleOpen; it reaches the fragment through a weak
     * reference and does nothing once that reference is cleared.
     */
    private class OpenHandler extends Handler {

        private WeakReference<SearchEditTextFragment> fragmentRef;

        OpenHandler(SearchEditTextFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            SearchEditTextFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_SEARCH:
                    // Resets the flag first so openSearch passes its guard even if the flag was
                    // set true in the meantime.
                    fragment.searchOpen = false;
                    fragment.openSearch();
                    break;
            }
        }
    }
}
