/*
 * androidx.databinding.ViewDataBinding (databinding-runtime, not served), with the members R8
 * shortened as the bindings and fragments call them: field f = mRoot (getRoot()); d() =
 * executeBindings(), f() = hasPendingBindings(), k(...) = onFieldChange(...) (overridden by the
 * bindings under either name); n() = requestRebind(); b(id) = notifyPropertyChanged(id);
 * p(id, liveData) = updateLiveDataRegistration(...); o(owner) = setLifecycleOwner(owner);
 * static g(...) = inflateInternal(...); static j(component, root, count, viewsWithIds) = mapBindings.
 *
 * Views are found by tag and id: the layout's root carries the tag "layout/<name>_0" (slot 0),
 * a bound view the tag "binding_<N>" (slot N), and any other view the binding keeps is found by its
 * id through the binding's sViewsWithIds (id -> slot).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /**
     * Root view -> the binding made for it (what the tag R.id.dataBinding holds). Both are held
     * weakly: the view keeps its binding through that tag and its listeners.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> BINDINGS = new WeakHashMap<>();

    /** mRoot: the root view of the bound layout. */
    public final View f;

    private final DataBindingComponent bindingComponent;
    private LiveDataListener[] localFieldObservers;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // The library first waits, on API 19 and above, until the root is attached to a
            // window; this stub runs the pass at once, even on a detached root.
            executePendingBindings();
        }
    };
    private final List<OnPropertyChangedCallback> propertyCallbacks = new ArrayList<>();
    private boolean pendingRebind;
    private boolean isExecutingPendingBindings;
    private boolean inLiveDataRegisterObserver;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver onStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = checkAndCastToBindingComponent(bindingComponent);
        // Only LiveData fields are observed in this stub; the library also registers Observable,
        // ObservableList and ObservableMap fields through updateRegistration.
        this.localFieldObservers = new LiveDataListener[localFieldCount];
        this.f = root;
        if (root != null) {
            synchronized (BINDINGS) {
                // The library keeps the binding in the root's R.id.dataBinding tag, which the
                // generated binding sets through setRootTag; this stub records it in the weak map
                // here instead.
                BINDINGS.put(root, new WeakReference<>(this));
            }
        }
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return f;
    }

    /** The binding whose root is the given view, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (BINDINGS) {
            WeakReference<ViewDataBinding> binding = BINDINGS.get(view);
            return binding == null ? null : binding.get();
        }
    }

    // ----- hooks the generated bindings override (under the real or the shortened name) -----

    /** executeBindings(): pushes the dirty values into the views; hands on to d(). */
    protected void executeBindings() {
        d();
    }

    /** d() = executeBindings(), for the bindings that override the shortened name. */
    public void d() {
        throw new IllegalStateException(getClass().getName() + " overrides neither executeBindings() nor d()");
    }

    /** hasPendingBindings(): whether a value changed since the last pass; hands on to f(). */
    public boolean hasPendingBindings() {
        return f();
    }

    /** f() = hasPendingBindings(), for the bindings that override the shortened name. */
    public boolean f() {
        throw new IllegalStateException(getClass().getName() + " overrides neither hasPendingBindings() nor f()");
    }

    /** onFieldChange(...): an observed field changed; true if the binding must run again. Hands on to k. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return k(localFieldId, object, fieldId);
    }

    /** k(...) = onFieldChange(...), for the bindings that override the shortened name. */
    public boolean k(int localFieldId, Object object, int fieldId) {
        // A binding that observes no field gets no change to react to.
        return false;
    }

    // ----- rebinding -----

    /**
     * requestRebind(): runs the pending bindings on the main thread soon, once. While the lifecycle
     * owner is not started, the pass waits for its start.
     */
    public void n() {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The library posts through Choreographer on API 16 and above, so the pass runs with the
        // next frame; this stub always posts to a main-thread Handler.
        uiHandler.post(rebindRunnable);
    }

    /** requestRebind() under its real name. */
    protected void requestRebind() {
        n();
    }

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (isExecutingPendingBindings) {
            // Asked again from inside a pass: run once more afterwards.
            n();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // The library also lets OnRebindCallback listeners halt or cancel a pass here; this stub
        // has no such callbacks, so executeBindings() always runs.
        isExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            isExecutingPendingBindings = false;
        }
    }

    // ----- property notification (BaseObservable) -----

    /** Told when a bound property of this binding changes (Observable.OnPropertyChangedCallback). */
    public abstract static class OnPropertyChangedCallback {
        /**
         * The library binding extends BaseObservable and takes
         * Observable.OnPropertyChangedCallback, whose sender is an Observable; this callback type
         * is the stub's own, so library callbacks do not fit it.
         */
        public abstract void onPropertyChanged(ViewDataBinding sender, int propertyId);
    }

    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            propertyCallbacks.add(callback);
        }
    }

    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (propertyCallbacks) {
            propertyCallbacks.remove(callback);
        }
    }

    /** b(id) = notifyPropertyChanged(id): tells the registered callbacks that property id changed. */
    public void b(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (propertyCallbacks) {
            callbacks = propertyCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    // ----- LiveData fields -----

    /**
     * p(id, liveData) = updateLiveDataRegistration(id, liveData): observes liveData as local field id
     * (with the binding's lifecycle owner), replacing what that field observed; null stops observing.
     * Returns whether the registration changed.
     */
    public boolean p(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        inLiveDataRegisterObserver = true;
        try {
            if (observable == null) {
                return unregisterFrom(localFieldId);
            }
            ensureFieldSlot(localFieldId);
            LiveDataListener listener = localFieldObservers[localFieldId];
            if (listener == null) {
                registerTo(localFieldId, observable);
                return true;
            }
            if (listener.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
            registerTo(localFieldId, observable);
            return true;
        } finally {
            inLiveDataRegisterObserver = false;
        }
    }

    private void ensureFieldSlot(int localFieldId) {
        if (localFieldId >= localFieldObservers.length) {
            // The library's array stays at the constructor's localFieldCount, and a larger id
            // throws ArrayIndexOutOfBoundsException; this stub grows the array instead.
            localFieldObservers = Arrays.copyOf(localFieldObservers, localFieldId + 1);
        }
    }

    private boolean unregisterFrom(int localFieldId) {
        if (localFieldId >= localFieldObservers.length) {
            return false;
        }
        LiveDataListener listener = localFieldObservers[localFieldId];
        if (listener != null) {
            localFieldObservers[localFieldId] = null;
            return listener.unregister();
        }
        return false;
    }

    private void registerTo(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = new LiveDataListener(localFieldId);
        localFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(lifecycleOwner);
        listener.setTarget(observable);
    }

    /** A change of local field id: asks the binding whether it matters, and if so rebinds. */
    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegisterObserver) {
            // The value delivered while registering is read by the pass that registers.
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            n();
        }
    }

    /** Observes one LiveData for one local field of the binding. */
    private final class LiveDataListener implements Observer<Object> {
        /**
         * The library's listener reaches its binding through a weak reference; this inner class
         * holds the binding strongly for as long as the LiveData keeps it as an observer.
         */
        private final int localFieldId;
        private LiveData<?> target;
        private LifecycleOwner owner;

        LiveDataListener(int localFieldId) {
            this.localFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void setTarget(LiveData<?> target) {
            this.target = target;
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (target != null) {
                if (owner != null) {
                    target.removeObserver(this);
                }
                if (newOwner != null) {
                    ((LiveData<Object>) target).observe(newOwner, this);
                }
            }
            owner = newOwner;
        }

        boolean unregister() {
            boolean wasRegistered = target != null;
            if (wasRegistered) {
                target.removeObserver(this);
            }
            target = null;
            return wasRegistered;
        }

        @Override
        public void onChanged(Object value) {
            LiveData<?> source = target;
            if (source != null) {
                handleFieldChange(localFieldId, source, 0);
            }
        }
    }

    // ----- lifecycle owner -----

    /**
     * setLifecycleOwner(owner): the LiveData fields are observed with this owner, and a rebind asked
     * for while it is not started runs when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            executePendingBindings();
                        }
                    }
                };
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (LiveDataListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** o(owner) = setLifecycleOwner(owner). */
    public void o(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    // ----- inflating and finding the views -----

    /**
     * g(...) = inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent): inflates
     * the layout and makes its binding.
     */
    public static <T extends ViewDataBinding> T g(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /**
     * j(...) = mapBindings(bindingComponent, root, numBindings, viewsWithIds): the views of the layout
     * under root, by slot. Slot 0 is the root tagged "layout/<name>_0"; a view tagged "binding_<N>"
     * goes to slot N; an untagged view whose id is a key of viewsWithIds goes to that slot.
     */
    public static Object[] j(Object bindingComponent, View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    /**
     * mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds): as j(...); the
     * bindings in the tree pass no included layouts (null).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (includes != null) {
            // The library binds included layouts into their own bindings here; this stub refuses
            // any non-null includes.
            throw new UnsupportedOperationException("included layouts are not bound by this stand-in");
        }
        return j(bindingComponent, root, numBindings, viewsWithIds);
    }

    /** The included layouts of a binding (none of the app's bindings has any). */
    protected static final class IncludedLayouts {
        private IncludedLayouts() {
        }
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // Already bound by another binding.
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                int index = parseTagInt(tag, underscoreIndex + 1);
                put(bindings, index, view, tag);
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)
                && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            put(bindings, index, view, tag);
            isBound = true;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0) {
                    put(bindings, index, view, "id " + id);
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static void put(Object[] bindings, int index, View view, String where) {
        if (index >= bindings.length) {
            // The library would throw ArrayIndexOutOfBoundsException for a slot past the array;
            // this stub throws IllegalStateException naming the slot and its source.
            throw new IllegalStateException("binding slot " + index + " (" + where + ") is past the binding's "
                    + bindings.length + " views");
        }
        if (bindings[index] == null) {
            bindings[index] = view;
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int start) {
        int val = 0;
        for (int i = start; i < str.length(); i++) {
            val = val * 10 + (str.charAt(i) - '0');
        }
        return val;
    }

    DataBindingComponent getBindingComponent() {
        return bindingComponent;
    }
}
