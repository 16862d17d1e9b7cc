// Part of the RichText stand-in (com.zzhoujay.richtext.ext): a link of a rich text, styled by its
// LinkHolder; a tap goes to the OnUrlClickListener, or to the system when the app does not handle it.
package com.zzhoujay.richtext.ext;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class LinkSpan extends ClickableSpan {
    private final LinkHolder holder;
    private final OnUrlClickListener listener;
    private boolean pressed;

    public LinkSpan(LinkHolder holder, OnUrlClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null && listener.urlClicked(holder.getUrl())) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(holder.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            widget.getContext().startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // Nothing on the device opens this link.
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        int color = pressed && holder.getPressedColor() != 0 ? holder.getPressedColor() : holder.getColor();
        ds.setColor(color != 0 ? color : ds.linkColor);
        ds.setUnderlineText(holder.isUnderLine());
    }
}
