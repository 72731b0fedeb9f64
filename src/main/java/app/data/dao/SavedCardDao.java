/*
 * Declares storage calls for SavedCard. Each method that takes a Continuation is a Kotlin suspend
 * function as seen from Java, and its Object return carries either the result or the suspension
 * marker.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.zalrenor.app.domain.models.SavedCard;

public interface SavedCardDao {

    /**
     * This is the only call here without a Continuation; it returns a LiveData instead.
     */
    LiveData<SavedCard> observeById(int id);

    Object getAllByUserId(int userId, Continuation<? super List<SavedCard>> d);

    Object deleteByUserId(int userId, Continuation<? super Unit> d);

    Object getByIds(List<Integer> ids, Continuation<? super List<SavedCard>> d);

    Object deleteById(int id, Continuation<? super Unit> d);

    Object insertAll(List<SavedCard> cards, Continuation<? super Unit> d);

    Object insert(SavedCard card, Continuation<? super Unit> d);

}
