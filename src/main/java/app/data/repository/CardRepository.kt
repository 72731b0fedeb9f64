/*
 * Connects the card domain model to three stores: the remote ApiService, the Room card table and
 * the preference store. Each network method puts "Token " in front of its token, calls one
 * endpoint and switches on four result subtypes. One subtype maps result.a.data, or just yields
 * true, and the other three throw ServerError, NetworkError or UnknownError, so callers must catch
 * these. Local methods keep each Card as Gson JSON inside a SavedCard row and decode it on read,
 * so saveCard and the readers must agree on Card's shape. moveCard writes two preference keys that
 * getMyCardId and getNumberOfTier read back.
 */
package app.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.data.remote.auth.ApiService
import app.data.repository2.UserSession
import app.mapper.CardFieldMapper
import app.mapper.CardMapper
import app.mapper.EventMessageMapper
import app.mapper.MinimalCardAwareMapper
import app.mapper.MinimalCardMapper
import app.storage.prefs.PreferenceStore
import com.google.gson.Gson
import kotlin.reflect.KClass
import net.zalrenor.app.data.local.room.ShakeRoomDatabase
import net.zalrenor.app.data.models.post.ActiveBusinessCardRequest
import net.zalrenor.app.data.models.post.CreateCardRequest
import net.zalrenor.app.data.models.post.SendCardViaEmailRequest
import net.zalrenor.app.data.models.post.SendCardViaSmsRequest
import net.zalrenor.app.data.models.post.ShakeRequest
import net.zalrenor.app.data.models.post.ShareCardRequest
import net.zalrenor.app.domain.models.Card
import net.zalrenor.app.domain.models.CardField
import net.zalrenor.app.domain.models.CardRelation
import net.zalrenor.app.domain.models.ConfirmCardData
import net.zalrenor.app.domain.models.EventMessage
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.SavedCard
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.enums.CardType

/**
 * Implements app.data.repository2.CardRepository and holds no mutable state of its own; everything
 * it returns comes from the API, Room or preferences. userRepository is used only by loadMyCards,
 * to find whose cached cards to read.
 */
