package com.lanmeria.capp.im.session;

/**
 * Sets up the chat sessions that NimUIKit.startP2PSession opens, for the doctor or the patient side.
 * The IM SDK here is a plain stand-in with no chat screen to customise, so only the side is kept.
 */
public class SessionHelper {
    private static boolean sIsDoctor;

    public static void init(boolean isDoctor) {
        sIsDoctor = isDoctor;
    }
}
