/*
 * An image view that redraws its drawable clipped to a rounded rectangle or a circle. It then
 * strokes an optional border and, while a finger is down, a translucent pressed overlay.
 * Attributes set the starting values, and setters change them later. onDraw converts the drawable
 * to a bitmap, stretches it to the view size and masks it in an offscreen layer, bypassing
 * ImageView's own scaling. Touch events drive the overlay only by changing the paint's alpha.
 */
package com.braviro.android.common.widget.glideimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.braviro.android.common.R;

import gggd.rpd.topped.stdgge.util.NumberUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义ShapeImageView,继承自AppCompatImageView， 支持自定义：圆形、矩形，按压色值；边框色值、边框宽度；按压灰暗度
 */

@SuppressWarnings("ALL")
public class ShapeImageView extends AppCompatImageView {
    /**
     * Config for bitmaps rendered from drawables that are not already BitmapDrawable.
     */
    private static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Source-only constants for shapeType; the field stays a plain int, and every drawing branch
     * treats any value other than RECTANGLE as a circle.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShapeType {
        int RECTANGLE = 0;
        int CIRCLE = 1;
    }

    /**
     * 边框颜色
     */
    private int borderColor = 0x1A000000;
    /**
     * 边框宽度
     */
    private int borderWidth = 0;

    /**
     * 圆角半径
     */
    private int radius = 0;

    /**
     * 形状模式，默认为矩形
     */
    private int shapeType = 0;

    /**
     * 透明度
     */
    private float pressedAlpha = 0.1f;

    /**
     * 按压时的颜色
     */
    private int pressedColor = 0x1A000000;

    /**
     * view的宽度
     */
    private int width;

    /**
     * view的高度
     */
    private int height;

    /**
     * 画笔
     */
    private Paint pressedPaint;
    private static final int DEFAULT_SHAPE_TYPE = ShapeType.CIRCLE;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    /**
     * 将drawable转换为bitmap，内存不足时返回null
     *
     * @param drawable
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        try {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            int width, height;
            if (drawable instanceof ColorDrawable) {
                width = 1;
                height = 1;
            } else {
                width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : getWidth();
                height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : getHeight();
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, DEFAULT_BITMAP_CONFIG);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Alpha is set to 0 after setColor because setColor also replaces alpha; this keeps the
     * overlay invisible until a touch raises it.
     */
    private void initPaint() {
        pressedPaint = new Paint();
        pressedPaint.setAntiAlias(true);
        pressedPaint.setStyle(Paint.Style.FILL);
        pressedPaint.setColor(pressedColor);
        pressedPaint.setAlpha(0);
        pressedPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 绘制边框
     *
     * @param canvas
     */
    private void drawBorder(Canvas canvas) {
        // A width of 0, the default, skips the border entirely.
        if (this.borderWidth > 0) {
            Paint borderPaint = new Paint();
            borderPaint.setStrokeWidth(this.borderWidth);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(this.borderColor);
            borderPaint.setAntiAlias(true);

            if (shapeType == ShapeType.RECTANGLE) {
                // The stroke is centred on the path, so the rectangle is inset by half the width
                // to stay inside the view; width 4 gives inset 2, and width 3 gives 1 by integer
                // division.
                RectF rect = new RectF(this.borderWidth / 2, this.borderWidth / 2, getWidth() - this.borderWidth / 2,
                        getHeight() - this.borderWidth / 2);
                canvas.drawRoundRect(rect, this.radius, this.radius, borderPaint);
            } else {
                // The radius depends on width only: with width 100 and border 4, the radius is 48,
                // so the stroke covers 46 to 50.
                canvas.drawCircle(this.width / 2, this.height / 2, (this.width - this.borderWidth) / 2, borderPaint);
            }
        }
    }

    /**
     * 绘制灰暗效果
     *
     * @param canvas
     */
    private void drawPressedOverlay(Canvas canvas) {
        if (shapeType == ShapeType.RECTANGLE) {
            // The overlay covers the stored size inset by one pixel, or a circle of half the
            // stored width.
            RectF rect = new RectF(1, 1, this.width - 1, this.height - 1);
            canvas.drawRoundRect(rect, this.radius, this.radius, pressedPaint);
        } else {
            canvas.drawCircle(this.width / 2, this.height / 2, this.width / 2, pressedPaint);
        }
    }

    /**
     * 获取框架attr参数
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ShapeImageViewStyle);
            borderWidth = typedArray.getDimensionPixelOffset(
                    R.styleable.ShapeImageViewStyle_siv_border_width, borderWidth);
            borderColor = typedArray.getColor(R.styleable.ShapeImageViewStyle_siv_border_color, borderColor);
            radius = typedArray.getDimensionPixelOffset(R.styleable.ShapeImageViewStyle_siv_radius, radius);
            pressedAlpha = typedArray.getFloat(
                    R.styleable.ShapeImageViewStyle_siv_pressed_alpha, pressedAlpha);
            // Values above 1 are capped at 1, so 255 * pressedAlpha in onTouchEvent stays at most
            // 255.
            if (pressedAlpha > 1) {
                pressedAlpha = 1f;
            }
            pressedColor = typedArray.getColor(
                    R.styleable.ShapeImageViewStyle_siv_pressed_color, pressedColor);
            shapeType = typedArray.getInteger(
                    R.styleable.ShapeImageViewStyle_siv_shape_type, shapeType);

            typedArray.recycle();
        }
        initPaint();

        // Being clickable makes the base touch handling accept ACTION_DOWN, so this view still
        // receives the up and cancel events that clear the overlay.
        setClickable(true);
        setDrawingCacheEnabled(true);
        // 允许执行onDraw
        setWillNotDraw(false);
    }

    /**
     * 裁剪画布，并设置其中为平滑效果
     *
     * @param canvas
     * @param bitmap
     */
    private void drawShapedBitmap(Canvas canvas, Bitmap bitmap) {
        // 初始化画笔
        Paint paint = new Paint();
        // The white shape drawn first is only a mask; SRC_IN keeps the bitmap's pixels where the
        // mask is and discards the mask colour.
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);

        // 我们来介绍一下这个方法的参数，前四个都很好理解，分别是左、上、右、下的坐标值，第五个是一个Paint对象，
        // 如果你需要为新生成的Layer设置一些特效，如透明度、颜色过滤之类的，可以填充这个参数，
        // 否则可以设置为null，第六个参数语义比较丰富，它是一个View在绘图的时候用到的所有save标记的一个组合，
        // 它保存了某一个View在绘图的时候的所有状态。
        canvas.saveLayer(0, 0, this.width, this.height, null, Canvas.ALL_SAVE_FLAG);

        // 裁剪画布，并设置抗锯齿
        if (shapeType == ShapeType.RECTANGLE) {
            // The rectangle mask uses drawBorder's half-border inset, while the circle mask radius
            // is width / 2 minus the whole border: width 100 and border 4 give 46, the stroke's
            // inner edge.
            RectF rect = new RectF(this.borderWidth / 2, this.borderWidth / 2, getWidth() - this.borderWidth / 2,
                    getHeight() - this.borderWidth / 2);
            canvas.drawRoundRect(rect, this.radius, this.radius, paint);
        } else {
            canvas.drawCircle(this.width / 2, this.height / 2, this.width / 2 - this.borderWidth, paint);
        }

        // 设置相交模式
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        // 缩放原图度不匹配问题
        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();

        // 缩放
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);

