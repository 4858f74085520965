/*
 * Finds the calling process among the running app processes by its pid and reports whether that
 * process's name equals the application's package name.
 */
package com.elbeto.sdk.union.plugin;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

/**
 * Description：判断当前进程是否为主进程（进程名等于包名）
 */
public class MainProcessUtil {

    public static boolean isMainProcess(Application application) {
        ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return application.getPackageName().equals(info.processName);
            }
        }
        // If no listed process has this pid, the answer is false.
        return false;
    }
}
