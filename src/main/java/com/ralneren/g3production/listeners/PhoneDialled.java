/*
 * Callback that receives a phone number string when a dial action is reported.
 */
package com.ralneren.g3production.listeners;

public interface PhoneDialled {
    public void onPhoneDialled(String phoneNumber);
}
