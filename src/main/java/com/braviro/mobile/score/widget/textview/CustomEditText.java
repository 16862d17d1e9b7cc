/*
 * An EditText that passes every change to an optional user TextWatcher and, when a TextCallback is
 * set, reports the text once typing pauses. Each afterTextChanged records the time, drops any
 * queued message and posts a new one delayMillis later, so only the last change in a burst
 * survives. The handler then checks that enough time has passed since the last input before
 * passing the current text to the callback.
 */
package com.braviro.mobile.score.widget.textview;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.braviro.mobile.score.R;
import com.braviro.mobile.score.interfaces.TextCallback;

import gggd.rpd.topped.stdgge.util.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Date;

public class CustomEditText extends AppCompatEditText {

    /**
     * Default pause in milliseconds before the callback fires.
     */
    private static final int DEFAULT_DELAY_MS = 500;
    /**
     * Holds the view through a weak reference, so a queued delayed message does not keep the view
     * reachable.
     */
    private CallbackHandler handler = new CallbackHandler(this);
    private TextCallback callback;
    private long lastInputTime = 0;
    private long delayMillis = DEFAULT_DELAY_MS;
    private TextWatcher userWatcher;

    public CustomEditText(Context context) {this(context, null);}

    public CustomEditText(Context context, AttributeSet attrs) {this(context, attrs, android.R.attr.editTextStyle);}

    public CustomEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListener();
    }

    /**
     * Registered once from the constructor. The user watcher is wrapped here rather than added
     * directly, so the debounce step runs right after it on every change.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (userWatcher != null)
                userWatcher.beforeTextChanged(s, start, count, after);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (userWatcher != null)
                userWatcher.onTextChanged(s, start, before, count);
        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.log("afterTextChanged");
            if (userWatcher != null)
                userWatcher.afterTextChanged(s);
            // Without a callback nothing is scheduled, but the user watcher is still called.
            if (null != callback) {
                lastInputTime = new Date().getTime();
                // Removing the queued message first leaves at most one pending report. Typing at
                // 0, 200 and 400 ms with a 500 ms delay fires once, near 900 ms.
                removePendingCallback();
                handler.sendEmptyMessageDelayed(R.id.MsgID_EditText, delayMillis);
            }

        }
    };

    /**
     * text input delay millis ,that is a statistics time interval
     */
    public void setDelayTime(long delayTime) {
        // Negative delays clamp to 0, which reports on the next handler turn.
        delayMillis = delayTime < 0 ? 0 : delayTime;
    }

    private void initListener() {
        addTextChangedListener(watcher);
    }

    public void setTextChangedCallback(TextWatcher watcher) {
        this.userWatcher = watcher;
    }

    public void setCallBack(TextCallback callBack) {
        this.callback = callBack;
    }

    public void removePendingCallback() {
        // Can also be called from outside to drop a report that has not fired yet.
        handler.removeMessages(R.id.MsgID_EditText);
    }

    private class CallbackHandler extends Handler {

        private WeakReference<CustomEditText> editTextRef;

        CallbackHandler(CustomEditText editText) {
            editTextRef = new WeakReference<>(editText);

        }

        @Override
        public void handleMessage(Message msg) {
            CustomEditText edit = editTextRef.get();
            // The view has been collected, so there is nothing left to report to.
            if (null == edit) return;
            // This time check is a second guard alongside the removal in afterTextChanged: a
            // message is ignored unless at least delayMillis have passed since the last recorded
            // input.
            if (msg.what == R.id.MsgID_EditText && new Date().getTime() - lastInputTime >= delayMillis) {
                LogUtil.log("do onCallBackAction");
                if (null != edit.callback) {
                    edit.callback.onMessage(getText().toString());
                }
            }
        }
    }
}
