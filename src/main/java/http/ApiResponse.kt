package http

/** The answer of a server call as the call-record sync worker holds it: Retrofit's Response. */
typealias ApiResponse = retrofit2.Response<*>
