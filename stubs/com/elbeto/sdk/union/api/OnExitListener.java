// Stand-in for the union SDK that loads channel plug-ins (the host program, not part of this project).
package com.elbeto.sdk.union.api;

public interface OnExitListener {
    void onSdkExit();
}
