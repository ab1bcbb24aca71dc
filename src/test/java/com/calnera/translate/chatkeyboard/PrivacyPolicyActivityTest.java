/*
 * Checks the consent screen, PrivacyPolicyActivity, and the LoadingActivity it leads to. Consent
 * is the boolean "isprivacyview" in the "privacylink" preferences. The tests set the checkbox,
 * click btn_start and check the toast, the stored flag, the started activity and whether the
 * screen finished.
 */
package com.calnera.translate.chatkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private static boolean consentStored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("privacylink", Context.MODE_PRIVATE)
                .getBoolean("isprivacyview", false);
    }

    @Test
    public void consentIsNeededOnceThenTheAppGoesStraightOn() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        WebView policy = activity.findViewById(R.id.wv_privacy);
        // The policy page is loaded from the app's bundled assets.
        assertEquals("file:///android_asset/privacy_policy.html", shadowOf(policy).getLastLoadedUrl());

        // With the box unticked, the click only shows a toast: nothing is stored, started or
        // finished.
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals("Please accept the terms and conditions.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(consentStored());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.btn_start).performClick();
        assertTrue(consentStored());
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // With consent stored, a new instance goes on to LoadingActivity at launch, without any
        // click.
        PrivacyPolicyActivity second = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        assertEquals(LoadingActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void untickingTheBoxWithdrawsConsent() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        CheckBox box = activity.findViewById(R.id.checkbox);
        // Ticking then unticking leaves nothing stored, so what counts is the box's state when
        // btn_start is clicked.
        box.setChecked(true);
        box.setChecked(false);
        activity.findViewById(R.id.btn_start).performClick();
        assertFalse(consentStored());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyReadOpensThePolicyAddress() {
        PrivacyPolicyActivity activity = Robolectric.setupActivity(PrivacyPolicyActivity.class);
        View box = activity.findViewById(R.id.checkbox);
        ViewGroup screen = (ViewGroup) box.getParent();
        // The privacy-read view is found by position, as the sibling right after the checkbox;
        // moving it in the layout breaks this lookup.
        screen.getChildAt(screen.indexOfChild(box) + 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The click hands the policy address to whichever app handles ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy.example/home#h.p_kXVFJu813YFX", intent.getDataString());
    }

    @Test
    public void loadingOpensTheWizardAndFinishes() {
        LoadingActivity activity = Robolectric.setupActivity(LoadingActivity.class);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // LoadingActivity finishes in the same launch that starts the wizard.
        assertTrue(activity.isFinishing());
    }
}
