/*
 * Builds each "more" screen on its own and checks that its list holds all eight items. It then
 * taps one row and checks the started intent: it must target the right screen and carry the same
 * item, compared by title, under the "knowledge" or "video" extra.
 */
package com.prirodor.general;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.prirodor.general.entitys.ShipinDTO;
import com.prirodor.general.entitys.ZixunDTO;
import com.prirodor.general.ui.mime.details.ZiXunDetailsActivity;
import com.prirodor.general.ui.mime.details.ZiXunMoreActivity;
import com.prirodor.general.ui.mime.play.VideoMoreActivity;
import com.prirodor.general.ui.mime.play.VideoPlayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import android.content.Intent;
import android.widget.TextView;

/**
 * The "more" lists show every item of the asset (eight of each) and open the one tapped.
 */
public class MoreListsTest extends AppTestCase {

    @Test
    public void newsListShowsEveryItemAndOpensItsDetails() {
        RecyclerView list = Robolectric.buildActivity(ZiXunMoreActivity.class).setup().get().findViewById(R.id.recycler);
        assertEquals(8, list.getAdapter().getItemCount());
        tapRow(list, 3);
        Intent details = nextStarted();
        assertStarts(ZiXunDetailsActivity.class, details);
        // Compares the title shown in the tapped row with the title of the extra, so the row shown
        // and the item sent must be the same.
        assertEquals(rowTitle(list, 3), ((ZixunDTO) details.getSerializableExtra("knowledge")).getTitle());
    }

    @Test
    public void videoListShowsEveryItemAndOpensThePlayer() {
        RecyclerView list = Robolectric.buildActivity(VideoMoreActivity.class).setup().get().findViewById(R.id.recycler);
        assertEquals(8, list.getAdapter().getItemCount());
        tapRow(list, 1);
        Intent play = nextStarted();
        assertStarts(VideoPlayActivity.class, play);
        // Row 1 is the second video; the extra must hold exactly that item, not the first one.
        assertEquals(rowTitle(list, 1), ((ShipinDTO) play.getSerializableExtra("video")).getTitle());
    }
}
