/*
 * Holds one punch-work question with its type, a saved response and that response's choice id,
 * plus three string lists named for choice ids, choice texts and ordinals. Every field is a string
 * or a list of strings and starts as null, since there is no constructor and no initializer.
 */
package com.ralneren.g3production.models;

import java.util.ArrayList;

public class NewPunchWorkQuestionType {
    String QuestionId;
    String PunchworkQuestion;
    String QuestionType;
    String ResponseId;
    String ResponseText;
    String ResponseChoiceId;
    /**
     * The three lists are stored and returned as the same references callers pass in, so edits
     * made through a getter's result show up in this object. Nothing here keeps their lengths in
     * step.
     */
    ArrayList<String> id;
    ArrayList<String> choiceText;
    ArrayList<String> ordinal;


    public String getQuestionId() {
        return QuestionId;
    }

    public void setQuestionId(String questionId) {
        QuestionId = questionId;
    }

    public String getPunchworkQuestion() {
        return PunchworkQuestion;
    }

    public void setPunchworkQuestion(String punchworkQuestion) {
        PunchworkQuestion = punchworkQuestion;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public String getResponseId() {
        return ResponseId;
    }

    public void setResponseId(String responseId) {
        ResponseId = responseId;
    }

    public String getResponseText() {
        return ResponseText;
    }

    public void setResponseText(String responseText) {
        ResponseText = responseText;
    }

    public String getResponseChoiceId() {
        return ResponseChoiceId;
    }

    public void setResponseChoiceId(String responseChoiceId) {
        ResponseChoiceId = responseChoiceId;
    }

    public ArrayList<String> getId() {
        return id;
    }

    public void setId(ArrayList<String> id) {
        this.id = id;
    }

    public ArrayList<String> getChoiceText() {
        return choiceText;
    }

    public void setChoiceText(ArrayList<String> choiceText) {
        this.choiceText = choiceText;
    }

    public ArrayList<String> getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(ArrayList<String> ordinal) {
        this.ordinal = ordinal;
    }
}
