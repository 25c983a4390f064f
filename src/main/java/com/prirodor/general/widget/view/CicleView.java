/*
 * Custom view that draws a filled, anti-aliased circle at the center of its bounds; color and
 * radius come from XML attributes at construction, and the color can be changed later.
 */
package com.prirodor.general.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.prirodor.general.R;

/**
 * 自定义的圆
 */
public class CicleView extends View {
    private Paint paint;
    private int mColor = Color.WHITE;
    /**
     * Radius in pixels; this default is raw pixels, while an XML value is converted from its
     * dimension unit.
     */
    private int radius = 10;

    public CicleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CicleView(Context context) {
        this(context, null);
        init(context,null);
    }

    public CicleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18 this view is drawn in software rather than with hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);  //软件绘制
        }
        //加载属性：0 为颜色，1 为半径
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        mColor = typedArray.getColor(R.styleable.Cicle_View_cicle_color, mColor);
        // getDimensionPixelOffset truncates the converted size to an int, so 10.6px becomes 10.
        radius = typedArray.getDimensionPixelOffset(R.styleable.Cicle_View_cicle_radius, radius);
        typedArray.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);      //抗锯齿
        paint.setStrokeCap(Paint.Cap.ROUND);           //圆形笔帽
        paint.setColor(mColor);                        //设置画笔颜色
        paint.setStyle(Paint.Style.FILL);              //  填充
        paint.setStrokeWidth(8);                       //画笔宽度
        // Integer division picks the center, so a 101x50 view draws at (50, 25).
        canvas.drawCircle((getWidth()) / 2, (getHeight()) / 2, radius, paint);
    }

    /**
     * 设置颜色
     */
    public void setColor(int color){
        mColor=color;
        // invalidate schedules a redraw so draw uses the new color.
        invalidate();
    }
}
