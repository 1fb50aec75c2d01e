/*
 * Collects ProjectNotes entries from SAX events. Start tags clear the text buffer, the
 * BizwizProjectNotes root replaces the list, and each ProjectNotes tag starts a new note.
 * characters appends text. End tags copy the buffered text into the note's fields, all kept as
 * strings, and the ProjectNotes close adds the note once hasText has latched to 1.
 */
package com.ralneren.g3production.xmlhandlers;

import com.ralneren.g3production.models.ProjectNotes;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ProjectNotesHandler extends DefaultHandler {
	String currentValue = "";
	ProjectNotes note = new ProjectNotes();
	ArrayList<ProjectNotes> projectNotes;

	/**
	 * Set to 1 at the first element that closes with text and never reset, not even by the root
	 * tag, so a handler parsing a second stream adds entries from the start.
	 */
	int hasText;

	public ProjectNotesHandler() {
		projectNotes = new ArrayList<ProjectNotes>();
		hasText = 0;
	}

	public ArrayList<ProjectNotes> getItemsList() {
		return projectNotes;
	}

	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		// Called at start of an element. The new value will be accumulated.
		currentValue = "";
		if (localName.equals("BizwizProjectNotes"))
			projectNotes = new ArrayList<ProjectNotes>();
		if (localName.equals("ProjectNotes"))
			note = new ProjectNotes();
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		currentValue = currentValue + new String(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		if (currentValue.equals("") && hasText == 0) {
			hasText = 0;
		} else {
			hasText = 1;
		}

		// ProjectId and NoteCreatedOn are stored as raw text, so no parse error can arise in this
		// method.
		if (localName.equals("ProjectId"))
			note.setProjectId(currentValue);
		else if (localName.equals("NoteType"))
			note.setNoteType(currentValue);
		else if (localName.equals("Note"))
			note.setNote(currentValue);
		else if (localName.equals("NoteCreatedBy"))
			note.setNoteCreatedBy(currentValue);
		else if (localName.equals("NoteCreatedOn"))
			note.setNoteCreatedOn(currentValue);
		else if (localName.equals("ProjectNotes") && hasText == 1)
			projectNotes.add(note);
	}

}
