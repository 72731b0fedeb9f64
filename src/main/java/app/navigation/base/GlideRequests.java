/*
 * Request manager whose l method builds GlideRequest objects, and m uses l directly. n, p and q,
 * and the load helpers, cast the result of super.n(), so they would throw unless that call yields
 * a GlideRequest. t converts any options that are not already GlideOptions before passing them up.
 */
package app.navigation.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.e.a.h;
import e.e.a.i;
import e.e.a.n.m;

/**
 * The request manager sub class that creates {@link GlideRequest} builders.
 */
public class GlideRequests extends i {

  @Override
  public h l(Class resourceClass) {
    return new GlideRequest<>(g, this, resourceClass, h);
  }

  @Override
  public h m() {
    return (GlideRequest) l(Bitmap.class).I_2(i.r);
  }

  @Override
  public h n() {
    return (GlideRequest) super.n();
  }

  @Override
  public h p(Integer integer) {
    return (GlideRequest) n().Q(integer);
  }

  @Override
  public h q(String path) {
    // S stores the path and returns the same builder, so ignoring its result is harmless here.
    h request = n();
    request.S(path);
    return (GlideRequest) request;
  }

  public GlideRequest<Drawable> loadModel(Object model) {
    h request = n();
    request.R(model);
    return (GlideRequest) request;
  }

  /**
   * Does the same as q but is typed GlideRequest<Drawable>; loadModel does likewise through R for
   * any model object.
   */
  public GlideRequest<Drawable> loadPath(String path) {
    h request = n();
    request.S(path);
    return (GlideRequest) request;
  }

  public GlideRequests(e.e.a.c glide, e.e.a.n.h lifecycle,
      m treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @Override
  public void t(e.e.a.q.e_2 options) {
    // GlideOptions pass through unchanged; any other options are applied onto a new GlideOptions
    // through applyOptions first.
    super.t(
        !(options instanceof GlideOptions) ? new GlideOptions().applyOptions(options) : options);
  }
}
