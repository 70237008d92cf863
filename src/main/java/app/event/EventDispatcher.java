/*
 * Fans each event type and JSON payload out to the registered listeners in list order. An
 * exception from one listener ends the loop, so later listeners miss that event.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
	public static EventDispatcher instance = new EventDispatcher();
	
	public List<EventListener> listeners = new ArrayList<EventListener>();
	
	public static void dispatch(String type, String json) {
		try {
			
			for (EventListener listener : instance.listeners) {
				listener.onEvent(type, json);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
