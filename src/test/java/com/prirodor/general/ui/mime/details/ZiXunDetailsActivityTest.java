/*
 * Starts the details screen for a three-row item through its static start method. It checks the
 * title and how each row kind is shown: a paragraph as text, kind 2 with a URL as an image tagged
 * with that URL, and kind 2 with plain text as neither image. It then taps the image row and
 * expects a dialog whose content carries the same URL.
 */
package com.prirodor.general.ui.mime.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirodor.general.AppTestCase;
import com.prirodor.general.R;
import com.prirodor.general.entitys.ZixunDTO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ZiXunDetailsActivityTest extends AppTestCase {

    private static final String IMAGE = "https://example.com/zixun/a.jpg";

    @Test
    public void showsTitleTextRowsAndOpensImagesInTheDialog() {
        ZixunDTO item = new Gson().fromJson("{'title':'陌生号码','content':[{'kind':1,'cont':'请注销'},"
                + "{'kind':2,'cont':'" + IMAGE + "'},{'kind':2,'cont':'营业厅'}]}", ZixunDTO.class);
        // The Activity is built but not set up; it serves only as the context that sends the
        // intent, which nextStarted then reads back.
        ZiXunDetailsActivity.start(Robolectric.buildActivity(Activity.class).get(), item);
        ZiXunDetailsActivity details = Robolectric.buildActivity(ZiXunDetailsActivity.class, nextStarted()).setup().get();
        assertEquals("陌生号码", ((TextView) details.findViewById(R.id.tv_title_name)).getText().toString());
        RecyclerView rows = details.findViewById(R.id.recycler);
        assertEquals(3, rows.getAdapter().getItemCount());
        // tapRow also idles the looper, so every row holder exists before the checks below read
        // them.
        tapRow(rows, 0);

        View text = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("请注销", ((TextView) text.findViewById(R.id.tv_con)).getText().toString());
        assertEquals(View.GONE, text.findViewById(R.id.iv_img).getVisibility());
        View image = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.GONE, image.findViewById(R.id.tv_con).getVisibility());
        assertEquals(View.VISIBLE, image.findViewById(R.id.iv_img).getVisibility());
        // The image view is tagged with its URL, so the test can see which image was asked for
        // without any loading.
        assertEquals(IMAGE, image.findViewById(R.id.iv_img).getTag());
        View notUrl = rows.findViewHolderForAdapterPosition(2).itemView;
        // The third row has kind 2, but its text is no URL, and its image is expected to stay
        // hidden.
        assertEquals(View.GONE, notUrl.findViewById(R.id.iv_img).getVisibility());

        tapRow(rows, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's first content child carries the same URL tag as the tapped row.
        assertEquals(IMAGE, ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getTag());
    }
}
