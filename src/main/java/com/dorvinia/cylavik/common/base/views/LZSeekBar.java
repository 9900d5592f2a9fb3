/*
 * Draws a horizontal progress line with an optional circle or bitmap thumb, and lets the user drag
 * it to set a float progress between 0 and max. Attributes are read once in the constructor.
 * onSizeChanged then sets lineRect, lineLength, the thumb bounds and progressClipRect, and onDraw
 * needs all of these. Touch events and setProgress clamp progress to the range, redraw, and report
 * to the listener, with fromUser true for touches and false for code calls. Each color split is a
 * LinearGradient whose two stops sit 0.001 apart, so the colors meet at a hard edge instead of
 * blending.
 */
package com.dorvinia.cylavik.common.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.common.base.utils.BitmapUtils;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;

public class LZSeekBar extends View {
    /**
     * The sb_thumb_mode integer read in initAttributes is compared with these: COLOR draws a
     * circle, IMAGE draws a bitmap, and NONE draws only the line.
     */
    private static final int THUMB_MODE_COLOR = 0;
    private static final int THUMB_MODE_IMAGE = 1;
    private static final int THUMB_MODE_NONE = 2;
    /**
     * 最大进度
     */
    private float max;
    /**
     * 当前进度
     */
    private float progress;
    /**
     * 第二进度
     */
    private float secondaryProgress;
    /**
     * 线的长度
     */
    private int lineLength;

    /**
     * 线的半径，圆角效果
     */
    private float lineRadius;

    /***
     * 行距左边
     */
    private int linePaddingLeft;
    /**
     * 行的距离右边
     */
    private int linePaddingRight;

    /**
     * 线的宽度
     */
    private int lineWidth;

    /**
     * 行的高度
     */
    private int lineHeight;

    /**
     * 线的位置
     * center 0
     * bottom 其他值
     */
    private int lineGravity;

    /*********************
     * 线的颜色 与 2条线的颜色
     ****************************************/
    /**
     * 线的背景颜色
     */
    private int backgroundColor;
    /**
     * 进度的颜色。
     * aka 1线的颜色
     */
    private int lineColor;

    /**
     * 2线的颜色。
     */
    private int secondLineColor;

    /**
     * 进度装饰点 半径
     */
    private float thumbRadius;

    /***
     * 进度装饰点 支持图片
     */
    private int thumbWidth;
    /**
     * In image mode onSizeChanged replaces these attribute values with the size of the bitmap it
     * decodes.
     */
    private int thumbHeight;
    private Bitmap thumbBitmap;
    /**
     * The bitmap's top-left corner. Y is fixed in onSizeChanged and X is worked out again on every
     * draw.
     */
    private float thumbBitmapX;
    private float thumbBitmapY;

    /**
     * Used when the attribute is absent, so by default no thumb is drawn.
     */
    private int thumbMode = THUMB_MODE_NONE;
    private int thumbResId;

    /** 指示进度装饰点X坐标. */
    private float thumbX;
    /** 指示进度装饰点Y坐标. */
    private float thumbY;

    /**
     * 指示进度装饰点最小X坐标。
     */
    private float thumbMinX;

    /**
     * The maximum x coordinate of the progress decoration point.
     */
    private float thumbMaxX;




    /*************************
     * 绘制  start
     ****************************************/

    private LinearGradient gradient;
    /**
     * Reused on every draw, with its shader replaced each time.
     */
    private Paint progressPaint; //进度颜料
    private Paint thumbPaint; //当前点的颜料
    /**
     * Set to a copy of lineRect in onSizeChanged, and stays null until then. onDraw changes only
     * its right edge.
     */
    private RectF progressClipRect; //裁剪矩形
    /**
     * Only created when lineColor and secondLineColor differ, and only the two-color draw path
     * uses it.
     */
    private Paint backgroundPaint; //如果两个颜色不一样，用此画笔画背景线

    /**
     * 画 线的整体框框
     */
    private RectF lineRect;
    /*************************
     * 绘制 end
     ****************************************/

