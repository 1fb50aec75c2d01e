package com.ralneren.g3production.models;

/**
 * One attachment of a truck. isImage stays null until the attachment URL has been read.
 */
public class TruckAttachments {
	public int truckId;
	public String truckMake, truckModel, truckYear, addedDate, type, attachmentUrl, description;
	private Boolean isImage;

	public Boolean getIsImage() {
		return isImage;
	}

	public void setIsImage(Boolean isImage) {
		this.isImage = isImage;
	}
}
