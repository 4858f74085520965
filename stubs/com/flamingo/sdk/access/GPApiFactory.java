// Stand-in for the GuoPan channel SDK (a sign-in and billing service that no registry serves).
package com.flamingo.sdk.access;

import android.app.Activity;

public class GPApiFactory {

    public static void getGPApiForMarshmellow(Activity activity, Callback callback) {
        callback.onCallBack(new GPApi());
    }
}
