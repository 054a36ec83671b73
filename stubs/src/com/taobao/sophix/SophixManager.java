// Stand-in for the Sophix hot-fix SDK (com.taobao.sophix, not served): only the members this app calls; no patch is ever loaded.
package com.taobao.sophix;

public class SophixManager {
    private static final SophixManager instance = new SophixManager();

    public static SophixManager getInstance() {
        return instance;
    }

    /**
     * Does nothing; the caller kills the process itself right after.
     */
    public void killProcessSafely() {
    }
}
