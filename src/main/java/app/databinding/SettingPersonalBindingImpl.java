/*
 * Concrete binding for the personal-details form that only captures views: slots 1 to 6 are the
 * mapped fields and slot 0 is the root ScrollView. It has no binding expressions, so d() just
 * clears the pending bits, and setViewModel and k change nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

import com.hbb20.CountryCodePicker;

import net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel;

import w.m.d;

public class SettingPersonalBindingImpl extends SettingPersonalBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtName, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.ccp, 3);
        sViewsWithIds.put(R.id.edtPhone, 4);
        sViewsWithIds.put(R.id.edtAddress, 5);
        sViewsWithIds.put(R.id.ivSubmit, 6);
    }
    public final android.widget.ScrollView scrollView;

    public SettingPersonalBindingImpl(d bindingComponent, View root) {
        // Seven slots: the root plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 7, sViewsWithIds));
    }

    private SettingPersonalBindingImpl(d bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view at that slot, e.g. slot 3 is the country picker
        // and slot 5 the address field.
        super(bindingComponent, root, 0
                , (com.hbb20.CountryCodePicker) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 so f() reports pending work until the first d() clears it.
        synchronized(this) {
            dirtyFlags = 2L;
        }
        n();
    }
    @Override
    public void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void setViewModel(net.zalrenor.app.presentation.personalinfo.SettingPersonalViewModel ViewModel) {
    }

    /**
     * Although declared after the constructor, this initializer runs before the constructor body,
     * so the 2 set there is not overwritten.
     */
    public long dirtyFlags = -1;
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean f() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
}
