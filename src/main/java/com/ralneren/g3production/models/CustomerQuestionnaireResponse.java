/*
 * Mutable bean for one questionnaire answer: question and choice ids, question type, the free-text
 * response and the chosen option's text. Identity depends only on Id: equals and hashCode both use
 * it, so hashed collections treat two responses with the same Id as one. toString yields the
 * choice text.
 */
package com.ralneren.g3production.models;

import android.util.Log;

import java.util.Objects;

public class CustomerQuestionnaireResponse {
    private Integer Id;
    private Integer QuestionTypeId;
    private Integer QuestionChoiceId;
    private String QuestionType;
    private String ResponseText;
    private String ChoiceText;

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String questionType) {
        QuestionType = questionType;
    }

    public String getResponseText() {
        // Each read writes a debug log line. The empty-string prefix makes a null value print as
        // the text null instead of failing.
        Log.d("ResponseText","" + this.ResponseText);
        return ResponseText;
    }

    public void setResponseText(String responseText) {
        ResponseText = responseText;
    }

    public Integer getQuestionChoiceId() {
        return QuestionChoiceId;
    }

    public void setQuestionChoiceId(Integer questionChoiceId) {
        QuestionChoiceId = questionChoiceId;
    }

    public Integer getQuestionTypeId() {
        return QuestionTypeId;
    }

    public void setQuestionTypeId(Integer questionTypeId) {
        QuestionTypeId = questionTypeId;
    }

    public String getChoiceText() {
        return ChoiceText;
    }

    public void setChoiceText(String choiceText) {
        ChoiceText = choiceText;
    }

    @Override
    public String toString() {
        // Returns ChoiceText as it is, so string conversion of an unset choice gives null.
        return ChoiceText;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only Id through Objects.equals, so two responses that both have a null Id are
        // equal, and responses whose other fields differ are still equal when their Ids match.
        return o instanceof CustomerQuestionnaireResponse && Objects.equals(((CustomerQuestionnaireResponse) o).getId(), this.getId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only Id; a null Id hashes to 0.
        return Objects.hashCode(Id);
    }
}
