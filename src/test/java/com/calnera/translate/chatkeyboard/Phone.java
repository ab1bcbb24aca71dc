/*
 * Holds the phone-wide state the tests set: the enabled input methods on the shadowed
 * InputMethodManager and the default input method in secure settings. It also holds the picker
 * shadow's static flag, which outlives a test until a test clears it.
 */
package com.calnera.translate.chatkeyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Collections;

/** Plays the phone's part: which input methods are enabled, which is the default. */
final class Phone {
    /**
     * Another keyboard's id in package/.Service form, for tests where the app's keyboard is not
     * the default.
     */
    static final String OTHER_KEYBOARD = "com.android.inputmethod.latin/.LatinIME";

    /** The app's keyboard as the system lists it, read from the app's own manifest. */
    static InputMethodInfo keyboard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(InputMethod.SERVICE_INTERFACE).setPackage(app.getPackageName());
        // Takes the first service in this package that answers the input method action; get(0)
        // throws if the manifest declares none.
        ResolveInfo info = app.getPackageManager().queryIntentServices(intent, PackageManager.GET_META_DATA).get(0);
        return new InputMethodInfo(app, info);
    }

    static void enableKeyboard(boolean enabled) throws Exception {
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Enabled means the app's keyboard is the only entry; disabled means an empty list.
        shadowOf(imm).setEnabledInputMethodInfoList(enabled
                ? Collections.singletonList(keyboard()) : Collections.<InputMethodInfo>emptyList());
    }

    static void setDefaultKeyboard(String id) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, id);
    }

    /** Records that the input method picker was asked for. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        static boolean shown;

        @Implementation
        protected void showInputMethodPicker() {
            // No picker is shown; the call is only recorded.
            shown = true;
        }
    }
}
