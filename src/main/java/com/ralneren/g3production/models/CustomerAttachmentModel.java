/*
 * Plain holder for one customer attachment made only of public String fields, with no accessors;
 * every field starts null.
 */
package com.ralneren.g3production.models;

public class CustomerAttachmentModel {

    public String companyName,customerName,companyContact,attachmentURL,attachemnttype,attachmentDescription,customerId;
    public String attachmentAtted;
}
