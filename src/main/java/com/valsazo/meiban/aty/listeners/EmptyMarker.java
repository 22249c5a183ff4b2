/*
 * Empty public class with no fields, methods or supertype beyond Object.
 */
package com.valsazo.meiban.aty.listeners;

public class EmptyMarker {
}
