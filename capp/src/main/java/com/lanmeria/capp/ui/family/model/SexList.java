/*
 * Adds nothing to RelationList; it gives the same shape a separate type.
 */
package com.lanmeria.capp.ui.family.model;

public class SexList extends RelationList {
}
