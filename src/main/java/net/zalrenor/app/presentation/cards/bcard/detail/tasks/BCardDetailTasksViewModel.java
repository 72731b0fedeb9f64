/*
 * Tracks which task timeframe, past or future, is shown and launches a coroutine in viewModelScope
 * to load the tasks for that timeframe. toggleTab flips currentTab, publishes the new value on
 * tabState and then calls loadTasks. Coroutines in viewModelScope are cancelled when the view
 * model is cleared. Each loader object is given this view model.
 */
package net.zalrenor.app.presentation.cards.bcard.detail.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.base.BaseViewModel;
import app.data.repository.task.TaskManager;
import app.cards.bcard.tasks.LoadFutureTasksContinuation;
import app.cards.bcard.tasks.LoadPastTasksContinuation;
import app.cards.bcard.tasks.TaskTimeframe;

import net.zalrenor.app.domain.models.SavedTask;

public final class BCardDetailTasksViewModel extends BaseViewModel {
   public final MutableLiveData<Boolean> loading;
   public final LiveData<Boolean> loadingData;
   public LiveData<Flow<PagingData<SavedTask>>> tasksPagedData;
   public MutableLiveData<TaskTimeframe> tabState;
   public final TaskManager taskManager;
   public TaskTimeframe currentTab;
   public Integer selectedTaskId;
   public MutableLiveData<Flow<PagingData<SavedTask>>> tasksPaged;
   public LiveData<TaskTimeframe> tabStateData;

   public BCardDetailTasksViewModel(TaskManager taskManager, SavedStateHandle savedStateHandle) {
      Intrinsics.checkNotNullParameter(taskManager, "taskManager");
      Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      this.taskManager = taskManager;
      this.loading = new MutableLiveData();
      this.loadingData = (LiveData)this.loading;
      this.tasksPaged = new MutableLiveData();
      this.tasksPagedData = (LiveData)this.tasksPaged;
      this.tabState = new MutableLiveData();
      this.tabStateData = (LiveData)this.tabState;
      // Starts on PAST, so a first loadTasks call with no toggle loads past tasks.
      this.currentTab = TaskTimeframe.PAST;
   }

   public final void loadTasks() {
      // Any value other than PAST, including null if the public field is set to null, takes the
      // future branch.
      if (this.currentTab == TaskTimeframe.PAST) {
         // Each call launches a new job right away and does not cancel jobs that are already
         // running, so quick toggles can leave more than one load in progress.
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new LoadPastTasksContinuation(this, null)));
      } else {
         BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new LoadFutureTasksContinuation(this, null)));
      }

   }

   // Switches between the past and future task lists and reloads them
   public final void toggleTab() {
      // Worked cases: PAST becomes FUTURE, FUTURE becomes PAST, and null becomes FUTURE, because
      // only an exact match with FUTURE switches to PAST.
      TaskTimeframe next = TaskTimeframe.FUTURE;
      if (this.currentTab == next) {
         next = TaskTimeframe.PAST;
      }

      // postValue reaches observers later on the main thread.
      this.tabState.postValue(next);
      // currentTab is set before loadTasks, so the load reads the new timeframe; reversing these
      // steps would reload the old tab.
      this.currentTab = next;
      this.loadTasks();
   }
}
