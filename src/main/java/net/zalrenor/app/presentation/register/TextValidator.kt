/*
 * A single-method interface, so a lambda can serve as any form field's check.
 */
package net.zalrenor.app.presentation.register

/**
 * One check of a form's text input (an e-mail address, a password) as the forms call it:
 * `isValid(text)`. The view models build it from InputValidator's checks.
 */
fun interface TextValidator {
    fun isValid(text: String): Boolean
}
