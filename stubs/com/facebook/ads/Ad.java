// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): an ad object
// as the listener callbacks hand it on.
package com.facebook.ads;

public interface Ad {
}
