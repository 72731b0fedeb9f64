package app.bcard.coroutines

/** The owner-picking row of the delete dialog: the card whose row was tapped takes the credit. */
typealias CardOwnerClickListener = CardDeleteClickListener
