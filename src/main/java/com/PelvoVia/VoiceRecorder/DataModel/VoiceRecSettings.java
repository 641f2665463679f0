/*
 * Declares an empty class; it holds no fields or methods.
 */
package com.PelvoVia.VoiceRecorder.DataModel;

public class VoiceRecSettings {
}
