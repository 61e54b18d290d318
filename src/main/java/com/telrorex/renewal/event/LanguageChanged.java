/*
 * Field-less marker type; an instance carries no data beyond its class.
 */
package com.telrorex.renewal.event;

public class LanguageChanged {
}
