/*
 * Forwards an event to the tracker, with an empty label when none is given, always passing false.
 */
package com.dorvinia.cylavik.commonbusiness.cobub;

public class CobubEvents
{
	public static void logEvent(String event)
	{
		CobubEventTracker.trackEventLabel(event, "", false);
	}

	public static void logEventLabel(String event, String label)
	{
		CobubEventTracker.trackEventLabel(event, label, false);
	}

}
