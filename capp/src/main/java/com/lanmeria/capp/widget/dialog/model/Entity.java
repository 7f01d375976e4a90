/*
 * Holds a string key and an int value, and RelationAdapter displays the key.
 */
package com.lanmeria.capp.widget.dialog.model;

public class Entity {
    String Key;

    int value;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
