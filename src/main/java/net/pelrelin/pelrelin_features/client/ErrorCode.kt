package net.pelrelin.pelrelin_features.client

/**
 * Kinds of failure ApiHelper reports through its error callbacks: an HTTP status it maps
 * (400, 401, 403, 404, 405/408), any other failed answer (FAIL), no answer at all (timeout or
 * unknown host: FAILED_REQUEST) and a failure without a cause on an executed call.
 */
enum class ErrorCode {
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    METHOD_NOT_ALLOWED,
    FAIL,
    FAILED_REQUEST,
    TASK_IS_EXECUTED,
}
