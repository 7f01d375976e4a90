/*
 * Declares one public integer constant, _all, which is always zero.
 */
package com.lanmeria.secretary;

public class BR {
  public static final int _all = 0;
}
