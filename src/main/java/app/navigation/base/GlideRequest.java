/*
 * Request builder typed by the class its result is transcoded into; GlideRequests.l creates one
 * for each load. Most overrides forward to the superclass and cast the result back to
 * GlideRequest. The model setters P, R and S, and the listener method H, write inherited fields
 * directly: L receives the model, O is set true and M gathers listeners. circleCropCached and
 * noDiskCache chain preset calls on this same builder and return it.
 */
package app.navigation.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import e.e.a.h;
import e.e.a.i;
import e.e.a.m.n;
import e.e.a.m.s;
import e.e.a.m.w.c.m;

import java.io.File;
import java.util.ArrayList;

/**
 * The request builder sub class whose builder methods return this type.
 *
 * @param <TranscodeType> The type of resource that will be decoded by this request.
 */
public class GlideRequest<TranscodeType> extends h<TranscodeType> implements Cloneable {

  @Override
  public e.e.a.q.a A(boolean flag) {
    return (GlideRequest) super.A(flag);
  }

  @Override
  public e.e.a.q.a B(s transformation) {
    // Like GlideOptions.B, this goes through C with true rather than super.B.
    return (GlideRequest) C(transformation, true);
  }

  @Override
  public e.e.a.q.a G(boolean flag) {
    return (GlideRequest) super.G(flag);
  }

  // Adds a request listener, creating the list on first use
  @Override
  public h H(e.e.a.q.d listener) {
    // A null listener is ignored and the builder is returned unchanged; a listener added twice is
    // appended twice, because M is a plain list.
    if (listener != null) {
      // M stays null until the first non-null listener arrives, so any code that reads it must
      // allow for null.
      if (M == null) {
        M = new ArrayList<>();
      }
      M.add(listener);
    }
    return this;
  }

  @Override
  public h I_2(e.e.a.q.a options) {
    return (GlideRequest) super.I_2(options);
  }

  // Sets the model to load and marks it as set
  @Override
  public h P(File file) {
    // Does not call super: only L and O change. R and S below do the same for Object and String
    // models.
    L = file;
    O = true;
    return this;
  }

  @Override
  public h Q(Integer integer) {
    // Unlike the other model setters, Integer models go through the superclass.
    return (GlideRequest) super.Q(integer);
  }

  @Override
  public h R(Object model) {
    L = model;
    O = true;
    return this;
  }

  @Override
  public h S(String path) {
    L = path;
    O = true;
    return this;
  }

  // Circle crop, cached with DiskCacheStrategy.ALL
  public GlideRequest<TranscodeType> circleCropCached() {
    // Chains e() and then h with a preset strategy. The final cast holds because both e and h are
    // overridden here to return a GlideRequest.
    e.e.a.q.a options = this.e()
        .h(e.e.a.m.u.k.a_4);

    return (GlideRequest) options;
  }

  // DiskCacheStrategy.NONE
  public GlideRequest<TranscodeType> noDiskCache() {
    // Uses this class's h override with a different preset from the one circleCropCached passes.
    e.e.a.q.a requestOptions = this.h(e.e.a.m.u.k.b);

    return (GlideRequest) requestOptions;
  }

  @Override
  public e.e.a.q.a b(e.e.a.q.a options) {
    // b is routed to super.I_2, not super.b, so b and I_2 end up running the same superclass code.
    return (GlideRequest) super.I_2(options);
  }

  @Override
  public e.e.a.q.a e() {
    return (GlideRequest) super.e();
  }

  @Override
  public e.e.a.q.a g(Class resourceClass) {
    return (GlideRequest) super.g(resourceClass);
  }

  @Override
  public e.e.a.q.a h(e.e.a.m.u.k strategy) {
    return (GlideRequest) super.h(strategy);
  }

  @Override
  public e.e.a.q.a i(m downsampleStrategy) {
    return (GlideRequest) super.i(downsampleStrategy);
  }

  @Override
  public e.e.a.q.a j() {
    return (GlideRequest) super.j();
  }

  @Override
  public e.e.a.q.a m() {
    return (GlideRequest) super.m();
  }

  @Override
  public e.e.a.q.a n() {
    return (GlideRequest) super.n();
  }

  @Override
  public e.e.a.q.a o() {
    return (GlideRequest) super.o();
  }

  @Override
  public e.e.a.q.a q(int width, int height) {
    return (GlideRequest) super.q(width, height);
  }

  @Override
  public e.e.a.q.a u(Drawable drawable) {
    return (GlideRequest) super.u(drawable);
  }

  @Override
  public e.e.a.q.a v(e.e.a.f_2 priority) {
    return (GlideRequest) super.v(priority);
  }

  @Override
  public e.e.a.q.a x(n option, Object value) {
    return (GlideRequest) super.x(option, value);
  }

  @Override
  public e.e.a.q.a z(e.e.a.m.m key) {
    return (GlideRequest) super.z(key);
  }

  /**
   * GlideRequests.l calls this constructor, passing its own g and h fields and itself as the
   * manager.
   */
  public GlideRequest(e.e.a.c glide,
      i requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest) super.clone();
  }

  @Override
  public GlideRequest<TranscodeType> s(int resourceId) {
    // Apart from clone, this is the only override that narrows its return type to
    // GlideRequest<TranscodeType>.
    return (GlideRequest) super.s(resourceId);
  }

  @Override
  public e.e.a.q.a f_5() {
    // Returns clone(), which casts super.clone(), so copying here never reaches the superclass
    // f_5.
    return clone();
  }
}
