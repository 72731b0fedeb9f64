/*
 * Thin extension aliases over InputValidator: each passes its arguments on unchanged and returns
 * the validator's own result, so the screen's checks change only through InputValidator.
 */
package app.bcard.coroutines

import android.content.Context
import app.utils.InputValidator

// InputValidator's checks and extractions under the names this screen calls them by.

/** A name (company, person, job title) is valid when filled in. */
internal fun InputValidator.isValidName(name: String) = isNameFilled(name)

/** An address is valid when filled in. */
internal fun InputValidator.isValidAddress(address: String) = isNameFilled(address)

internal fun InputValidator.findEmails(text: String): List<String> = extractEmails(text)

internal fun InputValidator.findUrls(text: String): List<String> = extractUrls(text)

/**
 * Phone extraction needs a Context, which is passed straight through.
 */
internal fun InputValidator.findPhoneNumbers(context: Context, text: String): List<String> =
    extractPhoneNumbers(context, text)

internal fun InputValidator.isLinkedinUrl(url: String) = isLinkedInUrl(url)
