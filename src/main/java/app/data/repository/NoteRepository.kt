/*
 * Keeps notes in two places: the remote API, reached with the signed-in user's token, and the
 * local Room note table. The upload, update and fetch calls each turn the response into an
 * ApiResult. On success they map the payload into Note objects with noteMapper; any other result
 * is thrown as ServerError, NetworkError or UnknownError, so callers get either data or an
 * exception. The local writes saveNotes and saveNote do nothing unless the session reports a
 * current user. Local reads select rows by their sync status.
 */
package app.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import net.zalrenor.app.data.models.ApiResult
import net.zalrenor.app.data.models.toApiResult
import app.data.remote.auth.ApiService
import e.j.a.d
import app.data.repository2.NoteRepository as INoteRepository
import app.data.repository2.UserSession
import app.mapper.NoteMapper
import app.mapper.UserAwareMapper
import kotlinx.coroutines.flow.Flow
import net.zalrenor.app.data.local.room.ShakeRoomDatabase
import net.zalrenor.app.data.models.ErrorResponse
import net.zalrenor.app.data.models.post.NoteRequest
import net.zalrenor.app.domain.models.NetworkError
import net.zalrenor.app.domain.models.Note
import net.zalrenor.app.domain.models.SavedNote
import net.zalrenor.app.domain.models.ServerError
import net.zalrenor.app.domain.models.UnknownError
import net.zalrenor.app.domain.models.enums.SavedItemStatus

class NoteRepository(
    val userRepository: UserSession,
    val api: ApiService,
    val room: ShakeRoomDatabase,
    val noteMapper: NoteMapper,
    val savedNoteMapper: UserAwareMapper,
): INoteRepository {

    /**
     * Loads 30 rows per page and fetches the next page once the list is within 3 items of its end;
     * with placeholders off, the list holds only rows already loaded.
     */
    val pagingConfig = PagingConfig(
        pageSize = 30,
        prefetchDistance = 3,
        enablePlaceholders = false
    )

    override suspend fun saveNotes(list: List<Note>) {
        // Each Note becomes a SavedNote that takes its two card ids from the note's contact and
        // keeps localId, so it can be matched with the row saved before upload.
        val dataList = list.map { SavedNote(it.id,it.contact.onCard,it.contact.ownerCard,it.content,it.status,it.created,it.updated,it.localId) }

        // Notes are only stored locally while a user is signed in
        userRepository.getCurrentUser()?.let {
            room.noteDao().updateAll(dataList)
        }
    }

    override suspend fun uploadNote(token: String,list: List<SavedNote>): List<Note> {
        // The whole list goes out in one createNotes request, and each entry carries its localId.
        val requestModel = list.map { NoteRequest(it.belongToCard, it.onCard, it.content, it.localId) }

        // The token is sent with a "Token " prefix. On success, each item the server returns is
        // mapped to a Note in the order the server lists them.
        return when(val response = api.createNotes("Token $token",requestModel).toApiResult()){
            is ApiResult.Success -> {
                response.data.data.map {
                    noteMapper.toNote(it)
                }
            }
            is ApiResult.ApiError -> throw ServerError(response.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(response.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun updateNote(token: String,noteId: Int, content: String): Note {
        // Only content is set here; the other NoteRequest fields keep their defaults.
        val requestModel = NoteRequest(content = content)
        return when(val response = api.updateNote("Token $token",noteId, requestModel).toApiResult()){
            is ApiResult.Success -> noteMapper.toNote(response.data.data)
            is ApiResult.ApiError -> throw ServerError(response.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(response.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    override suspend fun fetchAllNotesOfAContact(cardId: Int, token: String): List<Note> {
        return when(val response = api.fetchCardNotes("Token $token",cardId).toApiResult()){
            is ApiResult.Success -> response.data.data.map {
                noteMapper.toNote(it)
            }
            is ApiResult.ApiError -> throw ServerError(response.error?.message)
            is ApiResult.NetworkFailure -> throw NetworkError(response.throwable.message)
            is ApiResult.ApiUnknownError -> throw UnknownError()
        }
    }

    /**
     * The factory builds a new paging source each time paging invalidates. Room can then supply
     * fresh data after the note table changes.
     */
    override fun observeNote(id: Int): Flow<PagingData<SavedNote>> {
        return Pager(
            config = pagingConfig,
            pagingSourceFactory = { room.noteDao().pagingSource(id) }
        ).flow
    }

    override suspend fun getNote(id: Int): SavedNote? {
        return room.noteDao().getById(id)
    }

    override suspend fun deleteNotes(list: List<SavedNote>){
        room.noteDao().deleteAll(list)
    }

    override suspend fun deleteNote(id: Int) {
        return room.noteDao().deleteById(id)
    }

    override suspend fun saveNote(note: SavedNote) {
        // With no signed-in user the note is dropped silently, just as in saveNotes.
        userRepository.getCurrentUser()?.let {
            room.noteDao().update(note)
        }
    }

    override suspend fun deleteNoteOnServer(id: Int): d<Any, ErrorResponse> {
        // The token is read from the current session rather than passed in, unlike the other API
        // calls.
        return api.deleteNote("Token ${userRepository.getCurrentUser()?.token}",id)
    }

    override suspend fun getDeletedNotes(): List<SavedNote> {
        // Returns the rows marked ONLINE__DELETED_LOCAL.
        return room.noteDao().getAllByStatus(SavedItemStatus.ONLINE__DELETED_LOCAL.status)
    }

    override suspend fun getPendingNotes(): List<SavedNote> {
        // Returns the rows marked ONLINE__EDITED_LOCAL.
        return room.noteDao().getAllByStatus(SavedItemStatus.ONLINE__EDITED_LOCAL.status)
    }

    override suspend fun getUnsyncedNotes(): List<SavedNote> {
        // Returns the rows marked LOCAL__SAVED.
        return room.noteDao().getAllByStatus(SavedItemStatus.LOCAL__SAVED.status)
    }

    override suspend fun getNotesByOwner(id: Int): List<SavedNote> {
        // Returns only the rows for this card id whose status is ONLINE__SYNCED; rows in any other
        // status are left out.
        return room.noteDao().getByCardAndStatus(id, SavedItemStatus.ONLINE__SYNCED.status)
    }
}
