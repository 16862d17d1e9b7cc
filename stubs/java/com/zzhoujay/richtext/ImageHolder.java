// Stand-in for RichText (com.zzhoujay.richtext.ImageHolder): one image of a rich text, its source and
// the size and scale type it is shown with; an ImageFixCallback may change them.
package com.zzhoujay.richtext;

public class ImageHolder {
    public enum ScaleType {
        center_crop, fit_auto
    }

    /** A size the callback may set in onSizeReady to override the image's own size. */
    public static class SizeHolder {
        private int width;
        private int height;

        public void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        int getWidth() {
            return width;
        }

        int getHeight() {
            return height;
        }
    }

    private String source;
    private final int position;
    private int width;
    private int height;
    private ScaleType scaleType = ScaleType.fit_auto;

    public ImageHolder(String source, int position) {
        this.source = source;
        this.position = position;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getPosition() {
        return position;
    }

    /** Width to show, in pixels; Integer.MAX_VALUE is the width of the text view. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /** Height to show, in pixels; 0 or less (Integer.MIN_VALUE) follows the image's proportions. */
    public void setHeight(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }
}
