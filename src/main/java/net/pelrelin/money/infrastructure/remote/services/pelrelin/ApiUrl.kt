package net.pelrelin.money.infrastructure.remote.services.pelrelin

/** The company's server URL: the one setting the app's clients share. */
internal val API_URL: String
    get() = net.pelrelin.pelrelin_features.client.API_URL
