/*
 * Callback through which a finished task hands a list of ProductQuestions to its listener.
 */
package com.ralneren.g3production.interfaz;

import com.ralneren.g3production.models.ProductQuestions;

import java.util.ArrayList;

public interface AsyncTaskCompleteTrigger {
    void triggerOnComplete(ArrayList<ProductQuestions> questions);
}
