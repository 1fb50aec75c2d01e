/*
 * Holds one note attached to a project as strings: project id, note type, the note text, who
 * created it and when. toString prints note text, creation time and type on three lines, e.g.
 * Check wiring, then the timestamp, then the type, and unset parts appear as null.
 */
package com.ralneren.g3production.models;

public class ProjectNotes {

	private String ProjectId;
	private String NoteType;
	private String Note;
	private String NoteCreatedBy;
	private String NoteCreatedOn;
	
	public ProjectNotes()
	{
		super();
	}
	
	public String getProjectId() {
		return ProjectId;
	}
	public void setProjectId(String projectId) {
		ProjectId = projectId;
	}
	public String getNoteType() {
		return NoteType;
	}
	public void setNoteType(String noteType) {
		NoteType = noteType;
	}
	public String getNote() {
		return Note;
	}
	public void setNote(String note) {
		Note = note;
	}
	public String getNoteCreatedBy() {
		return NoteCreatedBy;
	}
	public void setNoteCreatedBy(String noteCreatedBy) {
		NoteCreatedBy = noteCreatedBy;
	}
	public String getNoteCreatedOn() {
		return NoteCreatedOn;
	}
	public void setNoteCreatedOn(String noteCreatedOn) {
		NoteCreatedOn = noteCreatedOn;
	}

    @Override
    public String toString()
    {
        return this.Note+"\n"+this.NoteCreatedOn+"\n"+this.NoteType;
    }
}
