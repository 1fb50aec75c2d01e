/*
 * Holds the display data for one customer attachment: customer name and id, URL, description,
 * added text, type, an image flag and an id. The string fields start empty except the description,
 * which starts null, and the image flag starts null. Two instances count as equal when they share
 * the URL and the image flag, whatever their other fields hold.
 */
package com.ralneren.g3production.models;

public class ViewAttachments {
	private String CustomerName = "";
	private String CustomerId = "";
	private String AttachmentURL = "";
	/**
	 * Unlike the other strings, this has no default, so it stays null until set and toString
	 * prints it as null.
	 */
	private String AttachmentDescription;
	private String AttachmentAdded = "";
	private String AttachmentType = "";
	private Boolean isImage;
	private String attachmentId = "";

	public Boolean getIsImage() {
		return isImage;
	}

	public void setIsImage(Boolean isImage) {
		this.isImage = isImage;
	}

	public String getAttachmentType() {
		return AttachmentType;
	}

	public void setAttachmentType(String attachmentType) {
		AttachmentType = attachmentType;
	}

	public String getCustomerName() {
		return CustomerName;
	}

	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}

	public String getCustomerId() {
		return CustomerId;
	}

	public void setCustomerId(String customerId) {
		CustomerId = customerId;
	}

	public String getAttachmentURL() {
		return AttachmentURL;
	}

	public void setAttachmentURL(String attachmentURL) {
		AttachmentURL = attachmentURL;
	}

	public String getAttachmentDescription() {
		return AttachmentDescription;
	}

	public void setAttachmentDescription(String attachmentDescription) {
		AttachmentDescription = attachmentDescription;
	}

	public String getAttachmentAdded() {
		return AttachmentAdded;
	}

	public void setAttachmentAdded(String attachmentAdded) {
		AttachmentAdded = attachmentAdded;
	}

	public String getAttachmentId() {
		return attachmentId;
	}

	public void setAttachmentId(String attachmentId) {
		this.attachmentId = attachmentId;
	}

	@Override
	public String toString() {
		return "ViewAttachments{" +
				"CustomerName='" + CustomerName + '\'' +
				", CustomerId='" + CustomerId + '\'' +
				", AttachmentURL='" + AttachmentURL + '\'' +
				", AttachmentDescription='" + AttachmentDescription + '\'' +
				", AttachmentAdded='" + AttachmentAdded + '\'' +
				", AttachmentType='" + AttachmentType + '\'' +
				", isImage=" + isImage +
				", attachmentId='" + attachmentId + '\'' +
				'}';
	}

	@Override
	public boolean equals(Object o) {
		Boolean isequals = false;
		if(o instanceof ViewAttachments){
			// Equality looks only at the URL and isImage, e.g. two rows with URL a.pdf, isImage
			// false and attachment ids 1 and 2 compare equal.
			if(((ViewAttachments) o).AttachmentURL.equals(AttachmentURL)&&(isImage == ((ViewAttachments) o).isImage)){
				isequals = true;
			}
			else {
				isequals = false;
			}
		}
			// Anything that is not a ViewAttachments, null included, leaves isequals false.
			return isequals;
	}

}
