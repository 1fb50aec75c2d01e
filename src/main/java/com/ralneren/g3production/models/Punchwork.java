/*
 * Holds one punch work item in public fields, with setters that only assign; it points to its
 * project only through the ids it carries.
 */
package com.ralneren.g3production.models;

/**
 * One punch work item of a project.
 */
public class Punchwork {
	public int id, projectId, punchworkTypeId;
	/**
	 * Start and end dates are text as given; nothing here checks that the end comes after the
	 * start.
	 */
	public String punchworkType, description, startDate, endDate;
	public boolean isCompleted;

	public void setId(int id) {
		this.id = id;
	}

	public void setProjectId(int projectId) {
		this.projectId = projectId;
	}

	public void setPunchworkType(String punchworkType) {
		this.punchworkType = punchworkType;
	}

	public void setPunchworkTypeId(int punchworkTypeId) {
		this.punchworkTypeId = punchworkTypeId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}
}
