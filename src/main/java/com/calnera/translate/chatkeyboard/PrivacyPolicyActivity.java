/*
 * Shows a privacy policy page bundled with the app and lets the user into LoadingActivity only
 * after accepting it. The checkbox listener keeps isChecked in step with the box and swaps the
 * start button's background. getAllowed reads that flag, stores acceptance through the inner
 * SharedPrefs wrapper and moves on. Because onCreate checks the stored flag first, later launches
 * go straight to LoadingActivity once the policy has been accepted.
 */
package com.calnera.translate.chatkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {

    /**
     * Mirrors the checkbox; it starts false, so getAllowed refuses with a toast until the box has
     * been ticked.
     */
    boolean isChecked = false;
    SharedPrefs sharedPrefs_obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);

        sharedPrefs_obj = new SharedPrefs(PrivacyPolicyActivity.this);
        // getFirstTerm defaults to false, so this jump only happens after getAllowed has stored
        // true.
        if (sharedPrefs_obj.getFirstTerm()) {
            Intent intentMain = new Intent(PrivacyPolicyActivity.this, LoadingActivity.class);
            startActivity(intentMain);
            finish();
        }
        final Button btnStart = findViewById(R.id.btn_start);
        CheckBox checkBox = findViewById(R.id.checkbox);
        WebView wv_privacy = findViewById(R.id.wv_privacy);
        String privacy_url = "file:///android_asset/privacy_policy.html";
        wv_privacy.loadUrl(privacy_url);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked_bol) {
                isChecked = isChecked_bol;
                if (isChecked) {
                    btnStart.setBackgroundResource(R.drawable.dazo_unselected);
                } else {
                    btnStart.setBackgroundResource(R.drawable.dazounselected);
                }
            }
        });
    }

    public void getAllowed(View view) {
        if (isChecked) {
            // commit writes synchronously, so the flag is saved before this activity finishes.
            sharedPrefs_obj.setFirstTerm(true);
            Intent intentMain = new Intent(PrivacyPolicyActivity.this, LoadingActivity.class);
            startActivity(intentMain);
            finish();
        } else {
            Toast.makeText(PrivacyPolicyActivity.this, "Please accept the terms and conditions.", Toast.LENGTH_SHORT).show();
        }
    }

    public void PrivacyRead(View view) {
        String url = "https://privacy.example/home#h.p_kXVFJu813YFX";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    public void termsClicked(View view) {
    }

    public class SharedPrefs {

        SharedPreferences prefs;
        SharedPreferences.Editor editor;

        public SharedPrefs(Context context) {
            // setFirstTerm and getFirstTerm share this one file and key, so after
            // setFirstTerm(true) every later getFirstTerm returns true.
            prefs = context.getSharedPreferences("privacylink", MODE_PRIVATE);
            editor = prefs.edit();
        }

        public void setFirstTerm(boolean FirstTerm) {
            editor.putBoolean("isprivacyview", FirstTerm);
            editor.commit();
        }

        public boolean getFirstTerm() {
            return prefs.getBoolean("isprivacyview", false);
        }
    }
}
