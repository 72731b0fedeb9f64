/*
 * Binds a profile detail layout that has no data expressions. It collects twenty-one views, passes
 * twenty to the CardIconsBinding superclass and keeps the root ScrollView itself. Its pass d()
 * only clears the dirty flags, so after construction the binding sets nothing on any view; f() and
 * k() report flag state and the lack of observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

public class ProfileDetailBindingImpl extends CardIconsBinding  {

    /**
     * Maps twenty view ids to slots 1 to 20; slot 0 is not listed, and the constructor casts it to
     * the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.la1, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTags, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.la2, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
        sViewsWithIds.put(R.id.laMedia1, 8);
        sViewsWithIds.put(R.id.ivMedia1, 9);
        sViewsWithIds.put(R.id.btnPlay1, 10);
        sViewsWithIds.put(R.id.tvMedia1, 11);
        sViewsWithIds.put(R.id.laMedia2, 12);
        sViewsWithIds.put(R.id.ivMedia2, 13);
        sViewsWithIds.put(R.id.btnPlay2, 14);
        sViewsWithIds.put(R.id.tvMedia2, 15);
        sViewsWithIds.put(R.id.laMedia3, 16);
        sViewsWithIds.put(R.id.ivMedia3, 17);
        sViewsWithIds.put(R.id.btnPlay3, 18);
        sViewsWithIds.put(R.id.tvMedia3, 19);
        sViewsWithIds.put(R.id.tvAbout, 20);
    }
    // views
    @NonNull
    public final android.widget.ScrollView rootView;
    // dirty flag
    public long dirtyFlags = -1L;

    /**
     * Passes 21 to j, covering indexes 0 to 20, one more than the highest slot in the map.
     */
    public ProfileDetailBindingImpl(@Nullable w.m.d bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 21, sViewsWithIds));
    }
    /**
     * Each of slots 1 to 20 goes to the superclass exactly once, in its parameter order rather
     * than slot order: slot 10 (btnPlay1) comes first and slot 20 (tvAbout) fourteenth.
     */
    private ProfileDetailBindingImpl(w.m.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1L field initializer with 0x1, so f() reports work until the first d();
        // n() is called only after that.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        n();
    }

    /**
     * With nothing bound, the pass only clears the flags under the lock.
     */
    @Override
    public void d() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The superclass was given a local field count of 0, so there is no observed field and the
     * answer is always false.
     */
    @Override
    public boolean k(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
