/*
 * com.google.android.gms.tasks.Task under the name R8 gave it: holds the real task and hands on to
 * it. o = isSuccessful, k = getResult, l = getResult(Class) (an ApiException comes out as e.i.a.d.f.l.b),
 * c = addOnCompleteListener.
 */
package e.i.a.d.p;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class j<T> {
    public final Task<T> task;

    public j(Task<T> task) {
        this.task = task;
    }

    public boolean o() {
        return task.isSuccessful();
    }

    public T k() {
        return task.getResult();
    }

    @SuppressWarnings("unchecked")
    public <X extends Throwable> T l(Class<X> type) throws X {
        if (type == e.i.a.d.f.l.b.class) {
            try {
                return task.getResult(ApiException.class);
            } catch (ApiException e) {
                throw (X) new e.i.a.d.f.l.b(e);
            }
        }
        return task.getResult(type);
    }

    public j<T> c(e_2<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }
}
