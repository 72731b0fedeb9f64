package app.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedContact;

import w.y.j1;

/**
 * Each method that takes a Continuation suspends. The paging and list methods run a caller-built
 * query and return directly.
 */
public interface SavedContactDao {

    Object getById(int id, Continuation<? super List<SavedContact>> d);

    j1<Integer, SavedContact> pagingSource(w.d0.a.e_2 query);

    List<SavedContact> queryToList(w.d0.a.e_2 query);

    j1<Integer, SavedContact> pagingSourceAlt(w.d0.a.e_2 query);

    Object deleteAll(Continuation<? super Unit> d);

    Object insertAll(List<SavedContact> contacts, Continuation<? super Unit> d);
}
