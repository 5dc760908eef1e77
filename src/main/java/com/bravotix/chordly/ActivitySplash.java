/*
 * Splash screen activity whose only work on creation is showing the activitysplash layout.
 */
package com.bravotix.chordly;

import android.app.Activity;
import android.os.Bundle;

public class ActivitySplash extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activitysplash);
    }
}
