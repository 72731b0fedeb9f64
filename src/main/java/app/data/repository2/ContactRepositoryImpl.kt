/*
 * Serves saved contacts from the local Room database and from the contacts endpoint. Each list
 * method builds a raw SQL query over SavedContacts and wraps a DAO paging source in a Pager flow
 * with one shared paging config, so rows load a page at a time. fetchAllContacts is the only
 * network call; it turns the API result variants into a list or an exception. The remaining
 * methods call the contact DAO directly.
 */
package app.data.repository2

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.sqlite.db.SimpleSQLiteQuery
import app.data.remote.auth.ApiService

import e.j.a.d
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.data.local.room.ShakeRoomDatabase
import net.zalrenor.app.data.models.ErrorResponse
import net.zalrenor.app.data.models.post.FetchContactsResponse
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.SavedContact
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError

class ContactRepositoryImpl (
    private val database: ShakeRoomDatabase,
    private val api: ApiService
) : ContactRepository {

    /**
     * Loads 30 rows per page and fetches the next page when 3 items from the end; without
     * placeholders the list holds only loaded rows.
     */
    private val pagedListConfig = PagingConfig(pageSize = 30,prefetchDistance = 3,enablePlaceholders = false)

    /**
     * Each non-empty argument adds one condition, and all of them must match. Results sort by name
     * descending, unlike the other lists here.
     */
    override fun observeContactSearch(
        name: String,
        company: String,
        address: String,
        jobTitle: String,
        phone: String,
        email: String,
        belongTo: Int): Flow<PagingData<SavedContact>> {
        var query = ""
        val filters = arrayListOf<String>()
        // Values bound to the "?" placeholders of the filters, in the same order
        val args = arrayListOf<Any>()
        // Each value is wrapped in % so it matches anywhere in the column, e.g. "ann" becomes
        // "%ann%".
        if(name.isNotEmpty()) { filters.add("name LIKE ?"); args.add("%$name%") }
        if(company.isNotEmpty()) { filters.add("company LIKE ?"); args.add("%$company%") }
        if(address.isNotEmpty()) { filters.add("address LIKE ?"); args.add("%$address%") }
        if(jobTitle.isNotEmpty()) { filters.add("jobTitle LIKE ?"); args.add("%$jobTitle%") }
        if(phone.isNotEmpty()) { filters.add("mobile LIKE ?"); args.add("%$phone%") }
        if(email.isNotEmpty()) { filters.add("email LIKE ?"); args.add("%$email%") }
        // belongTo adds no entry to args, which keeps args aligned with the ? placeholders; 0
        // means no group filter.
        if(belongTo != 0) filters.add("belongTo LIKE '%$belongTo%'")

        // Filters are joined with AND and dropLast(5) strips the trailing " AND ", e.g. "WHERE
        // name LIKE ? AND email LIKE ?". With no filters there is no WHERE and every row is
        // returned.
        if (filters.isNotEmpty()) {
            var filterString = "WHERE "
            filters.forEach {
                filterString = filterString.plus("$it AND ")
            }
            query = filterString.dropLast(5)
        }
        Log.e("xxx","SELECT * FROM SavedContacts $query ORDER BY name DESC")
        // For name "ann" and belongTo 4 the text is "SELECT * FROM SavedContacts WHERE name LIKE ?
        // AND belongTo LIKE '%4%' ORDER BY name DESC" with args ["%ann%"].
        val simpleSQLiteQuery = SimpleSQLiteQuery("SELECT * FROM SavedContacts $query ORDER BY name DESC", args.toTypedArray())

        // The factory runs again on every invalidation and reuses the same built query.
        return Pager(
            pagingSourceFactory = { database.contactDao().pagingSource(simpleSQLiteQuery) },
            config = pagedListConfig
        ).flow
    }

    /**
     * userId is written into the SQL text, so no arguments are bound.
     */
    override fun observeContact(userId: Int): Flow<PagingData<SavedContact>> {
        // Lists contacts linked to some user other than userId, sorted by name.
        val sampleQuery = SimpleSQLiteQuery("SELECT * FROM SavedContacts WHERE user IS NOT NULL AND user != $userId ORDER BY name ASC")

        return Pager(
            pagingSourceFactory = { database.contactDao().pagingSourceAlt(sampleQuery) },
            config = pagedListConfig
        ).flow
    }

    /**
     * Every contact from A to Z, with no filter.
     */
    override fun observeContacts(): Flow<PagingData<SavedContact>> {
        val sampleQuery = SimpleSQLiteQuery("SELECT * FROM SavedContacts ORDER BY name ASC")

        return Pager(
            pagingSourceFactory = { database.contactDao().pagingSourceAlt(sampleQuery) },
            config = pagedListConfig
        ).flow
    }

    /**
     * The group id is matched as text inside belongTo; for example, groupId 7 gives belongTo LIKE
     * '%7%'.
     */
    override fun observeContactsByGroup(groupId: Int): Flow<PagingData<SavedContact>> {
        val query = SimpleSQLiteQuery("SELECT * FROM SavedContacts WHERE belongTo LIKE '%$groupId%' ORDER BY name ASC")
        return Pager(
            pagingSourceFactory = { database.contactDao().pagingSourceAlt(query) },
            config = pagedListConfig
        ).flow
    }

    /**
     * Only the d.c branch yields contacts; every other branch throws, so callers get a list or an
     * exception.
     */
    override suspend fun fetchAllContacts(token: String): List<SavedContact> {
        // The header carries "Token " followed by the token, and the result is one of four
        // variants.
        return when (val apiResponse = api.fetchContacts("Token $token")) {
            is d.c -> {
                // The success payload is cast to FetchContactsResponse; any other type throws
                // ClassCastException here.
                val response = apiResponse.a as FetchContactsResponse
                response.data
            }
            is d.b -> {
                // A missing error body still throws ServerError, with a null message.
                val error = apiResponse.a as ErrorResponse?
                throw ServerError(error?.message)
            }
            is d.a -> {
                // The message of the value carried by d.a becomes the NetworkError's message.
                throw NetworkError(apiResponse.a.message)
            }
            is d.d -> {
                throw UnknownError()
            }
        }
    }

    /**
     * Removes every saved contact row through the DAO.
     */
    override suspend fun clearContacts() {
        database.contactDao().deleteAll()
    }

    /**
     * page is handed to getById unchanged; no offset is computed here.
     */
    override suspend fun getContactsPage(page: Int): List<SavedContact> {
        return database.contactDao().getById(page)
    }

    /**
     * This is not a suspend function: the list is returned directly, so the query runs on the
     * caller's thread.
     */
    override fun getContactsNow(phoneNumber: String): List<SavedContact> {
        val query = "SELECT * FROM SavedContacts WHERE mobile like ?"
        // Matches any contact whose mobile contains the given text.
        val sampleQuery = SimpleSQLiteQuery(query, arrayOf<Any>("%$phoneNumber%"))

        return database.contactDao().queryToList(sampleQuery)
    }

    override suspend fun saveContacts(contacts: List<SavedContact>) {
        database.contactDao().insertAll(contacts)
    }
}
