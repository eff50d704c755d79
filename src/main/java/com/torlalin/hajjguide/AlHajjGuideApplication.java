/*
 * Application subclass whose onCreate override adds no startup work.
 */
package com.torlalin.hajjguide;

import android.app.Application;

public class AlHajjGuideApplication extends Application {

    @Override
    public void onCreate() {
    }
}
