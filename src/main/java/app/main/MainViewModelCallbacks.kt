package app.main

// MainViewModel's success callbacks under the names its pieces used, joined to the handlers of
// this package that do the same (see MainViewModelHandlers.kt): the list that changed is loaded
// again. They come into the build with MainViewModel.

typealias TemplateDeletedHandler = ResultHandlerD3A
typealias EditTemplateHandler = ResultHandlerH2A
typealias SectionDeletedHandler = ResultHandlerE2B
typealias RefreshAttributesHandler = ResultHandlerI2B
typealias OrdersCallback = OrdersHandler
typealias NotesResponseHandler = NotesHandler
typealias OpenOrderHandler = OpenOrderCallback
