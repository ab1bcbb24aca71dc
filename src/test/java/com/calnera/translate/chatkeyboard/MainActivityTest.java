/*
 * Checks the setup wizard in MainActivity. Its current step is an int stored under "buttons" in
 * the "prefbuttons" preferences, read as 1 when absent, and shown through the backgrounds of the
 * steps image and the settingmain button. Each test stores a step and the keyboard's enabled state
 * through Phone, then launches the activity. It then clicks settingmain or replays the settings
 * result, and checks the stored step, the drawables and what was started. phone() makes another
 * keyboard the default and clears the static picker flag before every test.
 */
package com.calnera.translate.chatkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.PickerShadow.class)
public class MainActivityTest {

    @Before
    public void phone() {
        Phone.setDefaultKeyboard(Phone.OTHER_KEYBOARD);
        Phone.PickerShadow.shown = false;
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int step() {
        return prefs("prefbuttons").getInt("buttons", 1);
    }

    private static void storeStep(int step) {
        // commit() finishes the write before returning, so the step is stored before the next
        // launch or click.
        prefs("prefbuttons").edit().putInt("buttons", step).commit();
    }

    /** Launches the wizard with the given step stored and the keyboard enabled. */
    private static MainActivity launchEnabledAt(int step) throws Exception {
        storeStep(step);
        Phone.enableKeyboard(true);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static int drawableOf(Activity activity, int id) {
        // Returns the resource id the view's background was inflated from, which tells the step
        // drawables apart.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void stepOneOpensInputMethodSettingsAndFallsBackWhenNothingWasEnabled() throws Exception {
        Phone.enableKeyboard(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Even with nothing enabled, the click moves to step 2 and opens input method settings
        // with request code 0.
        activity.findViewById(R.id.settingmain).performClick();
        assertEquals(2, step());
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.intent.getAction());
        assertEquals(0, settings.requestCode);

        // A cancelled result followed by pause and resume drops back to step 1 while the keyboard
        // is still not enabled.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertEquals(1, step());
        assertEquals(R.drawable.step1, drawableOf(activity, R.id.steps));

        // The same round trip with the keyboard enabled keeps step 2 and switches the button to
        // btn2.
        Phone.enableKeyboard(true);
        activity.findViewById(R.id.settingmain).performClick();
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertEquals(2, step());
        assertEquals(R.drawable.btn2, drawableOf(activity, R.id.settingmain));
    }

    @Test
    public void stepTwoShowsThePickerOnlyOnceTheKeyboardIsEnabled() throws Exception {
        MainActivity activity = launchEnabledAt(2);
        assertEquals(R.drawable.step2, drawableOf(activity, R.id.steps));

        // At step 2 a disabled keyboard makes the click do nothing: the step stays and no picker
        // is asked for.
        Phone.enableKeyboard(false);
        activity.findViewById(R.id.settingmain).performClick();
        assertEquals(2, step());
        assertFalse(Phone.PickerShadow.shown);

        Phone.enableKeyboard(true);
        activity.findViewById(R.id.settingmain).performClick();
        assertEquals(3, step());
        assertTrue(Phone.PickerShadow.shown);
    }

    @Test
    public void stepThreeSavesTheChosenLanguage() throws Exception {
        MainActivity activity = launchEnabledAt(2);
        // Stored after launch, so the click acts on the step read from preferences at click time,
        // not the one seen at launch.
        storeStep(3);
        activity.findViewById(R.id.settingmain).performClick();
        assertEquals(4, step());

        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(119, shadowOf(list).getItems().length);
        // Picking item 32 of the 119 saves both the code and the display name, then a
        // SweetAlertDialog is showing.
        shadowOf(list).clickOnItem(32);
        assertEquals("es-ES", prefs("MyPref").getString("symbole", null));
        assertEquals("Spanish (Spain)", prefs("MyPref").getString("lang", null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launchGoesOnToLanguagesOnlyWhileTheKeyboardIsEnabled() throws Exception {
        // At step 4 with the keyboard enabled, launch skips the wizard and goes to
        // SelectLanguageActivity.
        MainActivity activity = launchEnabledAt(4);
        assertEquals(SelectLanguageActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Step 4 is still stored. Relaunching with the keyboard disabled resets it to 1 and shows
        // btn1.
        Phone.enableKeyboard(false);
        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, step());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.drawable.btn1, drawableOf(activity, R.id.settingmain));
    }

    @Test
    public void launchAtStepThreeStillOpensTheLanguageList() throws Exception {
        MainActivity activity = launchEnabledAt(3);
        assertEquals(3, step());
        assertEquals(R.drawable.step3, drawableOf(activity, R.id.steps));
        activity.findViewById(R.id.settingmain).performClick();
        assertEquals(4, step());
        assertEquals(119, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length);
    }

    @Test
    public void theKeyboardAsDefaultShowsTheLastStep() throws Exception {
        Phone.enableKeyboard(true);
        Phone.setDefaultKeyboard(Phone.keyboard().getId());
        // After the window gains focus, the image is step3 while the stored step stays at 1.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        assertEquals(R.drawable.step3, drawableOf(activity, R.id.steps));
        assertEquals(1, step());
    }

    @Test
    public void theNativeAdIsShownInItsContainer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // After launch the loaded native ad fills its container: the container is visible and
        // holds one ad view, and the choices container holds one view.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_fbad_container).getVisibility());
        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_choices_container)).getChildCount());
    }
}
