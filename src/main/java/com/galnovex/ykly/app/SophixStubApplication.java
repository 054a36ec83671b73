package com.galnovex.ykly.app;

/**
 * 热修复的入口。本构建不带热修复（清单里的应用类是 MyApp），没有补丁要求重启，
 * 所以 reLaunch 始终为 false；为 true 时 AppFrontBackHelper 会在应用退到后台时结束进程。
 */
public class SophixStubApplication {
    public static boolean reLaunch = false;
}
