/*
 * Empty public class with no fields, methods or constructors beyond the default one.
 */
package com.telrorex.renewal;

public class DataBindingTriggerClass {
}
