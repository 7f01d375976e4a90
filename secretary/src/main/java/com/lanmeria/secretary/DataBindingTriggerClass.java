/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.lanmeria.secretary;

public class DataBindingTriggerClass {}
