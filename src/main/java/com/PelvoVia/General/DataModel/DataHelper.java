/*
 * Declares an empty class with no fields or methods.
 */
package com.PelvoVia.General.DataModel;

public class DataHelper
{
}
