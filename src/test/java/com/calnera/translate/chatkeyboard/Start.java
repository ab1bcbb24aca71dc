/*
 * Resolves the launcher activity from the manifest, builds it with that launcher intent and walks
 * the decor view, printing what is visible. It asserts nothing, so it passes unless launching
 * throws.
 */
package com.calnera.translate.chatkeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a launcher does and prints what its first screen shows.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // With flags 0 this returns the MAIN/LAUNCHER activity of this package, or null when there
        // is none, which fails on the next line.
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(app, info.activityInfo.name);
        // asSubclass checks the cast: a launcher entry that is not an Activity throws
        // ClassCastException here.
        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        System.out.println("Started " + info.activityInfo.name);
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Anything not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println(indent + "web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the output is flat.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
