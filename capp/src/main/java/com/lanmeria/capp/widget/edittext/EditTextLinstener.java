/*
 * Receives the new text length and the full text after each edit.
 */
package com.lanmeria.capp.widget.edittext;

public interface EditTextLinstener {
    void onInput(int size, String content);
}
