/*
 * Tests the gallery's thumbnail grid and its full-screen pager. open starts the grid, taps one
 * cell and starts the pager with the intent that tap produced. The tests then check the next and
 * previous arrows, setting a wallpaper through a recording shadow of WallpaperManager, and the
 * storage-permission path of sharing a picture.
 */
package com.torlalin.hajjguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class GalleryTest extends AppTest {

    /**
     * Asserts six thumbnails before tapping the cell at position image, so every test works on the
     * same six pictures.
     */
    private static GalleryImageActivity open(int image) {
        GalleryActivity gallery = start(GalleryActivity.class);
        GridView grid = gallery.findViewById(R.id.gvGallery);
        assertEquals(6, grid.getAdapter().getCount());
        grid.performItemClick(grid.getChildAt(image), image, image);
        // started takes the intent the tap produced, carrying the chosen position as its "image"
        // extra.
        return start(GalleryImageActivity.class, started(gallery));
    }

    @Test
    public void choosingAPictureOpensThePagerOnItAndTheArrowsStopAtTheEnds() {
        GalleryImageActivity pictures = open(3);
        ViewPager pager = pictures.findViewById(R.id.mypager);
        View next = pictures.findViewById(R.id.rrNext);
        // The pager opens on the tapped position.
        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, next.getVisibility());
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.rrPrevious).getVisibility());
        next.performClick();
        // Each tap on next moves one page, from 3 to 4 to 5.
        assertEquals(4, pager.getCurrentItem());
        next.performClick();
        assertEquals(5, pager.getCurrentItem());
        // Page 5 is the last of six, so next is hidden there.
        assertEquals(View.INVISIBLE, next.getVisibility());

        // A fresh pager opened on page 0 hides the previous arrow.
        assertEquals(View.INVISIBLE, open(0).findViewById(R.id.rrPrevious).getVisibility());
    }

    /**
     * Records the picture handed to WallpaperManager. Robolectric 4.18.1's own shadow of it names a
     * class that SDK 35 lacks, so WallpaperManager cannot even load with it.
     */
    @Implements(WallpaperManager.class)
    public static class RecordingWallpaperManager {
        /**
         * Static, so the test can read it after the activity's own WallpaperManager instance has
         * made the call.
         */
        static int resource;

        @Implementation
        protected static WallpaperManager getInstance(Context context) {
            // Creates the instance through Robolectric without running WallpaperManager's
            // constructor.
            return Shadow.newInstanceOf(WallpaperManager.class);
        }

        @Implementation
        protected void setResource(int resid) {
            resource = resid;
        }
    }

    @Test
    @Config(shadows = RecordingWallpaperManager.class)
    public void setAsWallpaper() {
        // Picture 2 is expected to be set from the gallery_2 drawable.
        GalleryImageActivity pictures = open(2);
        pictures.findViewById(R.id.tvWallpaper).performClick();
        assertEquals("Wallpaper is set!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.gallery_2, RecordingWallpaperManager.resource);
    }

    @Test
    public void shareAsksForStorageThenSharesThePicture() {
        // Opened while the flag is false and no permission is granted, so tapping share must ask
        // for storage.
        GalleryImageActivity denied = open(1);
        denied.findViewById(R.id.btnRight).performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(denied).getLastRequestedPermission().requestedPermissions);

        // Granting first and then opening a new screen matters, because BaseActivity only reads
        // the grant in onCreate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        GalleryImageActivity granted = open(1);
        granted.findViewById(R.id.btnRight).performClick();
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = started(granted).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File picture = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // shareImage names the file "image" plus the drawable id, plus ".png".
        assertTrue(picture.getName(), picture.getName().equals("image" + R.drawable.gallery_1 + ".png"));
        // The PNG must actually have been written, not just named.
        assertTrue(picture.length() > 0);
    }
}
