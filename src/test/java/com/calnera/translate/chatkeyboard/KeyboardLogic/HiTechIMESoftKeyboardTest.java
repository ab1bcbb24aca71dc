/*
 * Drives the keyboard against a real EditText. Keys are found by label in the inflated layout and
 * passed to onKey with their own codes, as a tap on the view would pass them.
 */
package com.calnera.translate.chatkeyboard.KeyboardLogic;

import static org.junit.Assert.assertEquals;

import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HiTechIMESoftKeyboardTest {

    @Test
    public void keysCommitTextToTheField() {
        HiTechIMESoftKeyboard service = Robolectric.setupService(HiTechIMESoftKeyboard.class);
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        // mStartedInputConnection backs getCurrentInputConnection(), so setting it binds the
        // service to the field without an input session.
        ReflectionHelpers.setField(service, "mStartedInputConnection",
                field.onCreateInputConnection(new EditorInfo()));
        KeyboardView view = (KeyboardView) service.onCreateInputView();
        for (String label : new String[]{"h", "i", "space", "o", "del"}) {
            for (Keyboard.Key key : view.getKeyboard().getKeys()) {
                if (label.contentEquals(key.label)) {
                    service.onKey(key.codes[0], key.codes);
                }
            }
        }
        // h, i, space and o are committed, then del removes the o.
        assertEquals("hi ", field.getText().toString());
    }
}
