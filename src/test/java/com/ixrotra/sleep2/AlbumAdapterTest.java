/*
 * Lays out an AlbumAdapter over two albums in a RecyclerView on a Robolectric activity, and
 * expects each row's tv to show that album's title1 and getData to return the very list passed in.
 */
package com.ixrotra.sleep2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.sleep2.adapter.AlbumAdapter;
import com.ixrotra.sleep2.entitys.AlbumJson;
import com.ning.doufuf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumAdapterTest {

    @Test
    public void rowsShowTheTitlesAndGetDataIsTheOwnList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pictures are android.resource URIs built from the app package and mipmap ids, so they
        // point at images inside the app.
        List<AlbumJson> albums = Arrays.asList(
                new AlbumJson("android.resource://com.ning.doufuf/" + R.mipmap.ic_bzy_01, "春天"),
                new AlbumJson("android.resource://com.ning.doufuf/" + R.mipmap.ic_bzy_02, "夏夜"));
        AlbumAdapter adapter = new AlbumAdapter(activity, albums, R.layout.item_icon);
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        // Runs the queued layout pass; until it runs, the RecyclerView has no children.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, recycler.getChildCount());
        for (int i = 0; i < 2; i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tv);
            assertEquals(albums.get(i).getTitle1(), title.getText().toString());
        }
        // assertSame, not assertEquals: the adapter is expected to keep the caller's list rather
        // than a copy.
        assertSame(albums, adapter.getData());
    }
}
