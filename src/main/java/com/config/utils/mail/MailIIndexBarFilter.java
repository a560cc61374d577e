/*
 * Callback taking a vertical position, a list count and a string to filter a list by.
 */
package com.config.utils.mail;

public interface MailIIndexBarFilter{
	void filterList(float y, int listCount, String string);		
}
