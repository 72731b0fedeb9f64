/*
 * Declares storage calls for SavedContact. The methods that take a Continuation are Kotlin suspend
 * functions as seen from Java, while the three SupportSQLiteQuery methods return their result
 * directly.
 */
package app.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedContact;

import androidx.paging.PagingSource;
import androidx.sqlite.db.SupportSQLiteQuery;

public interface SavedContactDao {

    Object getById(int id, Continuation<? super List<SavedContact>> d);

    PagingSource<Integer, SavedContact> pagingSource(SupportSQLiteQuery query);

    /**
     * Returns the finished list itself, so the caller waits for the whole query to run.
     */
    List<SavedContact> queryToList(SupportSQLiteQuery query);

    PagingSource<Integer, SavedContact> pagingSourceAlt(SupportSQLiteQuery query);

    Object deleteAll(Continuation<? super Unit> d);

    Object insertAll(List<SavedContact> contacts, Continuation<? super Unit> d);
}