    /**
     * View 当前宽度
     */
    private int viewWidth;
    private int viewHeight;

    /**
     *手动设置为“LZSeekBar.setEnabled”属性
     */
    private boolean seekEnabled = true;

    /**
     * May be null, and each call site checks it.
     */
    private OnSeekBarChangeListener onSeekBarChangeListener;

    public LZSeekBar(Context context) {
        this(context, null);
    }

    public LZSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Kept so onDraw can convert the 4dp thumb offset to pixels.
     */
    private Context context;

    public LZSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Defaults keep the simple case: secondaryProgress starts at progress and secondLineColor at
     * lineColor, so without those attributes the single-color path is drawn.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        BlockTracer2.enter(50760);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LZSeekBar);
        max = typedArray.getFloat(R.styleable.LZSeekBar_sb_max_progress, 100);
        progress = typedArray.getFloat(R.styleable.LZSeekBar_sb_progress, 0);
        secondaryProgress = typedArray.getFloat(R.styleable.LZSeekBar_sb_second_progress, progress);
        // getDimensionPixelOffset truncates each dimension to whole pixels.
        lineRadius = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_line_radius, 0);
        linePaddingLeft = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_line_left_paddingLeft, 0);
        linePaddingRight = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_line_left_paddingRight, 0);
        lineWidth =  typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_line_width, 0);
        lineHeight = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_line_height, 10);
        lineGravity = typedArray.getInt(R.styleable.LZSeekBar_sb_line_gravity, 0);
        backgroundColor = typedArray.getColor(R.styleable.LZSeekBar_sb_background_color, Color.parseColor("#FFFFFF"));
        lineColor = typedArray.getColor(R.styleable.LZSeekBar_sb_line_color, Color.LTGRAY); // 默认情况下一致
        secondLineColor = typedArray.getColor(R.styleable.LZSeekBar_sb_second_line_color,lineColor);
        thumbWidth = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_thumb_width, 0);
        thumbHeight = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_thumb_height, 0);
        thumbResId = typedArray.getResourceId(R.styleable.LZSeekBar_sb_thumb, 0);
        thumbMode = typedArray.getInt(R.styleable.LZSeekBar_sb_thumb_mode, thumbMode);
        seekEnabled = typedArray.getBoolean(R.styleable.LZSeekBar_sb_seek_enable, true);
        thumbRadius  = typedArray.getDimensionPixelOffset(R.styleable.LZSeekBar_sb_thumb_radius, 10);

        int thumbColor = typedArray.getColor(R.styleable.LZSeekBar_sb_thumb_color, Color.LTGRAY);
        // Every attribute, thumbColor included, is read before the array is recycled.
        typedArray.recycle();

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);

        thumbPaint = new Paint();
        thumbPaint.setAntiAlias(true);
        // Other modes keep the paint's default color, because image and none modes never use it
        // for a fill color.
        if (thumbMode == THUMB_MODE_COLOR) thumbPaint.setColor(thumbColor) ;
        // The same color comparison later picks the draw path in onDraw, so the paint exists
        // exactly when that path needs it.
        if (lineColor != secondLineColor) {
            backgroundPaint = new Paint();
            backgroundPaint.setAntiAlias(true);
            backgroundPaint.setColor(backgroundColor);
        }

        lineRect = new RectF();
        BlockTracer2.exit(50760);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        BlockTracer2.enter(50764);
        // Asks every ancestor not to intercept this gesture, so a drag inside a scrolling parent
        // keeps reaching this view.
        getParent().requestDisallowInterceptTouchEvent(true);
        boolean handled = super.dispatchTouchEvent(event);
        BlockTracer2.exit(50764);
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BlockTracer2.enter(50763);
        super.onDraw(canvas);

        //初始化图片
        if(thumbMode == THUMB_MODE_IMAGE) {
            // Decodes the bitmap if onSizeChanged did not make one or it was recycled. With no
            // resource id it returns before drawing anything, the line included.
            if(thumbBitmap == null || thumbBitmap.isRecycled()) {
                if (thumbResId > 0) {
                    thumbBitmap = BitmapFactory.decodeResource(getResources(), thumbResId);
                }
                else {
                    BlockTracer2.exit(50763);
                    return;
                }
            }
        }

        //获取进度总值
        float pRatio = (progress < 0) ? 0 : progress;
        // Fraction of the line that is filled, e.g. progress 25 with max 100 gives 0.25.
        float spRatio = pRatio / max;
        // A negative progress is stored back as 0, so later thumb checks see the clamped value.
        progress = pRatio; // 避免 progress 小于0，这里做一个转换。

        // Local copy of the corner radius used for both rounded rectangles.
        float lineRadius = this.lineRadius;
        //如果两种颜色一致，只画单线和进度
        if (lineColor == secondLineColor) {
            //绘制进度线
            gradient = new LinearGradient(lineRect.left,0,lineRect.left + lineLength,0, new int[]{lineColor, backgroundColor}, new float[]{spRatio, spRatio + 0.001F}, Shader.TileMode.CLAMP);
            // The gradient spans lineRect.left to left+lineLength: lineColor up to spRatio, then
            // backgroundColor from 0.001 later, and CLAMP repeats the end colors. For example,
            // 0.25 on a 400px line gives 100px of lineColor. The shader, not this color, gives the
            // fill.
            progressPaint.setColor(backgroundColor);
            progressPaint.setShader(gradient);
            canvas.drawRoundRect(lineRect, lineRadius, lineRadius, progressPaint);
        } else {
            //绘制 2 线
            float secondEnd = (pRatio < secondaryProgress) ? secondaryProgress : pRatio;
            // secondEnd is the larger of progress and secondaryProgress, so the second segment
            // never ends before the first.
            float secondRatio = secondEnd / max;
            // The full line is painted in the background color first, and the progress segments
            // are drawn over it.
            canvas.drawRoundRect(lineRect, lineRadius, lineRadius, backgroundPaint);
            //绘制进度线
            progressClipRect.right = progressClipRect.left + lineLength * secondRatio;
            // The clip rect now ends at secondRatio of the line, and progressInSecond places the
            // color edge inside it. For example, progress 20, secondary 50, max 100 on a 400px
            // line gives a 200px segment: 80px of lineColor, then 120px of secondLineColor.
            float progressInSecond = progress / secondEnd;
            gradient = new LinearGradient(progressClipRect.left,0,progressClipRect.right,0, new int[]{lineColor, secondLineColor}, new float[]{progressInSecond, progressInSecond + 0.001F}, Shader.TileMode.CLAMP);
            progressPaint.setColor(secondLineColor);
            progressPaint.setShader(gradient);
            canvas.drawRoundRect(progressClipRect, lineRadius, lineRadius, progressPaint);
        }

        // With no thumb, drawing stops after the line.
        if (thumbMode == THUMB_MODE_NONE) {
            BlockTracer2.exit(50763);
            return;
        }

        //如果不是color，查image(用户定义)
        if(thumbMode == THUMB_MODE_IMAGE) {
            // Centers the bitmap on the progress point before the edge checks.
            thumbBitmapX = lineRect.left + (lineLength * spRatio) - (thumbWidth / 2f);
            //当绘制区域靠近0，一般直径偏左，
            if (thumbBitmapX <= lineRect.left || progress <= 0) {
                // At the start the bitmap sits 4dp left of the line start. The right-edge check
                // runs second, so it wins when both match.
                thumbBitmapX = lineRect.left - ScreenUtils.dpToPx(context,4);
            }
            //当绘图区超出线的右侧或进度已满，
            if (thumbBitmapX + thumbWidth > lineRect.right || progress >= max) {
                // At the end the bitmap's right side sits 4dp past the line end.
                thumbBitmapX = lineRect.right - thumbWidth + ScreenUtils.dpToPx(context,4);
            }
            canvas.drawBitmap(thumbBitmap, thumbBitmapX , thumbBitmapY, thumbPaint);
        }
        else
        {
            // The circle center is clamped to thumbMinX..thumbMaxX so the circle stays inside the
            // line ends. For example, radius 10 on a line from 0 to 400 gives 10..390.
            thumbX = lineRect.left + (lineLength * spRatio);

            if (thumbX <= thumbMinX || progress <= 0) {
                thumbX = thumbMinX;
            }
            if (thumbX >= thumbMaxX || progress >= max) {
                thumbX = thumbMaxX;
            }
            canvas.drawCircle(thumbX, thumbY, thumbRadius, thumbPaint);
        }
        BlockTracer2.exit(50763);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        BlockTracer2.enter(50762);
        super.onLayout(changed, left, top, right, bottom);
        // Records the current width after layout. onSizeChanged compares against this stored
        // value.
        viewWidth = getWidth();
        BlockTracer2.exit(50762);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        BlockTracer2.enter(50761);
        super.onSizeChanged(w, h, oldw, oldh);
        // Work is done only when the size changed from the stored values. On the first call both
        // are 0, so a 0x0 size skips this block and leaves progressClipRect unset.
        if (w != viewWidth || h != viewHeight) {
            viewWidth = w;
            viewHeight = h;
            if (thumbMode == THUMB_MODE_IMAGE) {
                // Renders the drawable at thumbWidth x thumbHeight when both are positive,
                // otherwise at its own size. The bitmap's real size then becomes thumbWidth and
                // thumbHeight.
                if (thumbResId > 0 && (thumbBitmap == null || thumbBitmap.isRecycled())) {
                    //如果用户定义了宽度和高度，按该尺寸生成图片。
                    if (thumbWidth > 0 && thumbHeight > 0) {
                        thumbBitmap = BitmapUtils.renderDrawable(getResources(), thumbResId, thumbWidth, thumbHeight);
                    } else {
                        thumbBitmap = BitmapUtils.getBitmapFromResource(getResources(), thumbResId);
                    }
                    thumbWidth = thumbBitmap.getWidth();
                    thumbHeight = thumbBitmap.getHeight();
                }
            }
            //计算行的位置和长度
            if (lineWidth <= 0) {
                lineRect.left = linePaddingLeft;
                lineRect.right = viewWidth - linePaddingRight;
                lineLength = (int) (lineRect.right - lineRect.left);
            } else {
                if (viewWidth <= lineWidth) {
                    lineRect.left = 0;
                    lineRect.right = viewWidth;
                    lineLength = viewWidth;
                } else {
                    lineLength = lineWidth;
                    // Integer division, so an odd leftover width rounds the left edge down.
                    lineRect.left = (viewWidth - lineLength) / 2;
                    lineRect.right = lineRect.left + lineLength;
                }
            }
            //计算线的 top and bottom
            if (lineGravity != 0) {
                //bottom
                lineRect.top = viewHeight - lineHeight;
                lineRect.bottom = viewHeight;

                // Bottom gravity aligns the bitmap's bottom with the view bottom and puts the
                // circle center on the bottom edge.
                thumbBitmapY = viewHeight - thumbHeight;
                thumbY = viewHeight;
            } else {
                //center
                lineRect.top = (viewHeight - lineHeight) / 2;
                // Centered, e.g. height 40 and lineHeight 10 give top 15, bottom 25 and circle
                // center 20.
                lineRect.bottom = lineRect.top + lineHeight;
                thumbBitmapY = (viewHeight - thumbHeight) / 2f;
                thumbY = viewHeight / 2f;
            }

            // Keeps the circle's full radius inside the line ends.
            thumbMaxX = lineRect.right - thumbRadius;
            thumbMinX = lineRect.left + thumbRadius;
            // A new copy each time the size changes. onDraw widens it from lineRect.left.
            progressClipRect = new RectF(lineRect);
        }
        BlockTracer2.exit(50761);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        BlockTracer2.enter(50765);
        // Returning false lets events pass to other handlers while disabled.
        if (!seekEnabled) {
            BlockTracer2.exit(50765);
            return false;
        }

        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                if (null != onSeekBarChangeListener) {
                    onSeekBarChangeListener.onStartTrackingTouch(this);
                }
                // Maps x to progress as (x - left) * max / lineLength. For example, left 50,
                // length 400, max 100 and x 150 give 25, which is then clamped to 0..max.
                float currProgressX = x - lineRect.left;
                progress = currProgressX * max / lineLength;

                if (progress < 0) {
                    progress = 0;
                }
                if (progress > max) {
                    progress = max;
                }

                // On press the listener hears start tracking first, then the new value.
                if (null != onSeekBarChangeListener) {
                    onSeekBarChangeListener.onProgressChanged(this, progress, true);
                }

                invalidate();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float currProgressX = x - lineRect.left;
                progress = currProgressX * max / lineLength;
                if (progress < 0) {
                    progress = 0;
                }
                if (progress > max) {
                    progress = max;
                }

                //重绘并通知change
                invalidate();

                // Move redraws and then reports each clamped value with fromUser true.
                if (null != onSeekBarChangeListener) {
                    onSeekBarChangeListener.onProgressChanged(this, progress, true);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Release and cancel only report stop tracking and leave progress unchanged.
                if (null != onSeekBarChangeListener) {
                    onSeekBarChangeListener.onStopTrackingTouch(this);
                }
                break;
            }
            default:
                break;
        }

        BlockTracer2.exit(50765);
        // Returning true keeps the move and up events for this gesture coming to this view.
        return true;
    }

    @Override
    public void setEnabled(boolean enabled) {
        BlockTracer2.enter(50766);
        super.setEnabled(enabled);
        // Keeps the touch flag in step with the enabled state. The sb_seek_enable attribute sets
        // the same flag at startup.
        seekEnabled = enabled;
        BlockTracer2.exit(50766);
    }

    public float getMax() {
        return max;
    }

    /**
     * The current progress is not clamped against the new max. Later touches and setProgress clamp
     * to it.
     */
    public void setMax(float max) {
        BlockTracer2.enter(50767);
        this.max = max;
        invalidate();
        BlockTracer2.exit(50767);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        BlockTracer2.enter(50768);
        // Clamps to 0..max using the max at the time of the call.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > max) {
            progress = max;
        }

        this.progress = progress;
        invalidate();

        //通知change
        if (null != onSeekBarChangeListener) {
            // Reports the clamped value with fromUser false.
            onSeekBarChangeListener.onProgressChanged(this, progress, false);
        }
        BlockTracer2.exit(50768);
    }

    /**
     * Clamped like progress but not reported to the listener. In onDraw a value below progress has
     * no visible effect.
     */
    public void setSecondaryProgress(float secondaryProgress) {
        BlockTracer2.enter(50769);
        if (secondaryProgress < 0) {
            secondaryProgress = 0;
        }
        if (secondaryProgress > max) {
            secondaryProgress = max;
        }
        this.secondaryProgress = secondaryProgress ;
        invalidate();
        BlockTracer2.exit(50769);
    }

    /**
     * Holds one listener and replaces any earlier one. null stops all callbacks.
     */
    public void setOnSeekBarChangeListener(LZSeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }

    /**
     * 进度变化监听。
     */
    public interface OnSeekBarChangeListener {

        /**
         * View通知进程更改
         *
         * @param seekBar        发出调用的view
         * @param progress      最新进展值
         * @param fromUser       从用户时开始的改变
         */
        void onProgressChanged(LZSeekBar seekBar, float progress, boolean fromUser);

        /**
         * View 通知用户开始触摸拖动 thumb 时。
         *
         * @param seekBar The seekBar SeekBarView).
         */
        void onStartTrackingTouch(LZSeekBar seekBar);

        /**
         * View通知用户停止触屏幕拖thumb时。
         *
         * @param seekBar The seekBar SeekBarView)。
         */
        void onStopTrackingTouch(LZSeekBar seekBar);
    }
}
