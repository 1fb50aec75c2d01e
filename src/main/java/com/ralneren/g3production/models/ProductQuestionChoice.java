/*
 * Pairs a choice id with its display text. toString returns the text, and equals matches on both.
 */
package com.ralneren.g3production.models;

public class ProductQuestionChoice
{
    private int choiceId;
    private String choiceText;

    public int getChoiceId()
    {
        return this.choiceId;
    }

    public String getChoiceText()
    {
        return this.choiceText;
    }

    public void setChoiceId(int id)
    {
        this.choiceId = id;
    }

    public void setChoiceText(String text)
    {
        this.choiceText = text;
    }

    @Override
    public String toString()
    {
        return this.choiceText;
    }

    @Override
    public boolean equals(Object o)
    {
        boolean result = false;

        if(o instanceof ProductQuestionChoice)
        {
            ProductQuestionChoice temp = (ProductQuestionChoice)o;

            // Equal only when text and id both match. The other object's text is dereferenced, so
            // it must be non-null, while this object's text may be null.
            if(temp.getChoiceText().equals(this.choiceText) && temp.getChoiceId() == this.choiceId)
                result = true;
        }

        return result;
    }
}
