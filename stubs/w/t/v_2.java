/*
 * androidx.lifecycle.MutableLiveData under the name R8 gave it: l = setValue, j = postValue,
 * d = getValue; the rest is the library's.
 */
package w.t;

import androidx.lifecycle.MutableLiveData;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
        super();
    }

    /** setValue */
    public void l(T value) {
        setValue(value);
    }

    /** postValue */
    public void j(T value) {
        postValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }
}
