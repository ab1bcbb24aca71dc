/*
 * Runs an input method service whose view is a KeyboardView built from the qwerty layout, with the
 * service as its key listener. Every press reaches onKey, which edits through the current input
 * connection. The other callbacks are empty, so swipes and onText do nothing.
 */
package com.calnera.translate.chatkeyboard.KeyboardLogic;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;

import com.calnera.translate.chatkeyboard.R;

/**
 * The keyboard itself: a plain letter keyboard that commits each key to the field being edited.
 */
public class HiTechIMESoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    @Override
    public View onCreateInputView() {
        KeyboardView keyboardView = new KeyboardView(this, null);
        keyboardView.setKeyboard(new Keyboard(this, R.xml.qwerty));
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // No field is bound, so the key is dropped rather than failing.
        if (ic == null) {
            return;
        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_DONE:
                // Done goes out as an Enter key down and up, so the field handles it like a
                // hardware Enter.
                sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                break;
            default:
                // Any other code is committed as one char, so 104 gives "h". The 1 leaves the
                // cursor just after it.
                ic.commitText(String.valueOf((char) primaryCode), 1);
                break;
        }
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
