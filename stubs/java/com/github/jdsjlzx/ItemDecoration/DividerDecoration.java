// Stand-in for LRecyclerView (com.github.jdsjlzx.ItemDecoration.DividerDecoration): a divider under each
// item of a list, built through its Builder. The drawing is the tree's CommonListDividerDecoration
// (which skips the headers and the footer of an LRecyclerViewAdapter).
package com.github.jdsjlzx.ItemDecoration;

import android.content.Context;

public class DividerDecoration extends CommonListDividerDecoration {
    private DividerDecoration(Context context) {
        super(context);
    }

    public static class Builder {
        private final DividerDecoration decoration;

        public Builder(Context context) {
            decoration = new DividerDecoration(context);
        }

        /** Height of the gap under each item, a dimension resource. */
        public Builder setDividerHeight(int dimenRes) {
            decoration.setDividerHeight(dimenRes);
            return this;
        }

        /** Height of the line drawn at the top of the gap, a dimension resource. */
        public Builder setLineHeight(int dimenRes) {
            decoration.setLineHeight(dimenRes);
            return this;
        }

        /** Colour of the line, a colour resource. */
        public Builder setLineColorAttr(int colorRes) {
            decoration.setLineColorAttr(colorRes);
            return this;
        }

        /** Colour of the line, a colour resource. */
        public Builder setLineColorResource(int colorRes) {
            decoration.setLineColorResource(colorRes);
            return this;
        }

        /** Colour of the line, a colour value. */
        public Builder setLineColor(int color) {
            decoration.setLineColor(color);
            return this;
        }

        public DividerDecoration build() {
            return decoration;
        }
    }
}
