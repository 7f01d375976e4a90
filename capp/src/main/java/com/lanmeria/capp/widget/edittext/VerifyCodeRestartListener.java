/*
 * Called when the enabled code TextView is tapped.
 */
package com.lanmeria.capp.widget.edittext;

public interface VerifyCodeRestartListener {
    void restart();
}
