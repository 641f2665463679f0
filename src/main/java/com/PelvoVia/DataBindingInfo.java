/*
 * Declares an empty public class with no fields or methods.
 */
package com.PelvoVia;

public class DataBindingInfo{

}
