/*
 * Checks that the circle view paints a filled disc of the colour and radius its attributes give,
 * centred in its bounds, and that it paints in a new colour after setColor.
 */
package com.prirodor.general.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.prirodor.general.AppTestCase;
import com.prirodor.general.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics make drawing onto a bitmap real, so getPixel reads what the view actually
 * painted.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CicleViewTest extends AppTestCase {

    private static Bitmap drawn(View view) {
        // A new ARGB_8888 bitmap starts fully transparent, so any pixel the view leaves alone
        // reads as 0.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void drawsItsAttributesColourAndRadiusAtTheCentreAndRedrawsOnSetColor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CicleView circle = new CicleView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF0000").addAttribute(R.attr.cicle_radius, "8px").build());
        // Laying the view out at 40 by 40 puts its centre at (20, 20).
        circle.layout(0, 0, 40, 40);
        Bitmap bitmap = drawn(circle);
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        // With a radius of 8 px around (20, 20), the point (20, 13) lies 7 px from the centre and
        // is inside; (20, 10) lies 10 px away, outside, so it keeps the transparent 0.
        assertEquals(Color.RED, bitmap.getPixel(20, 13));
        assertEquals(0, bitmap.getPixel(20, 10));

        circle.setColor(Color.BLUE);
        // setColor has to invalidate the view, which marks it dirty until it is drawn again.
        assertTrue(circle.isDirty());
        assertEquals(Color.BLUE, drawn(circle).getPixel(20, 20));
    }
}
