package net.zalrenor.app.presentation.cards.bcard.detail

/**
 * What the notes and tasks pages of a business contact ask of the screen that holds them
 * (BcardViewingFragment): the card-detail callbacks.
 */
typealias BCardViewingInteractor = app.card.detail.ui.CardDetailCallbacks
