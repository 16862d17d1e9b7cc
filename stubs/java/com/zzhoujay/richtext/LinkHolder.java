// Stand-in for RichText (com.zzhoujay.richtext.LinkHolder): how one link of a rich text looks; a
// LinkFixCallback sets it.
package com.zzhoujay.richtext;

public class LinkHolder {
    private final String url;
    private int color;
    private int pressedColor;
    private boolean underLine = true;

    public LinkHolder(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Text colour of the link (0: the text view's link colour). */
    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Text colour while the link is pressed (0: unchanged). */
    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public int getPressedColor() {
        return pressedColor;
    }

    public void setUnderLine(boolean underLine) {
        this.underLine = underLine;
    }

    public boolean isUnderLine() {
        return underLine;
    }
}
