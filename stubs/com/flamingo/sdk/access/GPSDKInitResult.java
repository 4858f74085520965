// Stand-in for the GuoPan channel SDK (a sign-in and billing service that no registry serves).
package com.flamingo.sdk.access;

public class GPSDKInitResult {
    public int mInitErrCode;
}
