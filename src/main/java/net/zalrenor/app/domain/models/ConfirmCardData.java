/*
 * Mutable holder grouping a contact, a card and a send-back flag. The three-argument constructor
 * passes contact and card to k.e before storing them. The masked constructor fills in false, a
 * fresh SavedContact or a fresh Card for each bit that is set. The no-argument constructor passes
 * mask 7 so all three take their defaults.
 */
package net.zalrenor.app.domain.models;

import b0.r.c.f_2;
import b0.r.c.k;

public final class ConfirmCardData {
    private boolean shouldSendBack;
    private SavedContact contact;
    private Card card;

    public Card getCard() {
        return this.card;
    }

    public SavedContact getContact() {
        return this.contact;
    }

    public boolean getShouldSendBack() {
        return this.shouldSendBack;
    }

    /**
     * The argument goes through k.e before assignment, just as the constructor does with its card
     * and contact.
     */
    public void setCard(Card card) {
        k.e(card, "<set-?>");
        this.card = card;
    }

    public void setContact(SavedContact savedContact) {
        k.e(savedContact, "<set-?>");
        this.contact = savedContact;
    }

    public void setShouldSendBack(boolean shouldSendBack) {
        this.shouldSendBack = shouldSendBack;
    }

    /**
     * Mask 7 is binary 111: bit 1 sets the flag to false, bit 2 creates a new SavedContact and bit
     * 4 a new Card, so the null arguments are never stored.
     */
    public ConfirmCardData() {
        this(false, null, null, 7, null);
    }

    // Bits in mask select which arguments fall back to their defaults.
    public ConfirmCardData(boolean shouldSendBack,
                           SavedContact contact,
                           Card card,
                           int mask,
                           f_2 marker) {
        // The default objects are created anew on every call, so instances never share them.
        this((mask & 1) != 0 ? false : shouldSendBack,
                (mask & 2) != 0
                        ? new SavedContact()
                        : contact,
                (mask & 4) != 0
                        ? new Card()
                        : card);
    }

    public ConfirmCardData(boolean shouldSendBack,
                           SavedContact contact,
                           Card card) {
        k.e(contact, "contact");
        k.e(card, "card");
        this.shouldSendBack = shouldSendBack;
        this.contact = contact;
        this.card = card;
    }
}
