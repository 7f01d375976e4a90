/*
 * Declares an empty type with no fields or methods, so it carries no data.
 */
package com.lanmeria.capp.ui.community.model;

public class GetCommentVO {
}
