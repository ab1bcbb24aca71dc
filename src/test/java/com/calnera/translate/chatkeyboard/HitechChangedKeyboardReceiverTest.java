/*
 * Checks the HitechChangedKeyboardReceiver timer task. It brings the setup wizard back once the
 * app's keyboard is enabled, but starts nothing while the app itself is in front. Each test sets
 * the enabled input methods through Phone and calls run() directly instead of waiting on a timer.
 * It then reads the started activity from the application shadow.
 */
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

    /**
     * Settings is in front, and the app's own task is running behind it. As on a phone, only the
     * app's own process is listed, and it is not in the foreground.
     */
    @Before
    public void settingsInFront() {
        appInFront(false);
    }

    /**
     * Sets one task topped by MainActivity and one process for this package. Only the process
     * importance, foreground or cached, decides whether the app counts as in front.
     */
    private void appInFront(boolean inFront) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo own = new ActivityManager.RunningTaskInfo();
        own.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(am).setTasks(Collections.singletonList(own));
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 1, null);
        process.importance = inFront ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(am).setProcesses(Collections.singletonList(process));
    }

    @Test
    public void bringsTheWizardBackOnceTheKeyboardIsEnabledAndStops() throws Exception {
        Phone.enableKeyboard(true);
        HitechChangedKeyboardReceiver poll = new HitechChangedKeyboardReceiver(app, true);
        Timer timer = new Timer(true);
        // Scheduled a minute out only so that cancel() below has a pending task to report on;
        // run() is called by hand.
        timer.schedule(poll, 60_000);
        poll.run();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Both flags together start the wizard in a fresh task that replaces any existing one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
        // TimerTask.cancel() returns false for a task already cancelled, so this proves run()
        // cancelled itself after starting the wizard.
        assertFalse("the task cancelled itself", poll.cancel());
        timer.cancel();
    }

    @Test
    public void startsNothingWhileTheKeyboardIsNotEnabled() throws Exception {
        Phone.enableKeyboard(false);
        new HitechChangedKeyboardReceiver(app, true).run();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startsNothingWhileTheAppItselfIsInFront() throws Exception {
        Phone.enableKeyboard(true);
        appInFront(true);
        new HitechChangedKeyboardReceiver(app, true).run();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
