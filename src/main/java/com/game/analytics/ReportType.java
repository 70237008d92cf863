/*
 * Type names that handleEvent compares, ignoring case, against the type field of an event's JSON.
 */
package com.game.analytics;

public class ReportType {

	public static String Mission_Begin = "mission_begin";
	
	public static String Mission_Completed = "mission_completed";
	
	public static String Mission_Failed = "mission_failed";

	public static String Event = "event";
}
