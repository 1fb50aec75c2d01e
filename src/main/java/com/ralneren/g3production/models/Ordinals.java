/*
 * Describes one ordinal of a product: an ordinal id, a product id and name, an ordinal label, and
 * the ProductQuestions asked for it. toString yields the label, so a list of these shows the
 * ordinal text.
 */
package com.ralneren.g3production.models;

import android.util.Log;

import java.util.ArrayList;

public class Ordinals
{
    private int ordinalId;
    private int productId;
    private String productName;
    private String productOrdinalText;

    /**
     * Starts as an empty list, so getQuestionsList works before any list is set. setQuestionsList
     * replaces the reference rather than copying it.
     */
    private ArrayList<ProductQuestions> questionsList = new ArrayList<ProductQuestions>();

    public ArrayList<ProductQuestions> getQuestionsList()
    {
        // Logs the list size on every read, and calling size() requires the stored list to be
        // non-null.
        Log.d("ordinalquestionlist", "" +  this.questionsList.size());
        return this.questionsList;
    }

    public void setQuestionsList(ArrayList<ProductQuestions> list)
    {
        this.questionsList = list;
    }

    public int getOrdinalId()
    {
        return this.ordinalId;
    }

    public int getProductId()
    {
        return this.productId;
    }

    public String getProductName()
    {
        return this.productName;
    }

    public String getProductOrdinalText()
    {
        return this.productOrdinalText;
    }

    public void setOrdinalId(int id)
    {
        this.ordinalId = id;
    }

    public void setProductId(int id)
    {
        this.productId = id;
    }

    public void setProductName(String name)
    {
        this.productName = name;
    }

    public void setProductOrdinalText(String text)
    {
        this.productOrdinalText = text;
    }

    @Override
    public String toString()
    {
        return this.productOrdinalText;
    }
}
