/*
 * Holds one initial question: its text, type name and type id, an id, and the saved answer as a
 * response id, choice id and response text. Response id and choice id start at 0 and the text
 * empty, so unanswered questions still have non-null answer fields. Identity is by id, and
 * toString shows the response text.
 */
package com.ralneren.g3production.models;

import java.util.Objects;

public class RetrieveInitialQuestion {
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof RetrieveInitialQuestion) {

            RetrieveInitialQuestion temp = (RetrieveInitialQuestion) o;

            // Only Id is compared, via Objects.equals, so two null ids match and differing answers
            // are ignored.
            return Objects.equals(temp.getId(), this.getId());
        }

        return result;
    }

    private String Question;
    private String QuestionType;
    /**
     * Unlike Id and the answer ids, the type id is kept as a String.
     */
    private String QuestionTypeId;
    private Integer Id;
    private Integer ResponseId = 0;
    private String responseText = "";
    private Integer choiceId = 0;

    public Integer getResponseId() {
        return ResponseId;
    }

    public void setResponseId(Integer responseId) {
        ResponseId = responseId;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getQuestion() {
        return Question;
    }

    public void setQuestion(String qstns) {
        Question = qstns;
    }

    public String getQuestionType() {
        return QuestionType;
    }

    public void setQuestionType(String qstnstype) {
        QuestionType = qstnstype;
    }

    public String getQuestionTypeId() {
        return QuestionTypeId;
    }

    public void setQuestionTypeId(String qstnstypeId) {
        QuestionTypeId = qstnstypeId;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public Integer getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(Integer choiceId) {
        this.choiceId = choiceId;
    }

    @Override
    public String toString() {
        String result = responseText;
        return result;
    }


}
