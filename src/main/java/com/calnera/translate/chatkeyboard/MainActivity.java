/*
 * Guides the user through turning on this app's input method in numbered steps, then lets them
 * pick a language, while showing Facebook native and interstitial ads. The current step (1 to 4)
 * is stored in the "prefbuttons" preferences. It decides what the single settings button does in
 * onClick. onCreate, onResume, onActivityResult and onWindowFocusChanged redraw the step images
 * from that number and from the system's enabled and default input methods. A TimerTask kept in
 * imchange is scheduled by a Timer from step 1 and cancelled from several lifecycle callbacks. The
 * chosen language tag and label go to a separate "MyPref" preferences file.
 */
package com.calnera.translate.chatkeyboard;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.calnera.translate.chatkeyboard.KeyboardLogic.HiTechIMESoftKeyboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The activity is its own click listener, and only settingmain is registered. So one button does a
 * different job on each click, chosen by the stored step number and not by the view.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Because it is passed to Timer.scheduleAtFixedRate, this is a TimerTask. An instance can be
     * scheduled at most once, so the code swaps in a new instance instead of reusing a cancelled
     * one.
     */
    HitechChangedKeyboardReceiver imchange;
    /**
     * Stays null until the first step-1 click creates it, which is why onClick and onDestroy check
     * for null before cancelling it.
     */
    Timer timer;
    /**
     * steps shows the step picture and settingsbuttons is the clickable button. Each branch below
     * sets both backgrounds from the same step number so they always agree.
     */
    Button steps, settingsbuttons;
    /**
     * Keeps the step number across launches, so reopening the app resumes at the step last
     * reached.
     */
    SharedPrefs sharedPrefs_obj;
    /**
     * Also compared by identity in onAdLoaded, so only the callback for the ad held here inflates
     * a view.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdLayout;
    private LinearLayout adView;
    /**
     * Loaded in onCreate but shown only after a language is chosen, from the confirm button of the
     * success dialog.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null
        // and the listener setup would fail.
        setContentView(R.layout.keyboard_main);
        steps = findViewById(R.id.steps);
        settingsbuttons = findViewById(R.id.settingmain);
        settingsbuttons.setOnClickListener(this);
        // SharedPrefs is an inner class, so it is built here with this activity as its Context.
        sharedPrefs_obj = new SharedPrefs(MainActivity.this);
        // A task exists from the start so that onResume, which runs right after onCreate, can call
        // cancel() on it without a null check.
        imchange = new HitechChangedKeyboardReceiver(getApplicationContext(), true);
        // If the keyboard is not enabled, the step falls back to 1 whatever was stored. For
        // example, a user who reached step 3 and then turned the keyboard off in system settings
        // starts over. A stored 4 with the keyboard enabled means setup is done.
        if (isInputEnabled()) {
            if (sharedPrefs_obj.getvaluebuttons() == 3) {
                // Step 3 stays at launch, so the step-3 button still opens the language list.
                steps.setBackgroundResource(R.drawable.step3);
                settingsbuttons.setBackgroundResource(R.drawable.btn3);
            } else if (sharedPrefs_obj.getvaluebuttons() == 2) {
                // The value written is the one just read, so the stored step stays 2. Only the
                // images change.
                sharedPrefs_obj.setvaluebuttons(2);
                steps.setBackgroundResource(R.drawable.step2);
                settingsbuttons.setBackgroundResource(R.drawable.btn2);
            } else if (sharedPrefs_obj.getvaluebuttons() == 4) {

                // Step 4 hands off to SelectLanguageActivity and finishes this one so Back does
                // not return here. finish() does not end onCreate, so the ad setup below still
                // runs.
                Intent intent = new Intent(MainActivity.this, SelectLanguageActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            sharedPrefs_obj.setvaluebuttons(1);
            steps.setBackgroundResource(R.drawable.step1);
            settingsbuttons.setBackgroundResource(R.drawable.btn1);
        }
        // Requested at startup so the ad has time to load before the success dialog is confirmed.
        // Showing it is guarded by isAdLoaded there.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_ad));
        interstitialAd.loadAd();
        loadNativeAd();
    }

    /**
     * Returns true if any enabled input method's id contains this package name, and false for an
     * empty list. The loop does not stop at the first match, so every enabled id is logged.
     */
    public boolean isInputEnabled() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean result = false;

        List<InputMethodInfo> methods = imm.getEnabledInputMethodList();

        for (int i = 0, count = methods.size(); i < count; i++) {
            InputMethodInfo info = methods.get(i);
            Log.d("INPUT ID", String.valueOf(info.getId()));
            // A plain substring test. Input method ids are usually "package/class", so this app's
            // own entry matches, and so would any id that merely contains the package name.
            if (info.getId().contains(getPackageName())) {
                result = true;

            }
        }
        return result;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.settingmain) {
            // The step number is advanced before the external screen or dialog opens, so coming
            // back lands on the next step. The step-1 advance is checked again in
            // onActivityResult. Any value outside 1 to 3, such as 4, makes the click do nothing.
            switch (sharedPrefs_obj.getvaluebuttons()) {
                case 1:
                    if (imchange != null) {
                        imchange.cancel();
                    }
                    // Scheduling a TimerTask that was cancelled or already scheduled throws
                    // IllegalStateException, so each step-1 click makes a fresh task before
                    // handing it to the new Timer.
                    imchange = new HitechChangedKeyboardReceiver(getApplicationContext(), true);

                    // Each step-1 click cancels the previous Timer, and with it its thread, before
                    // making a new one. The task first runs 500 ms after the click and then every
                    // 500 ms, at a fixed rate, until cancel() is called on it.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    //Set the schedule function and rate
                    timer.scheduleAtFixedRate(imchange,
                            //Set how long before to start calling the TimerTask (in milliseconds)
                            500,
                            //Set the amount of time between each execution (in milliseconds)
                            500);
                    // Set to 2 ahead of the result. onActivityResult drops it back to 1 if the
                    // user returns without enabling the keyboard.
                    sharedPrefs_obj.setvaluebuttons(2);
                    Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    // Request code 0 is the value onActivityResult tests for. The settings screen
                    // gives back no useful result, so only the code is used.
                    startActivityForResult(intent, 0);
                    break;
                case 2:
                    // If the keyboard is still not enabled, the click does nothing and the step
                    // stays 2.
                    if (isInputEnabled()) {
                        sharedPrefs_obj.setvaluebuttons(3);
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                        // The system picker reports no result to this activity. When it closes and
                        // focus returns, onWindowFocusChanged checks KeyboardIsSet and switches
                        // the images to step 3.
                        imm.showInputMethodPicker();
                    }
                    break;
                case 3:
                    // Step 4 is stored before the dialog opens. Closing the dialog without a
                    // choice still counts as finished, and the next launch goes straight to
                    // SelectLanguageActivity.
                    sharedPrefs_obj.setvaluebuttons(4);
                    chooseLanguage();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the step-1 request uses code 0. resultCode and data are not read, because the
        // keyboard's enabled state is checked directly instead.
        if (requestCode == 0) {
            // Corrects the 2 stored on click: it becomes 1 if the user left settings without
            // enabling the keyboard, and stays 2 otherwise.
            if (!isInputEnabled()) {
                sharedPrefs_obj.setvaluebuttons(1);
                steps.setBackgroundResource(R.drawable.step1);
                settingsbuttons.setBackgroundResource(R.drawable.btn1);

            } else {
                sharedPrefs_obj.setvaluebuttons(2);
                steps.setBackgroundResource(R.drawable.step2);
                settingsbuttons.setBackgroundResource(R.drawable.btn2);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // TimerTask.cancel() returns false when the task was never scheduled or was already
        // cancelled. In that case a fresh instance is made, because a TimerTask cannot be
        // scheduled twice. When it returns true, a running poll has just been stopped and the
        // now-cancelled instance is kept. Case 1 of onClick replaces it before scheduling again.
        // This line assumes imchange is non-null, which holds because onCreate assigns it and
        // onClick only ever replaces it with a new instance.
        if (!imchange.cancel()) {
            imchange = new HitechChangedKeyboardReceiver(getApplicationContext(), true);
        }

        // Same redraw as onCreate but without the step-4 hand-off, so a stored 4 with the keyboard
        // enabled leaves the images unchanged here. On first launch this runs right after
        // onCreate, so the same images are set twice.
        if (isInputEnabled()) {
            if (sharedPrefs_obj.getvaluebuttons() == 3) {
                steps.setBackgroundResource(R.drawable.step3);
                settingsbuttons.setBackgroundResource(R.drawable.btn3);
            } else if (sharedPrefs_obj.getvaluebuttons() == 2) {
                sharedPrefs_obj.setvaluebuttons(2);
                steps.setBackgroundResource(R.drawable.step2);
                settingsbuttons.setBackgroundResource(R.drawable.btn2);
            }

        } else {
            // Also covers the case where the keyboard was turned off while the activity was in the
            // background.
            sharedPrefs_obj.setvaluebuttons(1);
            steps.setBackgroundResource(R.drawable.step1);
            settingsbuttons.setBackgroundResource(R.drawable.btn1);

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.d("devlog", "In the onStop() event");

    }

    @Override
    public void onDestroy() {
        // Runs even when onCreate took the step-4 path and finished early. That path still created
        // the ad objects and the task, so they are non-null here.
        super.onDestroy();
        try {
            // The task and its Timer are cancelled so they stop after the activity is gone. Any
            // exception from cancel() is ignored on purpose so teardown continues.
            if (imchange != null) {
                imchange.cancel();
            }
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
        }
        // Both ads were created in onCreate through loadNativeAd, so destroy() is called on
        // objects that exist.
        interstitialAd.destroy();
        nativeAd.destroy();

    }

    @Override
    public void onBackPressed() {
        // Only the task is cancelled here. The Timer is cancelled later in onDestroy, which
        // follows when the default back handling finishes the activity.
        super.onBackPressed();
        try {
            if (imchange != null) {
                imchange.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Regaining focus, for example after coming back from input method settings, stops the
        // polling task once this app's keyboard shows as enabled.
        if (hasFocus) {
            if (KeyboardIsEnabled()) {

                try {
                    if (imchange != null) {
                        imchange.cancel();
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // When focus is lost, for instance while the input method picker is open, the code
            // only logs.
            Log.e("keyboardset", "is" + KeyboardIsSet());
            Log.e("onWindowFocusChanged", "isnotfocused");
        }

        // Checked whether focus was gained or lost. Only the images jump to step 3; the stored
        // step is not changed, so the next click still follows the stored number.
        if (KeyboardIsSet()) {
            steps.setBackgroundResource(R.drawable.step3);
            settingsbuttons.setBackgroundResource(R.drawable.btn3);
            super.onWindowFocusChanged(hasFocus);
        }

    }

    /**
     * Searches the whole printed text of the enabled list for the package name, which is broader
     * than the id check in isInputEnabled. An empty list prints "[]" and gives false.
     */
    private boolean KeyboardIsEnabled() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> installedInputMethods = imm.getEnabledInputMethodList();

        if (installedInputMethods.toString().contains(getApplicationContext().getPackageName())) {
            return true;
        } else {
            return false;

        }
    }

    private boolean KeyboardIsSet() {
        // look at the current default keyboard
        String defaultInputMethod = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        // unflattenFromString returns null when the string has no '/', and equals(null) then
        // returns false.
        ComponentName cnDefault = ComponentName.unflattenFromString(defaultInputMethod);

        // Built from this app's package and the HiTechIMESoftKeyboard class. ComponentName.equals
        // compares both package and class name, so only this exact service counts as set.
        ComponentName cn = new ComponentName(getApplicationContext(), HiTechIMESoftKeyboard.class);

        return cn.equals(cnDefault);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated but no item is handled in onOptionsItemSelected, so every selection
        // goes to the default handling.
        getMenuInflater().inflate(R.menu.menuitem, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the private "prefbuttons" file that holds the step number under the key "buttons". One
     * Editor is created in the constructor and reused for every write.
     */
    public class SharedPrefs {
        SharedPreferences prefs;
        SharedPreferences.Editor editor;


        public SharedPrefs(Context c) {
            prefs = c.getSharedPreferences("prefbuttons", Context.MODE_PRIVATE);
            editor = prefs.edit();
        }

        public void setvaluebuttons(int buttons) {
            editor.putInt("buttons", buttons);
            // commit() writes synchronously on the calling thread and returns whether it worked.
            // The return value is ignored here.
            editor.commit();
        }

        public int getvaluebuttons() {
            // Returns 1 when nothing has been written yet, so a first launch starts at step 1.
            return prefs.getInt("buttons", 1);
        }
    }

    /**
     * Shows a list of language names and stores the matching tag for the tapped row. The items
     * array and the switch in the click handler are parallel by index: adding or removing a name
     * means shifting every case after it.
     */
    private void chooseLanguage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle("Choose Language");
        // Index order matters. For example, "Dansk (Danmark)" is index 10, and case 10 below
        // stores "da-DK".
        String[] items = new String[]{"Afrikaans (Suid-Afrika)",
                "\u12a0\u121b\u122d\u129b (\u12a2\u1275\u12ee\u1335\u12eb)",
                "\u0540\u0561\u0575 (\u0540\u0561\u0575\u0561\u057d\u057f\u0561\u0576)",
                "Az\u0259rbaycan (Az\u0259rbaycan)", "Bahasa Indonesia (Indonesia)", "Bahasa Melayu (Malaysia)",
                "\u09ac\u09be\u0982\u09b2\u09be (\u09ac\u09be\u0982\u09b2\u09be\u09a6\u09c7\u09b6)",
                "\u09ac\u09be\u0982\u09b2\u09be (\u09ad\u09be\u09b0\u09a4)", "Catal\u00e0 (Espanya)",
                "\u010ce\u0161tina (\u010cesk\u00e1 republika)", "Dansk (Danmark)", "Deutsch (Deutschland)",
                "English (Australia)", "English (Canada)", "English (Ghana)", "English (Great Britain)",
                "English (India)", "English (Ireland)", "English (Kenya)", "English (New Zealand)", "English (Nigeria)",
                "English (Philippines)", "English (South Africa)", "English (Tanzania)", "English (United States)",
                "Espa\u00f1ol (Argentina)", "Espa\u00f1ol (Bolivia)", "Espa\u00f1ol (Chile)", "Espa\u00f1ol (Colombia)",
                "Espa\u00f1ol (Costa Rica)", "Espa\u00f1ol (Ecuador)", "Espa\u00f1ol (El Salvador)",
                "Espa\u00f1ol (Espa\u00f1a)", "Espa\u00f1ol (Estados Unidos)", "Espa\u00f1ol (Guatemala)",
                "Espa\u00f1ol (Honduras)", "Espa\u00f1ol (M\u00e9xico)", "Espa\u00f1ol (Nicaragua)",
                "Espa\u00f1ol (Panam\u00e1)", "Espa\u00f1ol (Paraguay)", "Espa\u00f1ol (Per\u00fa)",
                "Espa\u00f1ol (Puerto Rico)", "Espa\u00f1ol (Rep\u00fablica Dominicana)", "Espa\u00f1ol (Uruguay)",
                "Espa\u00f1ol (Venezuela)", "Euskara (Espainia)", "Filipino (Pilipinas)", "Fran\u00e7ais (Canada)",
                "Fran\u00e7ais (France)", "Galego (Espa\u00f1a)",
                "\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8 (\u10e1\u10d0\u10e5\u10d0\u10e0\u10d7\u10d5\u10d4\u10da\u10dd)",
                "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 (\u0aad\u0abe\u0ab0\u0aa4)", "Hrvatski (Hrvatska)",
                "IsiZulu (Ningizimu Afrika)", "\u00cdslenska (\u00cdsland)", "Italiano (Italia)", "Jawa (Indonesia)",
                "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1 (\u0cad\u0cbe\u0cb0\u0ca4)",
                "\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a (\u1780\u1798\u17d2\u1796\u17bb\u1787\u17b6)",
                "\u0ea5\u0eb2\u0ea7 (\u0ea5\u0eb2\u0ea7)", "Latvie\u0161u (latvie\u0161u)", "Lietuvi\u0173 (Lietuva)",
                "Magyar (Magyarorsz\u00e1g)",
                "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02 (\u0d07\u0d28\u0d4d\u0d24\u0d4d\u0d2f)",
                "\u092e\u0930\u093e\u0920\u0940 (\u092d\u093e\u0930\u0924)", "Nederlands (Nederland)",
                "\u0928\u0947\u092a\u093e\u0932\u0940 (\u0928\u0947\u092a\u093e\u0932)", "Norsk bokm\u00e5l (Norge)",
                "Polski (Polska)", "Portugu\u00eas (Brasil)", "Portugu\u00eas (Portugal)",
                "Rom\u00e2n\u0103 (Rom\u00e2nia)",
                "\u0dc3\u0dd2\u0d82\u0dc4\u0dbd (\u0dc1\u0dca\u0dbb\u0dd3 \u0dbd\u0d82\u0d9a\u0dcf\u0dc0)",
                "Sloven\u010dina (Slovensko)", "Sloven\u0161\u010dina (Slovenija)", "Urang (Indonesia)",
                "Swahili (Tanzania)", "Swahili (Kenya)", "Suomi (Suomi)", "Svenska (Sverige)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0ba8\u0bcd\u0ba4\u0bbf\u0baf\u0bbe)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b9a\u0bbf\u0b99\u0bcd\u0b95\u0baa\u0bcd\u0baa\u0bc2\u0bb0\u0bcd)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0b87\u0bb2\u0b99\u0bcd\u0b95\u0bc8)",
                "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd (\u0bae\u0bb2\u0bc7\u0b9a\u0bbf\u0baf\u0bbe)",
                "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41 (\u0c2d\u0c3e\u0c30\u0c24\u0c26\u0c47\u0c36\u0c02)",
                "Ti\u1ebfng Vi\u1ec7t (Vi\u1ec7t Nam)", "T\u00fcrk\u00e7e (T\u00fcrkiye)",
                "\u0627\u0631\u062f\u0648 (\u067e\u0627\u06a9\u0633\u062a\u0627\u0646)",
                "\u0627\u0631\u062f\u0648 (\u0628\u06be\u0627\u0631\u062a)",
                "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac (\u0395\u03bb\u03bb\u03ac\u03b4\u03b1)",
                "\u0411\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438 (\u0411\u044a\u043b\u0433\u0430\u0440\u0438\u044f)",
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439 (\u0420\u043e\u0441\u0441\u0438\u044f)",
                "\u0421\u0440\u043f\u0441\u043a\u0438 (\u0421\u0440\u0431\u0438\u0458\u0430)",
                "\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430 (\u0423\u043a\u0440\u0430\u0457\u043d\u0430)",
                "\u05e2\u05d1\u05e8\u05d9\u05ea (\u05d9\u05e9\u05e8\u05d0\u05dc)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0625\u0633\u0631\u0627\u0626\u064a\u0644)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0623\u0631\u062f\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0625\u0645\u0627\u0631\u0627\u062a)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0628\u062d\u0631\u064a\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u062c\u0632\u0627\u0626\u0631)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0633\u0639\u0648\u062f\u064a\u0629)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0639\u0631\u0627\u0642)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0643\u0648\u064a\u062a)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0627\u0644\u0645\u063a\u0631\u0628)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u062a\u0648\u0646\u0633)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0639\u064f\u0645\u0627\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0641\u0644\u0633\u0637\u064a\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0642\u0637\u0631)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0644\u0628\u0646\u0627\u0646)",
                "\u0627\u0644\u0639\u0631\u0628\u064a\u0629 (\u0645\u0635\u0631)",
                "\u0641\u0627\u0631\u0633\u06cc (\u0627\u06cc\u0631\u0627\u0646)",
                "\u0939\u093f\u0928\u094d\u0926\u0940 (\u092d\u093e\u0930\u0924)",
                "\u0e44\u0e17\u0e22 (\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22)",
                "\ud55c\uad6d\uc5b4 (\ub300\ud55c\ubbfc\uad6d)", "\u570b\u8a9e (\u53f0\u7063)",
                "\u5ee3\u6771\u8a71 (\u9999\u6e2f)", "\u65e5\u672c\u8a9e\uff08\u65e5\u672c\uff09",
                "\u666e\u901a\u8a71 (\u9999\u6e2f)", "\u666e\u901a\u8bdd (\u4e2d\u56fd\u5927\u9646)"};
        // setItems passes the tapped row's zero-based index as which. That index is the only link
        // between the visible name and the saved tag.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // Example: "English (Great Britain)" is row 15. Case 15 saves the tag "en-GB" with
                // the English label "English (United Kingdom)", so the saved label can differ from
                // the text shown.
                switch (which) {
                    case 0:
                        // Each case saves a language tag together with an English label, both read
                        // back from "MyPref" under the keys "symbole" and "lang".
                        SaveLanguage("af-ZA", "Afrikaans (South Africa)");
                        break;
                    case 1:
                        SaveLanguage("am-ET", "Amharic (Ethiopia)");
                        break;
                    case 2:
                        SaveLanguage("hy-AM", "Armenian (Armenia)");
                        break;
                    case 3:
                        SaveLanguage("az-AZ", "Azerbaijani (Azerbaijan)");
                        break;
                    case 4:
                        SaveLanguage("id-ID", "Indonesian (Indonesia)");
                        break;
                    case 5:
                        SaveLanguage("ms-MY", "Malay (Malaysia)");
                        break;
                    case 6:
                        SaveLanguage("bn-BD", "Bengali (Bangladesh)");
                        break;
                    case 7:
                        SaveLanguage("bn-IN", "Bengali (India)");
                        break;
                    case 8:
                        SaveLanguage("ca-ES", "Catalan (Spain)");
                        break;
                    case 9:
                        SaveLanguage("cs-CZ", "Czech (Czech Republic)");
                        break;
                    case 10:
                        SaveLanguage("da-DK", "Danish (Denmark)");
                        break;
                    case 11:
                        SaveLanguage("de-DE", "German (Germany)");
                        break;
                    case 12:
                        SaveLanguage("en-AU", "English (Australia)");
                        break;
                    case 13:
                        SaveLanguage("en-CA", "English (Canada)");
                        break;
                    case 14:
                        SaveLanguage("en-GH", "English (Ghana)");
                        break;
                    case 15:
                        SaveLanguage("en-GB", "English (United Kingdom)");
                        break;
                    case 16:
                        SaveLanguage("en-IN", "English (India)");
                        break;
                    case 17:
                        SaveLanguage("en-IE", "English (Ireland)");
                        break;
                    case 18:
                        SaveLanguage("en-KE", "English (Kenya)");
                        break;
                    case 19:
                        SaveLanguage("en-NZ", "English (New Zealand)");
                        break;
                    case 20:
                        SaveLanguage("en-NG", "English (Nigeria)");
                        break;
                    case 21:
                        SaveLanguage("en-PH", "English (Philippines)");
                        break;
                    case 22:
                        SaveLanguage("en-ZA", "English (South Africa)");
                        break;
                    case 23:
                        SaveLanguage("en-TZ", "English (Tanzania)");
                        break;
                    case 24:
                        SaveLanguage("en-US", "English (United States)");
                        break;
                    case 25:
                        SaveLanguage("es-AR", "Spanish (Argentina)");
                        break;
                    case 26:
                        SaveLanguage("es-BO", "Spanish (Bolivia)");
                        break;
                    case 27:
                        SaveLanguage("es-CL", "Spanish (Chile)");
                        break;
                    case 28:
                        SaveLanguage("es-CO", "Spanish (Colombia)");
                        break;
                    case 29:
                        SaveLanguage("es-CR", "Spanish (Costa Rica)");
                        break;
                    case 30:
                        SaveLanguage("es-EC", "Spanish (Ecuador)");
                        break;
                    case 31:
                        SaveLanguage("es-SV", "Spanish (El Salvador)");
                        break;
                    case 32:
                        SaveLanguage("es-ES", "Spanish (Spain)");
                        break;
                    case 33:
                        SaveLanguage("es-US", "Spanish (United States)");
                        break;
                    case 34:
                        SaveLanguage("es-GT", "Spanish (Guatemala)");
                        break;
                    case 35:
                        SaveLanguage("es-HN", "Spanish (Honduras)");
                        break;
                    case 36:
                        SaveLanguage("es-MX", "Spanish (Mexico)");
                        break;
                    case 37:
                        SaveLanguage("es-NI", "Spanish (Nicaragua)");
                        break;
                    case 38:
                        SaveLanguage("es-PA", "Spanish (Panama)");
                        break;
                    case 39:
                        SaveLanguage("es-PY", "Spanish (Paraguay)");
                        break;
                    case 40:
                        SaveLanguage("es-PE", "Spanish (Peru)");
                        break;
                    case 41:
                        SaveLanguage("es-PR", "Spanish (Puerto Rico)");
                        break;
                    case 42:
                        SaveLanguage("es-DO", "Spanish (Dominican Republic)");
                        break;
                    case 43:
                        SaveLanguage("es-UY", "Spanish (Uruguay)");
                        break;
                    case 44:
                        SaveLanguage("es-VE", "Spanish (Venezuela)");
                        break;
                    case 45:
                        SaveLanguage("eu-ES", "Basque (Spain)");
                        break;
                    case 46:
                        SaveLanguage("fil-PH", "Filipino (Philippines)");
                        break;
                    case 47:
                        SaveLanguage("fr-CA", "French (Canada)");
                        break;
                    case 48:
                        SaveLanguage("fr-FR", "French (France)");
                        break;
                    case 49:
                        SaveLanguage("gl-ES", "Galician (Spain)");
                        break;
                    case 50:
                        SaveLanguage("ka-GE", "Georgian (Georgia)");
                        break;
                    case 51:
                        SaveLanguage("gu-IN", "Gujarati (India)");
                        break;
                    case 52:
                        SaveLanguage("hr-HR", "Croatian (Croatia)");
                        break;
                    case 53:
                        SaveLanguage("zu-ZA", "Zulu (South Africa)");
                        break;
                    case 54:
                        SaveLanguage("is-IS", "Icelandic (Iceland)");
                        break;
                    case 55:
                        SaveLanguage("it-IT", "Italian (Italy)");
                        break;
                    case 56:
                        SaveLanguage("jv-ID", "Javanese (Indonesia)");
                        break;
                    case 57:
                        SaveLanguage("kn-IN", "Kannada (India)");
                        break;
                    case 58:
                        SaveLanguage("km-KH", "Khmer (Cambodia)");
                        break;
                    case 59:
                        SaveLanguage("lo-LA", "Lao (Laos)");
                        break;
                    case 60:
                        SaveLanguage("lv-LV", "Latvian (Latvia)");
                        break;
                    case 61:
                        SaveLanguage("lt-LT", "Lithuanian (Lithuania)");
                        break;
                    case 62:
                        SaveLanguage("hu-HU", "Hungarian (Hungary)");
                        break;
                    case 63:
                        SaveLanguage("ml-IN", "Malayalam (India)");
                        break;
                    case 64:
                        SaveLanguage("mr-IN", "Marathi (India)");
                        break;
                    case 65:
                        SaveLanguage("nl-NL", "Dutch (Netherlands)");
                        break;
                    case 66:
                        SaveLanguage("ne-NP", "Nepali (Nepal)");
                        break;
                    case 67:
                        SaveLanguage("nb-NO", "Norwegian Bokm\u00e5l (Norway)");
                        break;
                    case 68:
                        SaveLanguage("pl-PL", "Polish (Poland)");
                        break;
                    case 69:
                        SaveLanguage("pt-BR", "Portuguese (Brazil)");
                        break;
                    case 70:
                        SaveLanguage("pt-PT", "Portuguese (Portugal)");
                        break;
                    case 71:
                        SaveLanguage("ro-RO", "Romanian (Romania)");
                        break;
                    case 72:
                        SaveLanguage("si-LK", "Sinhala (Sri Lanka)");
                        break;
                    case 73:
                        SaveLanguage("sk-SK", "Slovak (Slovakia)");
                        break;
                    case 74:
                        SaveLanguage("sl-SI", "Slovenian (Slovenia)");
                        break;
                    case 75:
                        SaveLanguage("su-ID", "Sundanese (Indonesia)");
                        break;
                    case 76:
                        SaveLanguage("sw-TZ", "Swahili (Tanzania)");
                        break;
                    case 77:
                        SaveLanguage("sw-KE", "Swahili (Kenya)");
                        break;
                    case 78:
                        SaveLanguage("fi-FI", "Finnish (Finland)");
                        break;
                    case 79:
                        SaveLanguage("sv-SE", "Swedish (Sweden)");
                        break;
                    case 80:
                        SaveLanguage("ta-IN", "Tamil (India)");
                        break;
                    case 81:
                        SaveLanguage("ta-SG", "Tamil (Singapore)");
                        break;
                    case 82:
                        SaveLanguage("ta-LK", "Tamil (Sri Lanka)");
                        break;
                    case 83:
                        SaveLanguage("ta-MY", "Tamil (Malaysia)");
                        break;
                    case 84:
                        SaveLanguage("te-IN", "Telugu (India)");
                        break;
                    case 85:
                        SaveLanguage("vi-VN", "Vietnamese (Vietnam)");
                        break;
                    case 86:
                        SaveLanguage("tr-TR", "Turkish (Turkey)");
                        break;
                    case 87:
                        SaveLanguage("ur-PK", "Urdu (Pakistan)");
                        break;
                    case 88:
                        SaveLanguage("ur-IN", "Urdu (India)");
                        break;
                    case 89:
                        SaveLanguage("el-GR", "Greek (Greece)");
                        break;
                    case 90:
                        SaveLanguage("bg-BG", "Bulgarian (Bulgaria)");
                        break;
                    case 91:
                        SaveLanguage("ru-RU", "Russian (Russia)");
                        break;
                    case 92:
                        SaveLanguage("sr-RS", "Serbian (Serbia)");
                        break;
                    case 93:
                        SaveLanguage("uk-UA", "Ukrainian (Ukraine)");
                        break;
                    case 94:
                        SaveLanguage("he-IL", "Hebrew (Israel)");
                        break;
                    case 95:
                        SaveLanguage("ar-IL", "Arabic (Israel)");
                        break;
                    case 96:
                        SaveLanguage("ar-JO", "Arabic (Jordan)");
                        break;
                    case 97:
                        SaveLanguage("ar-AE", "Arabic (United Arab Emirates)");
                        break;
                    case 98:
                        SaveLanguage("ar-BH", "Arabic (Bahrain)");
                        break;
                    case 99:
                        SaveLanguage("ar-DZ", "Arabic (Algeria)");
                        break;
                    case 100:
                        SaveLanguage("ar-SA", "Arabic (Saudi Arabia)");
                        break;
                    case 101:
                        SaveLanguage("ar-IQ", "Arabic (Iraq)");
                        break;
                    case 102:
                        SaveLanguage("ar-KW", "Arabic (Kuwait)");
                        break;
                    case 103:
                        SaveLanguage("ar-MA", "Arabic (Morocco)");
                        break;
                    case 104:
                        SaveLanguage("ar-TN", "Arabic (Tunisia)");
                        break;
                    case 105:
                        SaveLanguage("ar-OM", "Arabic (Oman)");
                        break;
                    case 106:
                        SaveLanguage("ar-PS", "Arabic (State of Palestine)");
                        break;
                    case 107:
                        SaveLanguage("ar-QA", "Arabic (Qatar)");
                        break;
                    case 108:
                        SaveLanguage("ar-LB", "Arabic (Lebanon)");
                        break;
                    case 109:
                        SaveLanguage("ar-EG", "Arabic (Egypt)");
                        break;
                    case 110:
                        SaveLanguage("fa-IR", "Persian (Iran)");
                        break;
                    case 111:
                        SaveLanguage("hi-IN", "Hindi (India)");
                        break;
                    case 112:
                        SaveLanguage("th-TH", "Thai (Thailand)");
                        break;
                    case 113:
                        SaveLanguage("ko-KR", "Korean (South Korea)");
                        break;
                    case 114:
                        // The Chinese entries use three-part tags with a script subtag, such as
                        // "cmn-Hant-TW", instead of the two-part language-region form used above.
                        SaveLanguage("cmn-Hant-TW", "Chinese, Mandarin (Traditional, Taiwan)");
                        break;
                    case 115:
                        SaveLanguage("yue-Hant-HK", "Chinese, Cantonese (Traditional, Hong Kong)");
                        break;
                    case 116:
                        SaveLanguage("ja-JP", "Japanese (Japan)");
                        break;
                    case 117:
                        SaveLanguage("cmn-Hans-HK", "Chinese, Mandarin (Simplified, Hong Kong)");
                        break;
                    case 118:
                        SaveLanguage("cmn-Hans-CN", "Chinese, Mandarin (Simplified, China)");
                        break;

                    // Cases cover indexes 0 to 118, so this branch runs only if the items array
                    // has more rows than the switch has cases. It then saves "en-US" with a
                    // generic label.
                    default:
                        SaveLanguage("en-US", "Language : English");
                        break;
                }
            }
        });
        // The dialog is modal-free: the stored step is already 4 whatever the user does next.
        builder.show();
    }

    /**
     * Writes to "MyPref", a file separate from the step number in "prefbuttons". apply() updates
     * memory at once and writes to disk in the background, then the success dialog opens.
     */
    private void SaveLanguage(String languageTag, String language) {
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("symbole", languageTag);
        editor.putString("lang", language);
        editor.apply();
        // Runs after every choice, including the default branch, so each saved language is
        // followed by the same confirmation.
        successfullydialog();
    }


    public void successfullydialog() {

        SweetAlertDialog pDialogs = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText("Congrats")
                .setContentText("Keyboard is installed")
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog
                                .dismissWithAnimation();
                        // If the interstitial has not finished loading or failed to load,
                        // confirming just closes the dialog. No new load is requested.
                        if (interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }

                    }
                });
        pDialogs.show();

    }


    private void loadNativeAd() {

        // The placement id comes from the facebook_native string resource. The new object is
        // stored in the field before the listener is set, so the identity check in onAdLoaded sees
        // it.
        nativeAd = new NativeAd(this, getResources().getString(R.string.facebook_native));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback

                Log.i("iamine", " FbError  = " + adError.getErrorMessage() + " code  = " + adError.getErrorCode());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores a callback whose ad is not the one held in the field, so a response from
                // any other NativeAd instance cannot fill the layout.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // The container is made visible before the ad view is added to it.
                LinearLayout linearLayout = findViewById(R.id.ll_fbad_container);
                linearLayout.setVisibility(View.VISIBLE);
                // Inflate Native Ad Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // Request an ad
        nativeAd.loadAd();
    }

    /**
     * The parameter has the same name as the field and hides it here. onAdLoaded passes the field,
     * so both refer to the same object.
     */
    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration before the ad is bound to the newly inflated views.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        // Inflating with attachToRoot false returns the inflated LinearLayout itself, which makes
        // the cast above valid. It is then added explicitly. With true, inflate would return the
        // parent instead.
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Clearing first keeps repeated inflation from stacking several AdOptionsView icons. Index
        // 0 places the new one first in the container.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when there is no call to action, unlike
        // GONE. The text is still set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are listed as clickable. The media and icon
        // views are passed separately to registerViewForInteraction.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Binds the ad to the root view, media view, icon view and clickable list so the SDK can
        // handle clicks and impressions for them.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


}
