// Stand-in for the union SDK that loads channel plug-ins (the host program, not part of this project).
package com.elbeto.sdk.union.bridge;

public class UserInfo {
    private final String mUserId;
    private final String mToken;

    public UserInfo(String userId, String token) {
        mUserId = userId;
        mToken = token;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getToken() {
        return mToken;
    }
}
