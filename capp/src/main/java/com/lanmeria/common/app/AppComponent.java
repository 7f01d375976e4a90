package com.lanmeria.common.app;

/**
 * The app-wide dependency of ApiComponent and the netease Api components. It provides nothing they
 * read; App passes an empty instance.
 */
public interface AppComponent {
}
