/*
 * Empty marker class with no fields; only its type carries meaning.
 */
package com.telrorex.renewal.event;

public class InvalidTokenEvent {
}
