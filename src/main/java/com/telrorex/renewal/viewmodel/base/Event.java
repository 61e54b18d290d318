/*
 * Wraps a view event so its content is delivered once, while peekContent and getPayload stay
 * readable any number of times.
 */
package com.telrorex.renewal.viewmodel.base;

public class Event<T, P> {

	private T        content;
	private P        payload;
	private boolean  hasBeenHandled = false;

	public Event(T content) {
		this.content = content;
	}

	public Event(T content, P payload) {
		this.content = content;
		this.payload = payload;
	}

	/**
	 * The first call sets the flag and returns content; every later call returns null.
	 */
	public T getConentIfNotHandled() {
		if (hasBeenHandled) {
			return null;
		} else {
			hasBeenHandled = true;
			return content;
		}
	}

	public P getPayload() {
		return payload;
	}

	public T peekContent() {
		return content;
	}

}
