/*
 * Mutable bean for one checklist item: an id, a name and a done marker, all Strings that start
 * null.
 */
package com.ralneren.g3production.models;

public class FinalCheckList {

    private String CheckListId;
    private String Name;
    /**
     * The done state is kept as text, so callers compare strings and treat null as never set.
     */
    private String IsDone;

    public String getCheckListId() {
        return CheckListId;
    }

    public void setCheckListId(String checkListId) {
        CheckListId = checkListId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getIsDone() {
        return IsDone;
    }

    public void setIsDone(String isDone) {
        IsDone = isDone;
    }
}
