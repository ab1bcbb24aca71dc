/*
 * Checks SelectLanguageActivity. It shows the saved language name, and when the app's keyboard is
 * enabled but not the default, it starts MainActivity for a result with request code 123. Picking
 * from the list and confirming updates the shown name. A fresh instance reads the same name back,
 * so the choice is persisted.
 */
package com.calnera.translate.chatkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageActivityTest {

    @Test
    public void showsTheSavedLanguageAndTheNewChoice() throws Exception {
        Phone.enableKeyboard(true);
        Phone.setDefaultKeyboard(Phone.OTHER_KEYBOARD);
        SelectLanguageActivity activity = Robolectric.setupActivity(SelectLanguageActivity.class);
        TextView language = activity.findViewById(R.id.language);
        // Nothing was saved before, so this is the name shown by default.
        assertEquals("English (United States)", language.getText().toString());
        ShadowActivity.IntentForResult setup = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MainActivity.class.getName(), setup.intent.getComponent().getClassName());
        assertEquals(123, setup.requestCode);

        activity.findViewById(R.id.languagebtn).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(116);
        // Item 116 is applied through the confirm button of the dialog that follows the list.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Japanese (Japan)", language.getText().toString());

        SelectLanguageActivity again = Robolectric.setupActivity(SelectLanguageActivity.class);
        assertEquals("Japanese (Japan)", ((TextView) again.findViewById(R.id.language)).getText().toString());
    }

    @Test
    public void staysWhenTheKeyboardIsEnabledAndTheDefault() throws Exception {
        Phone.enableKeyboard(true);
        Phone.setDefaultKeyboard(Phone.keyboard().getId());
        SelectLanguageActivity activity = Robolectric.setupActivity(SelectLanguageActivity.class);
        // The keyboard is enabled and the default, so nothing is started and the activity stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