class CardRepository(
    private val userRepository: UserSession,
    private val preferences: PreferenceStore,
    private val api: ApiService,
    private val room: ShakeRoomDatabase,
    private val cardMapper: CardMapper,
    private val cardFiledMapper: CardFieldMapper,
    private val minimalCardMapper: MinimalCardMapper,
    private val cardRelationMapper: MinimalCardAwareMapper,
    private val eventMessageMapper: EventMessageMapper
) : app.data.repository2.CardRepository {

    /**
     * Because type is fixed to Int::class, the when only ever takes the Int branch, which reads
     * "DEFAULT_TIER" as an Int with -1 as the fallback. For example, after moveCard(7, 3) this
     * returns 3, and before any moveCard it returns -1.
     */
    override fun getNumberOfTier(): Int {
        val defaultValue: Int? = -1
        val type: KClass<*> = Int::class
        return when (type) {
            String::class -> preferences.sharedPreferences.getString("DEFAULT_TIER", defaultValue as? String) as Int
            // This is the branch that runs; defaultValue is -1, so the elvis fallback never
            // applies here.
            Int::class -> preferences.sharedPreferences.getInt("DEFAULT_TIER", defaultValue ?: -1)
            Boolean::class -> preferences.sharedPreferences.getBoolean("DEFAULT_TIER", defaultValue as? Boolean ?: false) as Int
            Float::class -> preferences.sharedPreferences.getFloat("DEFAULT_TIER", defaultValue as? Float ?: -1.0f) as Int
            Long::class -> preferences.sharedPreferences.getLong("DEFAULT_TIER", defaultValue as? Long ?: -1L) as Int
            Double::class -> preferences.getDouble(
                preferences.sharedPreferences,
                "DEFAULT_TIER",
                defaultValue as? Double ?: 0.0
            ) as Int
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Fetches one card by id and maps the payload with cardMapper into a full Card.
     */
    override suspend fun loadCard(token: String, id: Int): Card =
        when (val result = api.fetchCard("Token $token", id)) {
            is e.j.a.d.c -> cardMapper.toCard(result.a.data)
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Builds a picker list of (id, name) pairs from the local cache only, with no network call,
     * and a synthetic first entry of 0 to "All". For example, cached non-identity cards with ids 5
     * and 9 give [(0, "All"), (5, name5), (9, name9)].
     */
    override suspend fun getCardTypes(): List<Pair<Int, String>> {
        val response = mutableListOf(0 to "All")
        val list = loadMyCards().map {
            // The !! throws NullPointerException if any decoded card has a null id.
            it.id!! to it.getCardName()
        }
        response.addAll(list)
        return response
    }

    /**
     * Wraps org, the tiers list, tier and the nullable product into a ShakeRequest, sends it
     * through sendShake and maps every returned item with cardMapper.
     */
    override suspend fun searchCards(
        token: String,
        org: Int,
        tiers: List<Int>,
        tier: Int,
        product: String?
    ): List<Card> =
        when (val result = api.sendShake(
            "Token $token",
            ShakeRequest(org, tiers, tier, product)
        )) {
            is e.j.a.d.c -> result.a.data.map { cardMapper.toCard(it) }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Posts SendCardViaSmsRequest(receiving_card, source) to sendCardViaSms for locationId. The
     * Boolean is true whenever the call returns, because every other outcome throws.
     */
    override suspend fun verifyCard(token: String, locationId: Int, receiving_card: Int, source: String): Boolean =
        when (val result = api.sendCardViaSms(
            "Token $token",
            locationId,
            SendCardViaSmsRequest(receiving_card, source)
        )) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Inserts SavedCard rows exactly as given, with no Gson step. The data field of each row must
     * therefore already hold Card JSON in the form that observeCard, loadMyCards and getCardsByIds
     * decode.
     */
    override suspend fun saveCards(cards: List<SavedCard>) {
        room.cardDao().insertAll(cards)
    }

    /**
     * Each emission of the Room row is turned, through switchMap, into a new MutableLiveData
     * holding the decoded Card. One Gson instance is shared across all emissions of this LiveData.
     */
    override fun observeCard(id: Int): LiveData<Card?> {
        return Gson().let { json ->
            room.cardDao().observeById(id).switchMap {
                // When no row exists for id, the row is null and observers receive null rather
                // than an exception.
                MutableLiveData(it?.let { saved ->
                    json.fromJson(saved.data, Card::class.java)
                })
            }
        }
    }

    /**
     * The type argument goes into the endpoint call, while the body's "type" key is the fixed
     * string "C" and "platform" is fixed too. Only amount comes from the caller. The Boolean is
     * true whenever the call returns.
     */
    override suspend fun updateCardStatus(
        publicToken: String,
        type: Int,
        amount: Int
    ): Boolean = when (val result = api.addBalance(
        "Token $publicToken",
        type,
        mapOf("type" to "C", "amount" to amount, "platform" to "A")
    )) {
        is e.j.a.d.c -> true
        is e.j.a.d.b -> throw ServerError(result.a?.message)
        is e.j.a.d.a -> throw NetworkError(result.a.message)
        is e.j.a.d.d -> throw UnknownError()
    }

    /**
     * Sends the name in an ActiveBusinessCardRequest to activateBusinessCard and returns the card
     * it comes back with, mapped by cardMapper.
     */
    override suspend fun createCard(token: String, name: String): Card =
        when (val result = api.activateBusinessCard(
            "Token $token",
            ActiveBusinessCardRequest(name)
        )) {
            is e.j.a.d.c -> cardMapper.toCard(result.a.data)
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Not part of the interface; getCardTypes uses it to read the current user's cached cards. It
     * reads only the local database.
     */
    suspend fun loadMyCards(): List<Card> {
        // The !! throws if the session has no current user, so call this only after a user is set.
        return userRepository.getCurrentUser()!!.let {
            val json = Gson()
            // Rows are matched on the current user's id, so cards saved with the -1 userId
            // fallback from saveCard appear only for a user whose id is -1.
            room.cardDao().getAllByUserId(it.id).map {
                json.fromJson(it.data, Card::class.java)
            }.filter {
                // Cards of type IDENTITY are dropped, so getCardTypes never offers them.
                it.type != CardType.IDENTITY
            }
        }
    }

    /**
     * Fetches the identity card tied to the token; there is no id argument.
     */
    override suspend fun getCardByToken(token: String): Card {
        return when (val response =
            api.fetchIdentityCard("Token $token")) {
            is e.j.a.d.c -> {
                cardMapper.toCard(response.a.data)
            }
            is e.j.a.d.b -> throw ServerError(response.a?.message)
            is e.j.a.d.a -> throw NetworkError(response.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }
    }

    /**
     * Builds ConfirmCardData from the payload's shouldSendBack flag, contact and mapped card.
     * requestConfirmation builds the same shape from a different endpoint.
     */
    override suspend fun getConfirmData(token: String, pk: Int): ConfirmCardData =
        when (val result = api.confirmShareRequest("Token $token", pk)) {
            is e.j.a.d.c -> {
                result.a.data.let {
                    ConfirmCardData(it.shouldSendBack, it.contact, cardMapper.toCard(it.card))
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Maps each card request returned by fetchCardRequests to an EventMessage through
     * eventMessageMapper.
     */
    override suspend fun getCardEvents(token: String): List<EventMessage> =
        when (val result = api.fetchCardRequests("Token $token")) {
            is e.j.a.d.c -> {
                result.a.data.map {
                    eventMessageMapper.toEventMessage(it)
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Maps every card from fetchAllCards through the full cardMapper, unlike filterCards and
     * getCardsForUser.
     */
    override suspend fun getCardsByOwner(token: String): List<Card> =
        when (val result = api.fetchAllCards("Token $token")) {
            is e.j.a.d.c -> {
                result.a.data.map {
                    cardMapper.toCard(it)
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Splits the payload into two lists: contacts become ContactData and contactRequests become
     * RequestData. Both take their minimal card from cardRelationMapper.minimalCardMapper, not
     * from this class's own minimalCardMapper field.
     */
    override suspend fun getCardRelation(token: String, card: Int): CardRelation =
        when (val result =
            api.fetchCardRelations("Token $token", card)) {
            is e.j.a.d.c -> {
                result.a.data.let {
                    // The argument order differs between the two: ContactData takes (company,
                    // tierNumber, card, id), while RequestData takes (id, card, tierNumber). Keep
                    // the order in step with each constructor when editing.
                    CardRelation(
                        it.contacts.map { card ->
                            CardRelation.ContactData(
                                card.company,
                                card.tierNumber,
                                cardRelationMapper.minimalCardMapper.toMinimalCard(card.card),
                                card.id
                            )
                        },
                        it.contactRequests.map { request ->
                            CardRelation.RequestData(
                                request.id,
                                cardRelationMapper.minimalCardMapper.toMinimalCard(request.card),
                                request.tierNumber
                            )
                        }
                    )
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Deletes the share request pk; the Boolean is true whenever the call returns.
     */
    override suspend fun denyASuggestion(token: String, pk: Int): Boolean =
        when (val result = api.deleteShareRequest("Token $token", pk)) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Same lookup as getNumberOfTier, but under "DEFAULT_CARD". This returns the cardId stored by
     * moveCard, or -1 when none is stored.
     */
    override fun getMyCardId(): Int {
        val defaultValue: Int? = -1
        val type: KClass<*> = Int::class
        return when (type) {
            // While type is Int::class, this branch and the String, Boolean, Float, Long and
            // Double branches below it are never reached.
            String::class -> preferences.sharedPreferences.getString("DEFAULT_CARD", defaultValue as? String) as Int
            Int::class -> preferences.sharedPreferences.getInt("DEFAULT_CARD", defaultValue ?: -1)
            Boolean::class -> preferences.sharedPreferences.getBoolean("DEFAULT_CARD", defaultValue as? Boolean ?: false) as Int
            Float::class -> preferences.sharedPreferences.getFloat("DEFAULT_CARD", defaultValue as? Float ?: -1.0f) as Int
            Long::class -> preferences.sharedPreferences.getLong("DEFAULT_CARD", defaultValue as? Long ?: -1L) as Int
            Double::class -> preferences.getDouble(
                preferences.sharedPreferences,
                "DEFAULT_CARD",
                defaultValue as? Double ?: 0.0
            ) as Int
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * Sends the filter text to searchCards and maps each result with minimalCardMapper.toCard, as
     * getCardsForUser does.
     */
    override suspend fun filterCards(user: String, filter: String): List<Card> =
        when (val result =
            api.searchCards("Token $user", filter)) {
            is e.j.a.d.c -> result.a.data.map {
                minimalCardMapper.toCard(it)
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Posts SendCardViaEmailRequest(receiving_card, source) to sendCardViaEmail under email_id.
     * The Boolean is true whenever the call returns.
     */
    override suspend fun confirmCard(
        token: String,
        email_id: Int,
        receiving_card: Int,
        source: String
    ): Boolean =
        when (val result = api.sendCardViaEmail(
            "Token $token",
            email_id,
            SendCardViaEmailRequest(
                receiving_card,
                source
            )
        )) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Decodes the cached rows for the given ids. Unlike loadMyCards, it neither limits results to
     * the current user nor drops IDENTITY cards.
     */
    override suspend fun getCardsByIds(ids: List<Int>): List<Card> =
        Gson().let { json ->
            room.cardDao().getByIds(ids).map {
                json.fromJson(it.data, Card::class.java)
            }
        }

    /**
     * Same result shape as getConfirmData, but built from confirmCardRequest.
     */
    override suspend fun requestConfirmation(token: String, pk: Int): ConfirmCardData =
        when (val result = api.confirmCardRequest("Token $token", pk)) {
            is e.j.a.d.c -> {
                result.a.data.let {
                    ConfirmCardData(it.shouldSendBack, it.contact, cardMapper.toCard(it.card))
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Returns a full Card mapped from fetchBalance's payload for cardId, so callers get fresh card
     * data, not just a number.
     */
    override suspend fun refreshCard(token: String, cardId: Int): Card =
        when (val response =
            api.fetchBalance("Token $token", cardId)) {
            is e.j.a.d.c -> {
                cardMapper.toCard(response.a.data)
            }
            is e.j.a.d.b -> throw ServerError(response.a?.message)
            is e.j.a.d.a -> throw NetworkError(response.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Calls sendCardToMyCard with pk and returns true whenever the call returns; other outcomes
     * throw.
     */
    override suspend fun isCardActive(token: String, pk: Int): Boolean =
        when (val result = api.sendCardToMyCard("Token $token", pk)) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Calls deleteCardRequest with receiving_card; the Boolean is true whenever the call returns.
     */
    override suspend fun isCardLocked(token: String, receiving_card: Int): Boolean =
        when (val result = api.deleteCardRequest("Token $token", receiving_card)) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * The body holds amount and product_id, and the caller's source string goes under the "token"
     * key; deal_id goes into the endpoint call. True whenever the call returns.
     */
    override suspend fun topUpStore(
        token: String,
        deal_id: Int,
        amount: Int,
        source: String,
        product_id: String
    ): Boolean =
        when (val result = api.verifyBalanceToken("Token $token", deal_id,
            mapOf(
                "amount" to amount,
                "product_id" to product_id,
                "token" to source
            )
        )) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Calls searchNearbyCards using only the token and maps each result with minimalCardMapper.
     */
    override suspend fun getCardsForUser(token: String): List<Card> =
        when (val result =
            api.searchNearbyCards("Token $token")) {
            is e.j.a.d.c -> {
                result.a.data.map {
                    minimalCardMapper.toCard(it)
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Field mapping: cardNum becomes fields, converted through cardFiledMapper; emails go to
     * tier1, urls to tier2, phoneNumbers to tier3, face to visibility and back to shareAbility.
     */
    override suspend fun createCardWithFields(
        ownerToken: String,
        organizationId: Int?,
        cardType: String?,
        cardNum: List<CardField>?,
        emails: List<String>?,
        urls: List<String>?,
        phoneNumbers: List<String>?,
        face: String?,
        back: String?
    ): Card =
        when (val result = api.createCard(
            "Token $ownerToken",
            CreateCardRequest(organizationId, cardType,
                fields = cardNum?.map {
                    // A null cardNum leaves fields null rather than an empty list.
                    cardFiledMapper.toFieldSchema(it)
                }?.toMutableList(),
                tier1 = emails,
                tier2 = urls, tier3 = phoneNumbers,
                visibility = face, shareAbility = back
            )
        )) {
            is e.j.a.d.c -> cardMapper.toCard(result.a.data)
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Sends the same CreateCardRequest body as createCardWithFields, but to updateCard with
     * cloneCardId as the target. The first three request arguments are positional here, so their
     * order must match the constructor.
     */
    override suspend fun createCardFromTemplate(
        ownerToken: String,
        cloneCardId: Int,
        organizationId: Int?,
        cardType: String?,
        cardNum: List<CardField>?,
        emails: List<String>?,
        urls: List<String>?,
        phoneNumbers: List<String>?,
        face: String?,
        back: String?
    ): Card =
        when (val result = api.updateCard(
            "Token $ownerToken",
            cloneCardId,
            CreateCardRequest(organizationId, cardType, cardNum?.map {
                cardFiledMapper.toFieldSchema(it)
            }?.toMutableList(),
                tier1 = emails, tier2 = urls,
                tier3 = phoneNumbers,
                visibility = face, shareAbility = back
            )
        )) {
            is e.j.a.d.c -> {
                cardMapper.toCard(result.a.data)
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Calls deleteCard for pk. The body map carries receiving_card only when receivingCard is
     * non-null.
     */
    override suspend fun removeCardFromGroup(
        token: String,
        pk: Int,
        receivingCard: Int?
    ): Boolean =
        when (val response = api.deleteCard(
            "Token $token",
            pk,
            HashMap<String, Int>().apply {
                // For example, receivingCard 12 gives {"receiving_card": 12}, while null sends an
                // empty map.
                receivingCard?.let {
                    put("receiving_card", it)
                }
            }
        )
        ) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(response.a?.message)
            is e.j.a.d.a -> throw NetworkError(response.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * These writes are the source of getMyCardId ("DEFAULT_CARD") and getNumberOfTier
     * ("DEFAULT_TIER"). Both values are stored as Int, which matches the Int branch those readers
     * take.
     */
    override fun moveCard(cardId: Int, organizationId: Int) {
        preferences.put("DEFAULT_CARD", cardId)
        preferences.put("DEFAULT_TIER", organizationId)
    }

    /**
     * Sends ShareCardRequest(cardId, cardIds) through shareCard; the Boolean is true whenever the
     * call returns.
     */
    override suspend fun removeCards(
        token: String,
        cardId: Int,
        cardIds: List<Int>
    ): Boolean =
        when (val result = api.shareCard("Token $token",
            ShareCardRequest(cardId, cardIds))) {
            is e.j.a.d.c -> true
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Sends only fields to updateIdentityCard. cardNum is non-null here, so fields is always a
     * list, empty when cardNum is empty.
     */
    override suspend fun updateCardFields(ownerToken: String, cardNum: List<CardField>): Card =
        when (val result = api.updateIdentityCard(
            "Token $ownerToken",
            CreateCardRequest(
                fields = cardNum.map {
                    cardFiledMapper.toFieldSchema(it)
                }.toMutableList())
        )) {
            is e.j.a.d.c -> {
                cardMapper.toCard(result.a.data)
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }

    /**
     * Removes every cached row for userId; loadMyCards for that user then decodes nothing.
     */
    override suspend fun clearCard(userId: Int) {
        room.cardDao().deleteByUserId(userId)
    }

    /**
     * Removes a single cached row by card id; observers of observeCard(id) then receive null.
     */
    override suspend fun deleteSavedCard(id: Int) {
        room.cardDao().deleteById(id)
    }

    /**
     * card.id!! throws for a card that has no id yet. A null userId is stored as -1, and the whole
     * Card is serialized to JSON with a new Gson.
     */
    override suspend fun saveCard(card: Card) {
        room.cardDao().insert(SavedCard(card.id!!, card.userId ?: -1, Gson().toJson(card)))
    }

    /**
     * Calls fetchShareSuggestions with "Token $cardId" as its token argument and maps each item
     * through eventMessageMapper, the same way getCardEvents does.
     */
    override suspend fun getCardHistory(cardId: String): List<EventMessage> =
        when (val result = api.fetchShareSuggestions("Token $cardId")) {
            is e.j.a.d.c -> {
                result.a.data.map {
                    eventMessageMapper.toEventMessage(it)
                }
            }
            is e.j.a.d.b -> throw ServerError(result.a?.message)
            is e.j.a.d.a -> throw NetworkError(result.a.message)
            is e.j.a.d.d -> throw UnknownError()
        }
}
