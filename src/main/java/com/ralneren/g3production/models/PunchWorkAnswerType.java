/*
 * Holds one answer option for a punch-work question as three strings: an id, its choice text and
 * an ordinal, each null until set.
 */
package com.ralneren.g3production.models;

public class PunchWorkAnswerType {

    String Id;
    String ChoiceText;
    String Ordinal;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getChoiceText() {
        return ChoiceText;
    }

    public void setChoiceText(String choiceText) {
        ChoiceText = choiceText;
    }

    public String getOrdinal() {
        return Ordinal;
    }

    public void setOrdinal(String ordinal) {
        Ordinal = ordinal;
    }
}
