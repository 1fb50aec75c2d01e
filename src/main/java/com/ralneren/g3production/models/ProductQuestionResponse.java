/*
 * Records the answer to one product question: question and response ids, question type id and
 * name, free response text, and the chosen option's id and text. The three strings start empty
 * rather than null, and unset ids read as 0.
 */
package com.ralneren.g3production.models;

import android.util.Log;

public class ProductQuestionResponse
{
    private int questionId;
    private int responseId;
    private int productQuestionTypeId;
    private String questionType = "";
    private String responseText = "";
    private int productQuestionChoiceId;
    private String choiceText = "";


    public int getQuestionId(){return this.questionId;}
    public int getResponseId(){return this.responseId;}
    public void setResponseId(int id){this.responseId = id;}
    public int getProductQuestionTypeId(){return this.productQuestionTypeId;}
    public String getQuestionType(){return this.questionType;}
    public String getResponseText()
    {
        Log.d("Response Text", this.responseText);
        return this.responseText;
    }
    public int getProductQuestionChoiceId(){return this.productQuestionChoiceId;}
    public String getChoiceText(){return this.choiceText;}
    public void setQuestionId(int id){this.questionId = id;}
    public void setProductQuestionTypeId(int id){this.productQuestionTypeId = id;}
    public void setQuestionType(String type){this.questionType = type;}
    public void setResponseText(String text){this.responseText = text;}
    public void setProductQuestionChoiceId(int id){this.productQuestionChoiceId = id;}
    public void setChoiceText(String text){this.choiceText = text;}


    @Override
    public String toString()
    {
        // Joins choice text, response text and response id with no separators, so empty choice
        // text, text ok and id 12 give [ok12].
        return "["+this.choiceText+this.responseText+this.responseId+"]";
    }

}
