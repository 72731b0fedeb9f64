package app.data;

import static app.data.StandInBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.repository.NoteRepository;
import app.data.repository.note.NoteManagerImpl;
import app.mapper.ContactDataMapper;
import app.mapper.NoteMapper;
import app.mapper.UserAwareMapper;
import app.usecase.note.UpdateNotesUseCase;
import app.usecase.note.UploadNotesUseCase;

import e.j.a.d;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.zalrenor.app.data.models.NoteSchema;
import net.zalrenor.app.data.models.post.FetchNotesResponse;
import net.zalrenor.app.domain.models.SavedNote;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notes written on the phone (job D4/D5) reach the server through NoteManagerImpl: created, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class NoteSyncTest {

    private StandInBackend backend;
    private NoteManagerImpl notes;
    private String token;
    private int card;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend();
        NoteRepository repository = new NoteRepository(backend.session, backend.api, backend.room,
                new NoteMapper(new ContactDataMapper()), new UserAwareMapper(backend.session));
        notes = new NoteManagerImpl(repository, new UpdateNotesUseCase(repository, backend.session),
                new UploadNotesUseCase(repository, backend.session));
        token = backend.signedIn("notes@example.org");
        card = backend.personalCard(token);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<NoteSchema> serverNotes() throws Exception {
        // Reads the notes straight from the API, so the checks see the server's copy rather than
        // the local database.
        d.c<?, ?> result = (d.c<?, ?>) await(c -> backend.api.fetchCardNotes("Token " + token, card, (Continuation) c));
        return ((FetchNotesResponse) result.getA()).getData();
    }

    private SavedNote local(int localId) throws Exception {
        return (SavedNote) await(c -> backend.room.noteDao().getById(localId, (Continuation) c));
    }

    @Test
    public void createdEditedAndDeletedNotesSyncWithTheServer() throws Exception {
        // The note starts as LOCAL__SAVED with local id 7 as its last argument, which is how the
        // later lookups find it.
        await(c -> notes.saveNote(new SavedNote(0, card, card, "Call back on Monday",
                SavedItemStatus.LOCAL__SAVED.getStatus(), 0.0, 0.0, 7), (Continuation) c));
        assertEquals("Call back on Monday", serverNotes().get(0).getContent());
        SavedNote synced = local(7);
        assertEquals(SavedItemStatus.ONLINE__SYNCED.getStatus(), synced.getStatus());
        // After the save, the local row must be marked ONLINE__SYNCED and carry the server's note
        // id as its remoteId.
        assertEquals(serverNotes().get(0).getId(), synced.getRemoteId());

        synced.setContent("Call back on Tuesday");
        await(c -> notes.updateNote(synced, (Continuation) c));
        assertEquals("Call back on Tuesday", serverNotes().get(0).getContent());

        // Reloads the row before deleting, so the delete works on the state stored after the
        // update.
        SavedNote edited = local(7);
        await(c -> notes.deleteNote(edited, (Continuation) c));
        assertTrue(serverNotes().isEmpty());
        // Deletion removes the local row entirely, so getById yields null.
        assertEquals(null, local(7));
    }
}
