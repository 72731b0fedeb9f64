/*
 * Inflates fragment_tab2 through DataBindingUtil, then looks up each view once by id in the
 * constructor and keeps it in a final public field. The constructor is private, so inflate is the
 * only way to get an instance. getRoot returns the root of that inflated binding.
 */
package app.card.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meltador.android.R;

/**
 * The views of fragment_tab2 (the card's details page) under the names CardDetailFragment uses,
 * over the layout's data binding (ProfileDetailBindingImpl, which binds no expressions): the
 * avatar, name and tags, the info rows' container (la2), the about text and the three media slots.
 */
public final class FragmentTab2Binding {
    /**
     * Typed as the base ViewDataBinding, so only the members common to every binding can be
     * reached through it.
     */
    public final ViewDataBinding binding;
    public final TextView tvName;
    public final ImageView imageView;
    public final TextView tvTags;
    public final LinearLayout laContainer;
    public final TextView tvAbout;
    public final LinearLayout laMedia1;
    public final ImageView ivMedia1;
    public final AppCompatImageView btnPlay1;
    public final TextView tvMedia1;
    public final LinearLayout laMedia2;
    public final ImageView ivMedia2;
    public final AppCompatImageView btnPlay2;
    public final TextView tvMedia2;
    public final LinearLayout laMedia3;
    public final ImageView ivMedia3;
    public final AppCompatImageView btnPlay3;
    public final TextView tvMedia3;

    private FragmentTab2Binding(ViewDataBinding binding) {
        this.binding = binding;
        View root = binding.getRoot();
        tvName = root.findViewById(R.id.tvName);
        // Some field names differ from their ids: imageView is found by ivAvatar and laContainer
        // by la2.
        imageView = root.findViewById(R.id.ivAvatar);
        tvTags = root.findViewById(R.id.tvTags);
        laContainer = root.findViewById(R.id.la2);
        tvAbout = root.findViewById(R.id.tvAbout);
        // Each media slot N has a container, an image, a play button and a caption, found by the
        // ids laMediaN, ivMediaN, btnPlayN and tvMediaN.
        laMedia1 = root.findViewById(R.id.laMedia1);
        ivMedia1 = root.findViewById(R.id.ivMedia1);
        btnPlay1 = root.findViewById(R.id.btnPlay1);
        tvMedia1 = root.findViewById(R.id.tvMedia1);
        laMedia2 = root.findViewById(R.id.laMedia2);
        ivMedia2 = root.findViewById(R.id.ivMedia2);
        btnPlay2 = root.findViewById(R.id.btnPlay2);
        tvMedia2 = root.findViewById(R.id.tvMedia2);
        laMedia3 = root.findViewById(R.id.laMedia3);
        ivMedia3 = root.findViewById(R.id.ivMedia3);
        btnPlay3 = root.findViewById(R.id.btnPlay3);
        tvMedia3 = root.findViewById(R.id.tvMedia3);
    }

    public static FragmentTab2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil infers the binding type from the layout, and no cast is needed because
        // the constructor takes the base ViewDataBinding.
        return new FragmentTab2Binding(DataBindingUtil.inflate(inflater, R.layout.fragment_tab2, parent, attachToParent));
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
