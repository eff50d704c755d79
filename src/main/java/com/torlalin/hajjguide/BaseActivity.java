/*
 * Shared behaviour for the app's screens. onCreate reads whether storage may be written, and
 * onRequestPermissionsResult keeps that flag current. onResume records the screen in front so the
 * static shareText has an activity to start from. createFullAdd loads an interstitial into a field
 * asynchronously. shareViewAsImage and shareImage both render a bitmap, which sharePicture writes
 * as a PNG file and offers through a send chooser.
 */
package com.torlalin.hajjguide;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base of every screen: the shared layout call, the interstitial ad, and sharing text and
 * pictures.
 */
public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * Log tag for sharePicture's write errors.
     */
    private static final String TAG = "BaseActivity ";
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    /**
     * Whether the app holds WRITE_EXTERNAL_STORAGE, which sharing a picture needs.
     */
    public static boolean hasStoragePermission;

    /**
     * The screen in front, which the static shareText starts its chooser from.
     */
    private static BaseActivity current;

    /**
     * Null until the load started by createFullAdd succeeds; set back to null when a load fails.
     */
    public InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-read on each screen creation, so a permission granted outside the app is picked up by
        // the next screen opened.
        hasStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updated on each resume, so shareText starts its chooser from whichever screen was
        // resumed last.
        current = this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks both arrays only up to the shorter length. Only the storage permission's entry
        // changes the flag; results for other permissions are ignored.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permissions[i])) {
                hasStoragePermission = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Every screen layout holds the shared title bar (btnLeft, tvTitle, btnRight).
     */
    public void setLayout(int layoutId) {
        setContentView(layoutId);
    }

    /**
     * Does nothing, so subclasses can call super.onClick first and then handle their own view ids.
     */
    @Override
    public void onClick(View view) {
    }

    public void createFullAdd() {
        // The load finishes later through the callback. Until then, interstitial keeps its earlier
        // value.
        InterstitialAd.load(this, AD_UNIT_ID, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitial = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        interstitial = null;
                    }
                });
    }

    public static void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        current.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * Shares the row view as a PNG picture named after name.
     */
    public void shareViewAsImage(String name, View view, int position) {
        // The bitmap takes the view's current size, so the view must already be laid out. A zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        sharePicture(bitmap, name);
    }

    public void shareImage(int drawable) {
        sharePicture(BitmapFactory.decodeResource(getResources(), drawable), "image" + drawable);
    }

    private void sharePicture(Bitmap bitmap, String name) {
        // The file goes in the root of external storage as name plus ".png". Sharing the same name
        // again overwrites it; for example, shareImage(id) writes "image<id>.png".
        File file = new File(Environment.getExternalStorageDirectory(), name + ".png");
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "sharePicture: " + e);
            // If the write fails, nothing is shared.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public boolean isOnline() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return info != null && info.isConnected();
    }
}
