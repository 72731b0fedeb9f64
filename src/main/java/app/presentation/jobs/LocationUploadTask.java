/*
 * Carries one location to MainViewModel.uploadLocation as a coroutine body written against the raw
 * Function2 form. The launcher calls invoke with the coroutine's continuation. Whatever
 * uploadLocation returns, its result or the suspension marker, goes back unchanged.
 */
package app.presentation.jobs;

import android.location.Location;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import net.zalrenor.app.presentation.MainViewModel;

/**
 * The coroutine body LocationUpdateCallback launches in the view model's scope for one location
 * update: uploads the location and loads the tasks due near it (MainViewModel.uploadLocation).
 */
public final class LocationUploadTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

  public final MainViewModel viewModel;
  public final Location location;

  public LocationUploadTask(MainViewModel viewModel, Location location, Continuation<? super Unit> completion) {
    this.viewModel = viewModel;
    this.location = location;
  }

  @Override
  public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
    // The scope is not read. The continuation passed here, not the one given to the constructor,
    // is the one that uploadLocation resumes.
    return viewModel.uploadLocation(location, continuation);
  }
}
