/*
 * Empty value class for the password screen; declares no fields.
 */
package com.lanmeria.capp.ui.person.model;

public class ModifyPasswordVO {

}
