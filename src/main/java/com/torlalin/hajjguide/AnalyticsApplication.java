/*
 * Application subclass that only forwards attachBaseContext to its superclass and adds nothing.
 */
package com.torlalin.hajjguide;

import android.app.Application;
import android.content.Context;

public class AnalyticsApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
