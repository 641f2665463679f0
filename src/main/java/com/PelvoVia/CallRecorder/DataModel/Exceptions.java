/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.PelvoVia.CallRecorder.DataModel;

public class Exceptions {
}
