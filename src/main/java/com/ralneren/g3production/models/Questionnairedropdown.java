/*
 * Holds one dropdown choice as an Integer id and its text.
 */
package com.ralneren.g3production.models;

import android.util.Log;

public class Questionnairedropdown {


    private Integer Id;
    private String choiceText;



    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public String getChoiceText() {
        return choiceText;
    }

    public void setChoiceText(String choiceText) {
        // Logs the previous text before replacing it.
        Log.d("Choicetext", "" + this.choiceText);
        this.choiceText = choiceText;
    }

    @Override
    public String toString()
    {
        // Returns the id as text, or the text null when the id is unset.
        String result = "";
        result+=Id;
        return result;
    }


}
