/*
 * Declares a singleton object with no members or state.
 */
package com.PelvoVia.analitics.mixpanel

object MixPanelHelper