        // 绘制目标图像
        canvas.drawBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true), 0, 0, paint);

        // 恢复画布
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so ImageView's scaleType and image matrix have no effect.
        // The drawing order is image, then border, then overlay, so the overlay also tints the
        // border.
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;

        // A zero size would make drawableToBitmap create a zero-sized bitmap for drawables without
        // an intrinsic size.
        if (getWidth() == 0 || getHeight() == 0)
            return;

        // 转换bitmap
        Bitmap bitmap = this.drawableToBitmap(drawable);
        if (bitmap == null)
            return;

        // 裁剪画布，并设置其中为平滑效果
        this.drawShapedBitmap(canvas, bitmap);

        // 绘制并设置边框色值和宽度
        drawBorder(canvas);

        // 绘制图片按压效果
        drawPressedOverlay(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 设置宽度高度
        this.width = w;
        this.height = h;
    }

    /**
     * 重绘按压效果，恢复Alpha值，刷新视图
     *
     * @param event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The default pressedAlpha of 0.1 gives (int) 25.5 = 25.
                pressedPaint.setAlpha((int) (255 * pressedAlpha));
                invalidate();
                break;
            // Movement keeps the overlay as it is; ACTION_UP and every other action, such as
            // cancel, hide it.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                pressedPaint.setAlpha(0);
                invalidate();
                break;
            default:
                pressedPaint.setAlpha(0);
                invalidate();
                break;
        }
        // Always delegates afterwards, so click and long-click handling still run.
        return super.onTouchEvent(event);
    }

    /**
     * 传入边框色值
     *
     * @param id
     */
    public void setBorderColor(@ColorRes int id) {
        this.borderColor = getResources().getColor(id);
        invalidate();
    }

    /**
     * 传入边框宽度(dp)
     *
     * @param borderWidth
     */
    public void setBorderWidth(int borderWidth) {
        // Takes dp and converts it, unlike the siv_border_width attribute, which is read as a
        // pixel dimension.
        this.borderWidth = NumberUtil.dpToPx(getContext(), borderWidth);
        invalidate();
    }

    /**
     * 传入透明度
     *
     * @param pressAlpha
     */
    public void setPressedAlpha(float pressAlpha) {
        // Stored without the cap applied in init and without a redraw; the new value takes effect
        // on the next ACTION_DOWN.
        this.pressedAlpha = pressAlpha;
    }

    /**
     * 传入按压色值，并刷新视图
     *
     * @param id
     */
    public void setPressedColor(@ColorRes int id) {
        this.pressedColor = getResources().getColor(id);
        pressedPaint.setColor(this.pressedColor);
        // setColor overwrote the alpha, so it is reset to 0, which also hides an overlay shown
        // during a current press.
        pressedPaint.setAlpha(0);
        invalidate();
    }

    /**
     * 设置圆角半径(dp)
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // Takes dp, like setBorderWidth.
        this.radius = NumberUtil.dpToPx(getContext(), radius);
        invalidate();
    }

    /**
     * 设置形状
     *
     * @param shapeType
     */
    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
        invalidate();
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain into this one, so attributes and the paint are set up
        // exactly once.
        init(context, attrs);
    }
}
