package com.lanmeria.capp.util;

/**
 * The test-environment switch. Splash routes to TestActivity while toTest is true; nothing sets it
 * in a release run.
 */
public class DebugView {
    public static boolean toTest = false;

    public interface Listener {
        void onEnvSelect(String env);
    }
}
