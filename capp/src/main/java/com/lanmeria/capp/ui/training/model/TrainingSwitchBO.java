/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.lanmeria.capp.ui.training.model;

public class TrainingSwitchBO {
}
