/*
 * Shows the full-screen pager's picture array as a grid of thumbnails. A tapped cell's position is
 * passed as the "image" extra to GalleryImageActivity, which opens on that page. The title bar's
 * left button is shown and goes back.
 */
package com.torlalin.hajjguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Thumbnails of the gallery pictures. A chosen picture opens full screen in GalleryImageActivity.
 */
public class GalleryActivity extends BaseActivity {

    /** The full-screen pager's pictures, so a thumbnail's position is its page there. */
    private final int[] galleryImages = GalleryImageActivity.galleryBigImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setLayout(R.layout.activity_gallery);

        Button btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.gallery));

        GridView gvGallery = findViewById(R.id.gvGallery);
        gvGallery.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The grid has one cell per pager picture.
                return galleryImages.length;
            }

            @Override
            public Object getItem(int position) {
                return galleryImages[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid passes one in, and creates an ImageView
                // only for new cells.
                ImageView imageView = convertView == null ? new ImageView(GalleryActivity.this) : (ImageView) convertView;
                // Each cell fills its column's width and takes the platform's thumbnail_height
                // dimension as its height. CENTER_CROP then fills that box without stretching the
                // picture.
                imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getResources().getDimensionPixelSize(android.R.dimen.thumbnail_height)));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(galleryImages[position]);
                return imageView;
            }
        });
        gvGallery.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, GalleryImageActivity.class);
            // A zero-based index into galleryImages. For example, tapping the fourth cell sends 3,
            // and the pager opens on its page 3.
            intent.putExtra("image", position);
            startActivity(intent);
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button is handled. Other ids fall through to BaseActivity, where nothing
        // happens.
        if (v.getId() == R.id.btnLeft) {
            onBackPressed();
        }
    }
}
