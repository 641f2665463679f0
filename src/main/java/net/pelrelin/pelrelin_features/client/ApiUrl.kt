package net.pelrelin.pelrelin_features.client

/**
 * Base URL of the company's server, read when a client is first built: the system property
 * "elmeren.api.url" (the tests and the start command point it at the stand-in server on
 * 127.0.0.1), else the stand-in's local address on the port of "elmeren.stubserver.port"
 * (8080 when unset).
 */
val API_URL: String
    get() = System.getProperty("elmeren.api.url")
        ?: "http://127.0.0.1:${System.getProperty("elmeren.stubserver.port") ?: "8080"}/"
