package com.calnera.translate.chatkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Timer;

@RunWith(RobolectricTestRunner.class)
public class HitechChangedKeyboardReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Settings is in front, and the app's own task is running behind it. */
    @Before
    public void settingsInFront() {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo own = new ActivityManager.RunningTaskInfo();
        own.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(own));
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.android.settings", 1, null)));
    }

    @Test
    public void bringsTheWizardBackOnceTheKeyboardIsEnabledAndStops() throws Exception {
        Phone.enableKeyboard(true);
        HitechChangedKeyboardReceiver poll = new HitechChangedKeyboardReceiver(app, true);
        Timer timer = new Timer(true);
        timer.schedule(poll, 60_000);
        poll.run();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        assertFalse("the task cancelled itself", poll.cancel());
        timer.cancel();
    }

    @Test
    public void startsNothingWhileTheKeyboardIsNotEnabled() throws Exception {
        Phone.enableKeyboard(false);
        new HitechChangedKeyboardReceiver(app, true).run();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
