package app.main

import java.util.Currency

// MainViewModel names the callbacks of its server calls; the same callbacks stand in this
// package under the decompiler's names. Each name here is the one the view model uses, joined
// to the class that does the same thing.

// Failures that change nothing (the success callback refreshes the list).
typealias IgnoreErrorDeleteNote = IgnoreDeleteNoteError
typealias IgnoreErrorEditNote = IgnoreReloadError
typealias IgnoreErrorDeleteLabel = IgnoreFinishError
typealias IgnoreErrorInstance = IgnoreRefreshDetailsError
typealias IgnoreErrorAttribute = IgnoreRefreshError
typealias IgnoreErrorDeleteSection = IgnoreErrorE2
typealias IgnoreErrorCustomEntity = IgnoreErrorI2
typealias IgnoreErrorHandler4 = IgnoreErrorC2
typealias IgnoreErrorFolder = IgnoreErrorA2

/** The currencies sorted by code. */
typealias CurrencyComparator = CurrencyCodeComparator<Currency>
