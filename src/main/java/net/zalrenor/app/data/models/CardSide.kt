/*
 * Holds one card side's local file path, its uploaded Media and its texts.
 */
package net.zalrenor.app.data.models

import net.zalrenor.app.domain.models.Media

data class CardSide(
    var localFilePath: String,
    var uploadedObject: Media,
    var texts: Set<String>,
)
