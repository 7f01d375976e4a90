/*
 * Callback through which the edit-text widgets report the current text length and the text itself.
 */
package com.lanmeria.secretary.widget.edittext;

public interface EditTextLinstener {
    void onInput(int lenght, String content);
}
