package com.calnera.translate.chatkeyboard;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;
import java.util.TimerTask;

/**
 * Polled by a timer: once Settings seems to be in front and this app's keyboard is enabled, it
 * brings up MainActivity and stops polling.
 */
public class HitechChangedKeyboardReceiver extends TimerTask {
    ActivityManager activityManager;
    boolean isfromapp;
    Context context;

    public HitechChangedKeyboardReceiver(Context context, boolean isfromapp) {
        this.context = context;
        Log.e("HitechChangedKeyboardReceiver", "called");
        activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    }


    @Override
    public void run() {
        // If every lookup below throws, or no running process is in the foreground, this default
        // stays, so that run is treated as if Settings were in front.
        String currentPackageName = "com.android.settings";
        try {
            List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
            if (!taskInfo.isEmpty()) {
                ComponentName topActivity = taskInfo.get(0).topActivity;
                if (topActivity.getPackageName().equals(context.getPackageName())) {
                }
            }
            // From API 21 on, the foreground process's name is taken as the foreground package
            // instead of the top task. Newer systems list only this app's own processes, so while
            // another app is in front none of them is in the foreground.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        currentPackageName = appProcess.processName;
                    }
                }
            } else {
                List<ActivityManager.RunningTaskInfo> runningTasks = activityManager.getRunningTasks(1);
                currentPackageName = runningTasks.get(0).topActivity.getPackageName();
            }
        } catch (Exception e) {
            // Any exception above lands here. A second failure is swallowed, keeping whatever name
            // was last assigned.
            try {
                List<ActivityManager.RunningTaskInfo> taskInfo = activityManager.getRunningTasks(1);
                currentPackageName = taskInfo.get(0).topActivity.getPackageName();
            } catch (Exception ee) {
            }
        }

        if (currentPackageName.equals("com.android.settings")) {
            if (KeyboardIsEnabled(context)) {
                Log.e("Atiq", "Enabled");
                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK is required when starting an activity from a non-Activity context.
                // CLEAR_TASK drops any existing activities in that task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                // Stops every later run of this task, so MainActivity is launched at most once per
                // schedule.
                this.cancel();
            }
        }
    }

    /**
     * Matches by substring of the list's text, so any enabled entry mentioning this package name
     * counts. An empty list gives false.
     */
    private boolean KeyboardIsEnabled(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethodProperties = imm.getEnabledInputMethodList();
        if (inputMethodProperties.toString().contains(context.getPackageName())) {
            return true;
        } else {
            return false;
        }
    }

}
