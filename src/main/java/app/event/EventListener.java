/*
 * Receives an event type and its JSON text from EventDispatcher.dispatch.
 */
package app.event;

public interface EventListener {
	void onEvent(String type, String json);
}
