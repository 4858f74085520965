// Stand-in for the union SDK that loads channel plug-ins (the host program, not part of this project).
package com.elbeto.sdk.union.api;

import android.os.Bundle;

public interface OnLogoutListener {
    void onLogout(Bundle bundle);
}
