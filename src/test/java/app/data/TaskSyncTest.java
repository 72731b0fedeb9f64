package app.data;

import static app.data.StandInBackend.await;
import static app.data.StandInBackend.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.data.repository2.TaskRepositoryImpl;
import app.domain.usecase.UseCaseResult;
import app.domain.usecase.task.UpdateTasksUseCase;
import app.domain.usecase.task.UploadTasksUseCase;
import app.mapper.ContactDataMapper;
import app.mapper.SavedTaskMapper;
import app.mapper.TaskMapper;

import e.j.a.d;

import java.util.List;

import kotlin.coroutines.Continuation;

import net.zalrenor.app.data.models.TaskSchema;
import net.zalrenor.app.data.models.post.FetchTasksResponse;
import net.zalrenor.app.domain.models.SavedTask;
import net.zalrenor.app.domain.models.Task;
import net.zalrenor.app.domain.models.enums.SavedItemStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tasks written on the phone (jobs D6/D7) reach the server through TaskRepository and the task use cases. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class TaskSyncTest {

    private StandInBackend backend;
    private TaskRepositoryImpl tasks;
    private String token;
    private int card;

    @Before
    public void setUp() throws Exception {
        backend = new StandInBackend();
        tasks = new TaskRepositoryImpl(backend.session, backend.api, backend.room, new TaskMapper(new ContactDataMapper()),
                new SavedTaskMapper(backend.session));
        token = backend.signedIn("tasks@example.org");
        card = backend.personalCard(token);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private List<TaskSchema> serverTasks() throws Exception {
        // await hands the suspending API call a continuation so Java can block on it; the token is
        // sent with the "Token " prefix.
        d.c<?, ?> result = (d.c<?, ?>) await(c -> backend.api.fetchCardTasks("Token " + token, card, (Continuation) c));
        return ((FetchTasksResponse) result.getA()).getData();
    }

    @Test
    public void createdEditedAndDeletedTasksSyncWithTheServer() throws Exception {
        // The same card is passed for both card fields, the start is 1.9e9 seconds, and the 5 is
        // the id getTask(5) later looks up.
        SavedTask written = new SavedTask(0, card, card, "Send the offer", 1.9e9, 0.0,
                SavedItemStatus.LOCAL__SAVED.getStatus(), 0.0, 0.0, 5, 0.0, false);
        await(c -> tasks.saveTask(written, (Continuation) c));
        List<SavedTask> unsynced = (List<SavedTask>) await(c -> tasks.getSavedTasks((Continuation) c));

        // The upload gets exactly the unsynced list read just before; a null error means it
        // succeeded.
        UseCaseResult<?> uploaded = run(new UploadTasksUseCase(tasks, backend.session), new UploadTasksUseCase.Params(unsynced));
        assertNull(uploaded.error);
        // Only this task exists on the server, so index 0 is the uploaded one.
        int remoteId = serverTasks().get(0).getId();
        Task local = (Task) await(c -> tasks.getTask(5, (Continuation) c));
        assertEquals(remoteId, local.getId());
        // The server's copy ends when it starts; the saved copy keeps that end time.
        assertEquals(1.9e9, local.getEnd(), 0.0);
        // An empty unsynced list shows the local copy was replaced by the server's.
        assertTrue(((List<?>) await(c -> tasks.getSavedTasks((Continuation) c))).isEmpty());

        assertNull(run(new UpdateTasksUseCase(tasks, backend.session),
                new UpdateTasksUseCase.Params(remoteId, "Send the signed offer", 1.9e9)).error);
        assertEquals("Send the signed offer", serverTasks().get(0).getContent());

        // Only the result's type is checked here; the empty server list that follows proves the
        // deletion.
        assertTrue(await(c -> tasks.deleteRemoteTask(remoteId, (Continuation) c)) instanceof d.c);
        assertTrue(serverTasks().isEmpty());
    }
}
