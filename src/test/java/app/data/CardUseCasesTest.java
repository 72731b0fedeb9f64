package app.data;

import static app.data.StandInBackend.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.repository.CardRepository;
import app.data.repository2.ContactRepositoryImpl;
import app.domain.usecase.card.ActiveABusinessCardUseCase;
import app.domain.usecase.card.ConfirmReceivingACardUseCase;
import app.domain.usecase.card.CreateACardUseCase;
import app.domain.usecase.card.FetchCardBalanceUseCase;
import app.domain.usecase.card.FetchReceivedCardsAndSuggestionsUseCase;
import app.domain.usecase.card.GiveSomeoneACardUseCase;
import app.domain.usecase.card.TopUpCompanyUseCase;
import app.domain.usecase.users.LoginUseCase;
import app.mapper.CardFieldMapper;
import app.mapper.CardMapper;
import app.mapper.CardShareAbilityMapper;
import app.mapper.CardTypeMapper;
import app.mapper.CardVisibilityMapper;
import app.mapper.EventMessageMapper;
import app.mapper.MinimalCardAwareMapper;
import app.mapper.MinimalCardMapper;
import app.storage.prefs.PreferenceStore;

import java.util.Collections;
import java.util.List;

import net.zalrenor.app.domain.models.Card;
import net.zalrenor.app.domain.models.ConfirmCardData;
import net.zalrenor.app.domain.models.EventMessage;
import net.zalrenor.app.domain.models.ServerError;
import net.zalrenor.app.domain.models.enums.CardType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Card jobs (B2, C1, E2, F1, G3) through CardRepository and the card use cases against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardUseCasesTest {

    private StandInBackend backend;
    private CardRepository cards;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend();
        // One MinimalCardMapper instance is shared by the minimal, aware and event-message
        // mappers, while CardMapper gets its own field mappers.
        MinimalCardMapper minimal = new MinimalCardMapper(new CardTypeMapper(), new CardFieldMapper(),
                new CardVisibilityMapper(), new CardShareAbilityMapper());
        cards = new CardRepository(backend.session, new PreferenceStore(backend.context), backend.api, backend.room,
                new CardMapper(new CardTypeMapper(), new CardFieldMapper(), new CardVisibilityMapper(), new CardShareAbilityMapper()),
                new CardFieldMapper(), minimal, new MinimalCardAwareMapper(minimal), new EventMessageMapper(minimal));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Creates a card of type "P" for whoever is signed in at the moment; the giving test calls it
     * once per account.
     */
    private Card createPersonalCard() throws Exception {
        return (Card) run(new CreateACardUseCase(cards, backend.session),
                new CreateACardUseCase.CreateCardParams(null, "P", null, null, null, null, "E", "E")).data;
    }

    /**
     * Asserts on the top-up's error at once, so later balance or giving checks never run on a card
     * whose top-up failed.
     */
    private void topUp(Card card, int credit) throws Exception {
        assertNull(run(new TopUpCompanyUseCase(cards, backend.session), new TopUpCompanyUseCase.Params(card.getId(), credit)).error);
    }

    @Test
    public void createdCardIsToppedUpAndItsBalanceRead() throws Exception {
        backend.signedIn("owner@example.org");
        Card card = createPersonalCard();
        assertEquals(CardType.PERSONAL, card.getType());

        topUp(card, 20);
        Card balance = (Card) run(new FetchCardBalanceUseCase(cards, backend.session),
                new FetchCardBalanceUseCase.FetchCardBalanceParams(card.getId())).data;
        // The balance use case answers a Card, and the 20 credited shows up as its company total.
        assertEquals(20, balance.getBalanceTotalCompany());
    }

    @Test
    public void businessCardIsActivatedOnlyByAValidAccessCode() throws Exception {
        backend.signedIn("company@example.org");
        ActiveABusinessCardUseCase activate = new ActiveABusinessCardUseCase(cards, backend.session);
        // An unknown code comes back as ServerError; after the code is registered the same use
        // case instance succeeds, so one instance can be reused after a failure.
        assertTrue(run(activate, new ActiveABusinessCardUseCase.ActiveCardParams("NOPE")).error instanceof ServerError);

        backend.server.addAccessCode("AB-123");
        Card card = (Card) run(activate, new ActiveABusinessCardUseCase.ActiveCardParams("AB-123")).data;
        assertEquals(CardType.BUSINESS, card.getType());
    }

    @Test
    public void givenCardReachesTheReceiverWhoConfirmsIt() throws Exception {
        backend.signedIn("bob@example.org");
        int bobsCard = createPersonalCard().getId();
        backend.session.logout();

        backend.signedIn("ann@example.org");
        Card annsCard = createPersonalCard();
        // The giver's card is topped up before the give, which names the receiver's card id in a
        // one-element list.
        topUp(annsCard, 5);
        assertNull(run(new GiveSomeoneACardUseCase(cards, backend.session), new GiveSomeoneACardUseCase.Params(
                annsCard.getId(), Collections.singletonList(bobsCard), 2, "Nice to meet you")).error);
        backend.session.logout();

        // The receiver logs in with the password signedIn sets for every account, so this login
        // needs no extra setup.
        assertNull(run(new LoginUseCase(backend.session), new LoginUseCase.Params("bob@example.org", "secret-1", "P", null)).error);
        // Received items come back as a list, and the first is expected to be the EventMessage
        // from the giver's card.
        List<?> received = (List<?>) run(new FetchReceivedCardsAndSuggestionsUseCase(cards, backend.session), new Object()).data;
        EventMessage event = (EventMessage) received.get(0);
        assertEquals(annsCard.getId().intValue(), event.getFrom().getId());

        // Confirming also needs a ContactRepositoryImpl, built on the same database and API, and
        // answers data holding the confirmed card.
        ConfirmCardData confirmed = (ConfirmCardData) run(new ConfirmReceivingACardUseCase(cards,
                new ContactRepositoryImpl(backend.room, backend.api), backend.session),
                new ConfirmReceivingACardUseCase.ConfirmReceivingParams(event.getId())).data;
        assertEquals(annsCard.getId(), confirmed.getCard().getId());
    }
}
