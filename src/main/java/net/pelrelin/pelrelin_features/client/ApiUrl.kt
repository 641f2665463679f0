package net.pelrelin.pelrelin_features.client

/**
 * Base URL of the company's server, read when a client is first built: the system property
 * "elmeren.api.url" (the tests and the start command point it at the stand-in server on
 * 127.0.0.1), else the stand-in's default local address.
 */
val API_URL: String
    get() = System.getProperty("elmeren.api.url") ?: "http://127.0.0.1:8080/"
