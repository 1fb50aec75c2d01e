/*
 * Mutable bean for one material type: an id, a name and the titles of three fields. String
 * conversion yields only the name.
 */
package com.ralneren.g3production.models;

public class Materials {
    /**
     * These fields are public as well as having setters and getters, so values can change without
     * going through the setters.
     */
    public  int id;
    public  String name,field1Title,field2Title,field3Title;

    /**
     * Returns only name, so string conversion shows the name alone, or null when no name has been
     * set.
     */
    @Override
    public String toString() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setField1Title(String field1Title) {
        this.field1Title = field1Title;
    }

    public void setField2Title(String field2Title) {
        this.field2Title = field2Title;
    }

    public void setField3Title(String field3Title) {
        this.field3Title = field3Title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getField1Title() {
        return field1Title;
    }

    public String getField2Title() {
        return field2Title;
    }

    public String getField3Title() {
        return field3Title;
    }

    public int getId() {
        return id;
    }
}
