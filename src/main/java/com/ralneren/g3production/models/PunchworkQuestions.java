/*
 * Holds one punch-work question with its text, type name and type id, an id, and the answer given
 * as a choice id and response text. choiceId starts at 0 and responseText empty, so an unanswered
 * question still has non-null answer fields. equals works by id alone.
 */
package com.ralneren.g3production.models;

import java.util.Objects;

public class PunchworkQuestions {
    private String punchworkqstn;
    private Integer punchworkqstntypeId;
    private String punchworkqstntype;
    private Integer Id;
    private Integer choiceId = 0;
    private String responseText = "";

    public Integer getId() {
        return Id;
    }

    public void SetId(Integer id) {
        Id = id;
    }

    public String getpunchworkQstns() {
        return punchworkqstn;
    }

    public void setpunchworkQstns(String pQstns) {
        punchworkqstn = pQstns;
    }

    public String getpunchworkQstnstype() {
        return punchworkqstntype;
    }

    public void setpunchworkQstnstype(String pQstnsType) {
        punchworkqstntype = pQstnsType;
    }

    public Integer getpunchworkQstnstypeId() {
        return punchworkqstntypeId;
    }

    public void setpunchworkQstnstypeId(Integer pQstnsTypeId) {
        punchworkqstntypeId = pQstnsTypeId;
    }

    public Integer getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(Integer choiceId) {
        this.choiceId = choiceId;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    @Override
    public String toString() {
        // Labels and values run together with no separators, so response text yes, choice id 0 and
        // type Text give responseTextyeschoiceId0punchworkqstntypeText.
        String result = "responseText"+responseText+"choiceId"+choiceId+"punchworkqstntype"+punchworkqstntype;

        return result;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof PunchworkQuestions) {

            PunchworkQuestions temp = (PunchworkQuestions) o;

            // Two questions with the same id, including both null, are equal whatever their
            // answers.
            return Objects.equals(temp.getId(), this.getId());
        }

        return result;
    }
}
