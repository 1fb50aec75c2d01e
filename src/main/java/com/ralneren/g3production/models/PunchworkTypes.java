/*
 * Pairs a punch-work type name with its Integer id, both null until set.
 */
package com.ralneren.g3production.models;

public class PunchworkTypes {
    private String Types;
    private Integer Id;

    public String getTypes() {
        return Types;
    }

    public void setTypes(String type) {
        Types = type;
    }

    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }


}
