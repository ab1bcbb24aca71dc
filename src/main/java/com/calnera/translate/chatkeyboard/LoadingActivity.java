/*
 * Does its work in onCreate without setting any content: it starts MainActivity and then finishes,
 * so Back from MainActivity never returns here.
 */
package com.calnera.translate.chatkeyboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The step after the privacy consent: it opens the setup wizard and leaves the back stack.
 */
public class LoadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(LoadingActivity.this, MainActivity.class));
        finish();
    }
}
