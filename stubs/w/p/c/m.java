/*
 * androidx.fragment.app.Fragment under the name R8 gave it: extends the real Fragment. The real
 * callbacks run the library's own work first (so its super-call checks pass) and then hand on to
 * the shortened overrides the app's fragments carry; the shortened calls hand on to the real API.
 * Fields: K = mCalled (what a super call sets), M = mView, m_2 = mArguments.
 */
package w.p.c;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import w.t.k0;

public class m extends Fragment implements k0 {
    /** mCalled: set by the shortened callbacks' library part; overrides set it instead of super. */
    public boolean K;
    /** mView: the view onCreateView returned, null once it is destroyed. */
    public View M;
    /** mArguments */
    public Bundle m_2;

    public m() {
        super();
    }

    // --- real callbacks handing on to the shortened overrides ---

    @Override
    public void onAttach(Context context) {
        m_2 = getArguments();
        super.onAttach(context);
        c1(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        b1(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f1(savedInstanceState);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return m1(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = i1(inflater, container, savedInstanceState);
        M = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Kotlin fragments override onCreateView itself, so the view is kept here too.
        M = view;
        super.onViewCreated(view, savedInstanceState);
        z1(view, savedInstanceState);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Z0(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        v1();
    }

    @Override
    public void onPause() {
        super.onPause();
        r1();
    }

    @Override
    public void onStop() {
        super.onStop();
        y1();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        M = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        j1();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        a1(requestCode, resultCode, data);
    }

    @Override
    public Context getContext() {
        return v0();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = w0();
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        m_2 = args;
    }

    // --- the shortened callbacks: the library's part has run, so they only mark the call ---

    /** onAttach(Context) */
    public void c1(Context context) {
        // K is a field of this class only, so setting it never touches the library's own mCalled;
        // the super call that runs before each of these methods has already set that.
        K = true;
    }

    /** onAttach(Activity) */
    public void b1(Activity activity) {
        K = true;
    }

    /** onCreate */
    public void f1(Bundle savedInstanceState) {
        K = true;
    }

    /** onGetLayoutInflater */
    public LayoutInflater m1(Bundle savedInstanceState) {
        return F0();
    }

    /** onCreateView */
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onViewCreated */
    public void z1(View view, Bundle savedInstanceState) {
    }

    /** onActivityCreated */
    public void Z0(Bundle savedInstanceState) {
        K = true;
    }

    /** onResume */
    public void v1() {
        K = true;
    }

    /** onPause */
    public void r1() {
        K = true;
    }

    /** onStop */
    public void y1() {
        K = true;
    }

    /** onDestroy */
    public void j1() {
        K = true;
    }

    /** onActivityResult */
    public void a1(int requestCode, int resultCode, Intent data) {
    }

    /** getContext */
    public Context v0() {
        return super.getContext();
    }

    /** getDefaultViewModelProviderFactory (the Hilt bases return it as w.t.i0_2.b) */
    public ViewModelProvider.Factory w0() {
        return super.getDefaultViewModelProviderFactory();
    }

    // --- shortened calls into the real API ---

    /** the library's onGetLayoutInflater(Bundle): the host's inflater for this fragment */
    public final LayoutInflater F0() {
        return super.onGetLayoutInflater(null);
    }

    /** getLayoutInflater() */
    public final LayoutInflater E0() {
        return getLayoutInflater();
    }

    /** requireActivity(): the host activity, as the code's type for it */
    @SuppressWarnings("unchecked")
    public final <A extends FragmentActivity> A G1() {
        // The cast is unchecked, so a host activity of another type fails with ClassCastException
        // only where the caller stores the result.
        return (A) requireActivity();
    }

    /** requireArguments() */
    public final Bundle H1() {
        return requireArguments();
    }

    /** requireContext() */
    public final Context I1() {
        return requireContext();
    }

    /** requireParentFragment() */
    @SuppressWarnings("unchecked")
    public final <F extends Fragment> F J1() {
        return (F) requireParentFragment();
    }

    /** getParentFragmentManager() */
    public final d0_2 H0() {
        // Each call wraps the manager in a new d0_2, so two calls give distinct objects where the
        // library hands back the same FragmentManager.
        return new d0_2(getParentFragmentManager());
    }

    /** getChildFragmentManager() */
    public final d0_2 u0() {
        return new d0_2(getChildFragmentManager());
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner T0() {
        return getViewLifecycleOwner();
    }

    /** getResources() */
    public final Resources M0() {
        return getResources();
    }

    /** getString(int) */
    public final String Q0(int resId) {
        return getString(resId);
    }

    /** getString(int, Object...) */
    public final String R0(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** setArguments(Bundle) */
    public final void P1(Bundle args) {
        setArguments(args);
    }

    /** isVisible() */
    public final boolean Y0() {
        return isVisible();
    }
}
