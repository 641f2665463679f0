/*
 * Declares an empty class with no fields or methods.
 */
package com.PelvoVia.CallRecorder.DataModel;

public class PelreLinSettings {

}
