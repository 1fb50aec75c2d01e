/*
 * Models one product question: its id, type id, type name and text, the selectable choices, and
 * the response given. Choices start as an empty list and the response as a fresh
 * ProductQuestionResponse, so both getters return non-null values until a setter replaces them.
 */
package com.ralneren.g3production.models;

import android.util.Log;

import java.util.ArrayList;

public class ProductQuestions implements Cloneable
{
    private int questionId;
    private int questionTypeId;
    private String questionType;
    private String questionText;
    private ArrayList<ProductQuestionChoice> choices = new ArrayList<ProductQuestionChoice>();
    private ProductQuestionResponse response = new ProductQuestionResponse();

    @Override
    public ProductQuestions clone()
    {
        // super.clone makes a field-by-field copy, so the clone shares this object's choices list
        // and response object, and changing either through the clone changes the original. Because
        // the class implements Cloneable, the catch branch is not reached and the object built on
        // this line is replaced.
        ProductQuestions clone = new ProductQuestions();

        try{
            clone = (ProductQuestions)super.clone();
        }
        catch (CloneNotSupportedException exc){
            exc.printStackTrace();
        }

        return clone;
    }

    public ArrayList<ProductQuestionChoice> getChoices()
    {
        return this.choices;
    }

    public ProductQuestionResponse getResponse()
    {
        Log.d("product response", this.response.getResponseText());

        return this.response;
    }

    public void setChoices(ArrayList<ProductQuestionChoice> choices){this.choices = choices;}

    public void setResponse(ProductQuestionResponse response){this.response = response;}

    public int getQuestionId(){ return this.questionId;}

    public int getQuestionTypeId(){
        return this.questionTypeId;
    }
    public String getQuestionType(){
        return this.questionType;
    }
    public String getQuestionText(){
        return this.questionText;
    }
    public void setQuestionId(int id){
        this.questionId = id;
    }
    public void setQuestionTypeId(int id){
        this.questionTypeId = id;
    }
    public void setQuestionType(String type){
        this.questionType = type;
    }
    public void setQuestionText(String text){
        this.questionText = text;
    }
}
