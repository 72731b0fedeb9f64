/*
 * Wraps a single error message string that has no default value.
 */
package net.zalrenor.app.data.models

data class ErrorResponse(val message: String)
