/*
 * androidx.databinding.DataBinderMapper (databinding-runtime, not served): maps a layout id and its
 * inflated root to the binding class generated for it. The app's net.zalrenor.app.DataBinderMapperImpl
 * and the adapters library's mapper extend it; MergedDataBinderMapper asks each in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the library class, this stub has no abstract getLayoutId(String) or
 * convertBrIdToString(int).
 */
public abstract class DataBinderMapper {
    /** The binding for a layout inflated into one root view, or null if the layout is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The binding for a layout whose root is a merge of several views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Mappers of the modules this one depends on; none by default. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
