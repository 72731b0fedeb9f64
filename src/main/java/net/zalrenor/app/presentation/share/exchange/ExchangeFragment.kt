package net.zalrenor.app.presentation.share.exchange

/**
 * The screen of cards and suggestions received from others, one at a time (opened by Home when
 * messages are pending).
 */
typealias ExchangeFragment = app.eventreceiver.EventReceiverFragment
