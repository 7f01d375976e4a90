/*
 * Declares no fields, so an instance carries no values.
 */
package com.lanmeria.capp.ui.training.model.request;

public class TrainingSwitchParams {
}
