/*
 * Tests the photo album screen against images that Broker.photos places in a fake MediaStore; they
 * are seeded before the screen opens. open passes goPicType 200 and the pick limit as upPicNum,
 * then waits for the grid's first rows. show and box lay the grid out at a fixed size around a
 * position, so a row's checkbox can be reached by adapter position. With a limit of one a tap ends
 * the screen with the path; with a higher limit picks go through checkboxes and the function
 * button returns them as a list.
 */
package com.valsazo.meiban.aty.bokers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.valsazo.meiban.R;
import com.valsazo.meiban.StandInRunner;
import com.valsazo.meiban.activity.AtyPicture_;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(StandInRunner.class)
public class AlbumTest {

    static AtyPicture_ open(int limit) throws Exception {
        AtyPicture_ album = Robolectric.buildActivity(AtyPicture_.class,
                new Intent().putExtra("goPicType", 200).putExtra("upPicNum", limit)).setup().get();
        // Rows appear only after the album has read the store, so this polls instead of reading
        // the grid at once.
        StandInRunner.await(() -> Broker.list(album, R.id.album).getChildCount() > 0);
        return album;
    }

    /** Scrolls the grid, 480 x 400 pixels, to show row. */
    static void show(RecyclerView grid, int row) {
        grid.scrollToPosition(row);
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 400);
    }

    static CheckBox box(RecyclerView grid, int row) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so show
        // must have brought the row on screen first.
        return (CheckBox) grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.imagecheck);
    }

    @Test
    public void withALimitOfOneATapReturnsThatImage() throws Exception {
        List<String> photos = Broker.photos("a.png", "b.png");
        AtyPicture_ album = open(1);
        Broker.list(album, R.id.album).getChildAt(1).performClick();
        // Result code 1 with the path in "data" is the same answer CustomersTest hands back when
        // it stands in for this screen.
        assertEquals(1, shadowOf(album).getResultCode());
        assertEquals(photos.get(1), shadowOf(album).getResultIntent().getStringExtra("data"));
        assertTrue(album.isFinishing());
    }

    @Test
    public void picksBeyondTheLimitAreRefusedAndScrollingKeepsThePicks() throws Exception {
        String[] names = new String[60];
        for (int i = 0; i < names.length; i++) {
            names[i] = i + ".png";
        }
        List<String> photos = Broker.photos(names);
        AtyPicture_ album = open(2);
        RecyclerView grid = (RecyclerView) album.findViewById(R.id.album);
        show(grid, 0);
        box(grid, 0).performClick();
        box(grid, 1).performClick();
        box(grid, 2).performClick();
        // Three picks with a limit of 2: the third is refused with a dialog, and its box stays
        // clear.
        assertEquals("您最多只能选择2张照片", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(box(grid, 2).isChecked());
        show(grid, 59);
        // After the jump to the last row, a holder recycled from the top rows must not carry their
        // check onto row 56.
        assertFalse(box(grid, 56).isChecked());
        show(grid, 0);
        assertTrue(box(grid, 0).isChecked());
        album.findViewById(R.id.function).performClick();
        assertEquals(photos.subList(0, 2), shadowOf(album).getResultIntent().getSerializableExtra("data"));
    }
}
