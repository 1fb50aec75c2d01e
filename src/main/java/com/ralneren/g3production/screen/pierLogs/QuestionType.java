/*
 * Question kinds: none, or one answered with a spinner.
 */
package com.ralneren.g3production.screen.pierLogs;

public enum QuestionType {
    None,
    Spinner,
}
