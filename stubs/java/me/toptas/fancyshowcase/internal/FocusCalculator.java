// Part of the FancyShowCaseView stand-in (me.toptas.fancyshowcase.internal): where the focused view of
// a showcase is, in the coordinates of the showcase.
package me.toptas.fancyshowcase.internal;

public class FocusCalculator {
    private final int circleCenterX;
    private final int circleCenterY;
    private final int focusHeight;
    private final float circleRadius;

    public FocusCalculator(int circleCenterX, int circleCenterY, int focusHeight, float circleRadius) {
        this.circleCenterX = circleCenterX;
        this.circleCenterY = circleCenterY;
        this.focusHeight = focusHeight;
        this.circleRadius = circleRadius;
    }

    public int getCircleCenterX() {
        return circleCenterX;
    }

    public int getCircleCenterY() {
        return circleCenterY;
    }

    public int getFocusHeight() {
        return focusHeight;
    }

    public float getCircleRadius() {
        return circleRadius;
    }
}
