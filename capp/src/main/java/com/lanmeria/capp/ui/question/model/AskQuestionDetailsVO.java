/*
 * Same shape as QuestionDetailsVo under its own type name.
 */
package com.lanmeria.capp.ui.question.model;

public class AskQuestionDetailsVO extends QuestionDetailsVo {
}
