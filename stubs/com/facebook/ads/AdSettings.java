// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): test devices
// are only logged, as there is no ad network to tell.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
        Log.i("AdSettings", "test device " + deviceHash);
    }
}
