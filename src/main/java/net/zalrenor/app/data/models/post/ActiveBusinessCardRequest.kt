/*
 * Request body holding a single access code, empty by default.
 */
package net.zalrenor.app.data.models.post

data class ActiveBusinessCardRequest(
    val access_code: String = ""
)
