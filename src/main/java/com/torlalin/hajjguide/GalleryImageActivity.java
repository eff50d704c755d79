/*
 * Shows a fixed set of gallery drawables in a ViewPager, starting at the index passed in the
 * "image" extra, and lets the user page with next and previous controls, share the current image
 * or set it as the device wallpaper. The next and previous controls are hidden at the last and
 * first index, once in onCreate and again on each page change. The pager's current item is the
 * shared state: sharing, wallpaper setting and stepping all read myPager.getCurrentItem() and use
 * it to index galleryBigImages. On API 23 and later, sharing first checks the storage write
 * permission; if it has to be requested, sharing resumes in onRequestPermissionsResult.
 */
package com.torlalin.hajjguide;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.torlalin.hajjguide.adapter.WallpaperPagerAdapter;
import com.torlalin.hajjguide.helper.HelperMethods;

import java.io.IOException;

public class GalleryImageActivity extends BaseActivity {
    Context context;
    TextView tvTitle, tvWallpaper;
    Button btnBack, btnShare;
    ImageView iv;
    ViewPager myPager;
    RelativeLayout rlNext, rlPrev;
    WallpaperPagerAdapter adapter;
    private final String TAG = "GalleryImageActivity ";
    /**
     * Array order is page order: pager position n shows galleryBigImages[n], so the last index is
     * length - 1 (5 here), where the next control is hidden.
     */
    static final int[] galleryBigImages = {R.drawable.gallery_0, R.drawable.gallery_1, R.drawable.gallery_2, R.drawable.gallery_3, R.drawable.gallery_4,
            R.drawable.gallery_5};
    int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_image);

        context = this;
        myPager = findViewById(R.id.mypager);
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        btnShare = findViewById(R.id.btnRight);
        btnShare.setVisibility(View.VISIBLE);
        btnShare.setOnClickListener(this);
        btnShare.setBackgroundResource(R.drawable.share);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.gallery));

        rlNext = findViewById(R.id.rrNext);
        rlPrev = findViewById(R.id.rrPrevious);

        rlNext.setOnClickListener(this);
        rlPrev.setOnClickListener(this);

        tvWallpaper = findViewById(R.id.tvWallpaper);
        tvWallpaper.setOnClickListener(this);

        // getExtras() has to return a bundle here. The "image" value, 0 when absent, is expected
        // to lie between 0 and galleryBigImages.length - 1, since it picks the first page and
        // drives the arrow visibility below.
        id = getIntent().getExtras().getInt("image", 0);

        if (id == 0) rlPrev.setVisibility(View.INVISIBLE);
        else rlPrev.setVisibility(View.VISIBLE);

        // Example: with 6 images, id 5 hides next and id 0 hides previous; any id in between shows
        // both.
        if (id == (galleryBigImages.length - 1)) rlNext.setVisibility(View.INVISIBLE);
        else rlNext.setVisibility(View.VISIBLE);

        Log.i(TAG, "onCreate: sizee" + galleryBigImages.length);

        adapter = new WallpaperPagerAdapter(this, myPager, galleryBigImages);

        // Keeps one page on each side of the current one alive, so a neighbouring image is already
        // laid out when the user swipes or taps an arrow.
        myPager.setOffscreenPageLimit(1);
        myPager.setPageMarginDrawable(R.color.white);
        myPager.setAdapter(adapter);
        myPager.setClipChildren(false);
        // This runs before the listener is added, which is why the arrows for the first page are
        // set by hand above.
        myPager.setCurrentItem(id, true);

        myPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Same visibility rule as in onCreate, applied to each newly selected page,
                // whether it came from a swipe or from the arrow controls.
                if (position == 0)
                    rlPrev.setVisibility(View.INVISIBLE);
                else rlPrev.setVisibility(View.VISIBLE);

                if (position == (galleryBigImages.length - 1))
                    rlNext.setVisibility(View.INVISIBLE);
                else rlNext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    private int mImage;

    private void setWallpaper() {
        WallpaperManager wpm = WallpaperManager.getInstance(this);
        try {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), galleryBigImages[myPager.getCurrentItem()]);
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            wpm.setBitmap(bitmap);
            wpm.suggestDesiredDimensions(width, height);
            HelperMethods.showToast(context, getString(R.string.wallpaper_set_successfully));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the drawable at the given pager position as the system wallpaper through
     * WallpaperManager.setResource; position must be a valid index into galleryBigImages.
     */
    private boolean setWal(int position) {
        WallpaperManager wpm = WallpaperManager.getInstance(context);
        try {
            // On an IOException the stack trace is printed and the caller gets false.
            wpm.setResource(galleryBigImages[position]);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static final int PERMISSION_REQUEST_CODE = 1;

    private boolean checkPermission() {

        int result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When Android says a rationale should be shown, only a toast appears and no request is made;
     * otherwise the system dialog is raised with PERMISSION_REQUEST_CODE, so the answer comes back
     * to onRequestPermissionsResult.
     */
    private void requestPermission() {

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty result array leaves everything unchanged; only the first entry is read
                // because only one permission is requested.
                if (grantResults.length > 0) {
                    boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (locationAccepted) {
                        Log.e("value", "Permission Granted, Now you can use local drive .");
                        // Resumes the share that onClick held back, for the page shown now.
                        shareImage(galleryBigImages[myPager.getCurrentItem()]);
                    } else {
                        Log.e("value", "Permission Denied, You cannot use local drive .");
                        Toast.makeText(this, "Permission Denied, You cannot use local drive .", Toast.LENGTH_LONG).show();
                    }

                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnRight:
                // On API 23 and later the share goes through the permission check; below API 23 a
                // tap on share does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!checkPermission()) {
                        requestPermission();
                    } else {
                        myPager.setCurrentItem(getItem(0));
                        shareImage(galleryBigImages[myPager.getCurrentItem()]);
                    }
                }
                break;
            case R.id.rrNext:
                // The next arrow is hidden on the last page, and ViewPager clamps an out-of-range
                // item to the valid range.
                myPager.setCurrentItem(getItem(1), true);
                break;
            case R.id.rrPrevious:
                myPager.setCurrentItem(getItem(-1), true);
                break;
            case R.id.tvWallpaper:
                // This toast is shown only when setWal succeeded.
                if (setWal(myPager.getCurrentItem())) {
                    Toast toast = Toast.makeText(context, "Wallpaper is set!", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
        }
    }

    /**
     * Returns the current pager index shifted by i. For example, current 2 with i = -1 gives 1; no
     * bounds check is done here.
     */
    public int getItem(int i) {
        return myPager.getCurrentItem() + i;
    }

}
