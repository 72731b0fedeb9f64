/*
 * Hosts a six-page ViewPager2 with a tab strip whose icons are picked by position, and watches
 * MainViewModel's pending messages to lay an EventReceiverFragment over R.id.main_container. i1
 * inflates home_fragment and stores the views holder, which Z0, selectFirstTab and
 * setTabLayoutVisible later read. Z0 wires that holder to a new HomePagerAdapter and opens the tab
 * stored in the bundle m_2. v1 re-runs setupViews, which resets and refetches pending messages
 * before observing them. f1 registers a result handler under "REQUEST_KEY" that passes an avatar
 * Media to the scanning page. a1 forwards result callbacks to visible child fragments.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.bcard.scanningother.BCardScanningOtherFragment;
import app.data.repository2.UserSession;
import app.databinding.TabViewPagerHolder;
import app.eventreceiver.EventReceiverFragment;
import app.meltador.android.R;
import app.navigation.Navigator;
import app.ui.helpers.UiHelpers;

import b0.n.h;
import b0.r.c.k;
import b0.r.c.l;
import b0.r.c.u;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.MainViewModel;

import w.p.c.d0_2;
import w.p.c.m;
import w.p.c.p;
import w.t.w_2;

final public class HomeFragment extends ComponentFragment {

    /**
     * Built from two callbacks: the first obtains a ViewModelStore through UiHelpers using
     * requireActivity() labels, the second a default factory the same way; getViewModel casts
     * whatever this holder yields to MainViewModel.
     */
    public final b0.e_2 viewModel = w.p.a.f(this, u.a(MainViewModel.class), new b0.r.b.a() {
        @Override
        public Object c() {
            return UiHelpers.getViewModelStoreChecked(HomeFragment.this, "requireActivity()", "requireActivity().viewModelStore");
        }
    }, new b0.r.b.a() {
        @Override
        public Object c() {
            return UiHelpers.getDefaultFactory(HomeFragment.this, "requireActivity()");
        }
    });

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    public UserSession dependencies;

    public Navigator navigator;

    public HomePagerAdapter pagerAdapter;

    public TabViewPagerHolder views;

    public static final int DEFAULT_TAB = 0;

    @Override
    public void setupObservers() {
        // False both when m_2 is null and when the key is absent, since Bundle.getBoolean returns
        // false for a missing key.
        final boolean showFreeCredit = this.m_2 != null ?
                this.m_2.getBoolean("extra_credit_explanation")
                :
                false;

        if (showFreeCredit) {
            final androidx.fragment.app.FragmentActivity activity = this.G1();
            k.d(activity, "requireActivity()");
            final e.a.a.e_2 dialog = new e.a.a.e_2(activity, null, 2);

            Window window = dialog.getWindow();
            if (window != null) {
                // Color 0 is fully transparent, so only the inflated layout shows, not the
                // dialog's own frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            Window dimWindow = dialog.getWindow();
            if (dimWindow != null) {
                // 0.5 dims the screen behind the dialog to half.
                dimWindow.setDimAmount(0.5F);
            }

            dialog.a(false);
            dialog.b(false);
            e.a.a.f_2.k(dialog, R.layout.dialog_explain_free_credits, null, false, false, false, false, 62);
            // The close icon is the way out this method adds, and the listener is set before
            // show() so it works from the first frame.
            View thumb = e.a.a.f_2.q(dialog).findViewById(R.id.ivClose);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void Z0(Bundle savedInstanceState) {
        K = true;

        // A fresh adapter is made on every Z0 run; FragmentStateAdapter built from a fragment
        // keeps its pages in that fragment's child fragment manager, which a1 and f1 then search.
        this.pagerAdapter = new HomePagerAdapter(this);

        TabViewPagerHolder views = this.views;
        if (views == null) k.k("views");

        ViewPager2 vpLanding = views.viewPager;
        k.d(vpLanding, "views.viewpager2");
        HomePagerAdapter adapter = this.pagerAdapter;
        if (adapter == null) k.k("viewPagerHome");
        vpLanding.setAdapter(adapter);

        TabViewPagerHolder tabViews = this.views;
        if (tabViews == null) k.k("views");
        TabLayout tabView = tabViews.tabLayout;
        ViewPager2 vwPager = tabViews.viewPager;

        // Positions 0 to 5 map to home, contact, notifications, credit, camera and menu icons; for
        // example position 3 gets ic_credit, the tab over HomePagerAdapter's CreditFragment page.
        // Any other position returns early, leaving the tab without an icon.
        e.i.a.f.z.e_2 mediator = new e.i.a.f.z.e_2(tabView, vwPager, new e.i.a.f.z.e_2.b() {
            @Override
            public final void a(TabLayout.Tab tab, int position) {
                k.e(tab, "tab");
                Drawable drawable = null;
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    if (position == 5) {
                                        drawable = M0().getDrawable(R.drawable.ic_menu, null);
                                    } else {
                                        return;
                                    }
                                } else {
                                    drawable = M0().getDrawable(R.drawable.ic_camera, null);
                                }
                            } else {
                                drawable = M0().getDrawable(R.drawable.ic_credit, null);
                            }
                        } else {
                            drawable = M0().getDrawable(R.drawable.ic_notifications, null);
                        }
                    } else {
                        drawable = M0().getDrawable(R.drawable.ic_contact, null);
                    }
                } else {
                    drawable = M0().getDrawable(R.drawable.ic_home, null);
                }
                tab.setIcon(drawable);
            }
        });

        // Links the tab layout with the pager so that both stay in sync
        mediator.attach();

        TabViewPagerHolder vws = this.views;
        if (vws == null) k.k("views");
        ViewPager2 pager = vws.viewPager;
        // Defaults to 0, and getInt also returns 0 for a missing key, so the first page opens
        // unless a tab index was passed; ViewPager2 clamps an out-of-range index into 0..5, and
        // false jumps there without a scroll animation.
        int initPage = 0;
        Bundle bundle = this.m_2;
        if (bundle != null) {
            initPage = bundle.getInt("extra_current_tab");
        }
        pager.setCurrentItem(initPage, false);
    }

    @Override
    public void setupViews() {
        Log.e("xxx", "setup view model in home fragment ".concat(String.valueOf(getViewModel())));
        // setupViews runs again on every v1 call, so the reset and fetch below repeat each time.
        MainViewModel viewModel = getViewModel();

        viewModel.pendingMessages.l(h.g_3);
        viewModel.fetchPendingMessages();

        getViewModel().pendingMessagesData.observe(this.T0(), new w_2() {

            @Override
            public void d(Object value) {

                List<?> it = (List<?>) value;
                k.d(it, "it");
                Log.e("xxx", "on new message coming " + it.size());
                // An empty list is ignored; any pending message opens the receiving screen.
                if (!it.isEmpty()) {
                    Navigator navigator = HomeFragment.this.navigator;
                    if (navigator == null) {
                        k.k("navigator");
                        throw null;
                    }
                    Log.e("xxx", "showMessageReceivingScreen");
                    p activity = (w.b.c.h) navigator.activityRef.get();
                    if (activity != null) {
                        k.d(activity, "activity");

                        // Two guards stop duplicate screens: main_container must not already hold
                        // an EventReceiverFragment, and over 100 ms must have passed since the
                        // last open. With a last open at 10,000 ms, an emission at 10,050 is
                        // skipped and one at 10,150 opens the screen.
                        if (!(activity.y().H(R.id.main_container) instanceof EventReceiverFragment) &&
                                System.currentTimeMillis() - navigator.lastOpenedAtMillis > 100L) {
                            // Stored before the transaction is built so a second emission within
                            // 100 ms is already blocked.
                            navigator.lastOpenedAtMillis = System.currentTimeMillis();

                            d0_2 fragmentManager = activity.y();
                            k.d(fragmentManager, "activity.supportFragmentManager");

                            EventReceiverFragment fragment = new EventReceiverFragment();
                            k.e(fragmentManager, "fragmentManager");
                            k.e(fragment, "fragment");

                            w.p.c.a beginTransaction = UiHelpers.beginTransaction(fragmentManager, "fragmentManager.beginTransaction()");

                            // Arguments are enter, exit, pop-enter and pop-exit: the screen fades
                            // in when added and fades out when Back pops it, while the page below
                            // stays put.
                            beginTransaction.setCustomAnimations(R.anim.fade_in_animation, R.anim.stay, R.anim.stay, R.anim.fade_out_animation);
                            String simpleName = EventReceiverFragment.class.getSimpleName();
                            // Adding to the back stack is refused when the transaction disallows
                            // it.
                            // The entry is named after the class, so Back removes the message
                            // screen.
                            beginTransaction.addToBackStack(simpleName);
                            beginTransaction.e(R.id.main_container, fragment, null, 1);
                            beginTransaction.i();
                        }
                    }
                }
            }


        });
    }


    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout linnearLayout;
        k.e(inflater, "inflater");
        // attachToRoot is false because the returned view is attached by the caller.
        View view = inflater.inflate(R.layout.home_fragment, container, false);

        // id always holds the view being looked up, so the exception names the first missing one;
        // if tvDebug is absent, the message carries the resource name for R.id.tvDebug.
        int id = R.id.tabLayout;
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.tvDebug;
            TextView tvDebug = view.findViewById(R.id.tvDebug);
            if (tvDebug != null) {
                id = R.id.viewpager2;
                ViewPager2 viewPager = view.findViewById(R.id.viewpager2);
                if (viewPager != null) {
                    // The cast requires home_fragment's root to be a LinearLayout.
                    TabViewPagerHolder vh = new TabViewPagerHolder((LinearLayout) view, tabLayout, tvDebug, viewPager);
                    k.d(vh, "HomeFragmentBinding.infl\u2026flater, container, false)");
                    this.views = vh;
                    TabViewPagerHolder items = this.views;
                    if (items == null) k.k("views");

                    linnearLayout = items.container;
                    k.d(linnearLayout, "views.root");
                    return (View) linnearLayout;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void v1() {
        K = true;
        setupViews();
    }

    @Override
    public void a1(int requestCode, int resultCode, Intent data) {
        // Forwards the request code, result code and data only to child fragments that are
        // visible, in manager order; hidden pages are skipped.
        if (u0().M().size() > 0) {
            int index = 0;

            // The size is read once at the start, so the loop covers the fragments present when it
            // begins.
            for (int size = u0().M().size(); index < size; ++index) {
                d0_2 childFragmentManager = u0();
                k.d(childFragmentManager, "childFragmentManager");
                androidx.fragment.app.Fragment fragment = childFragmentManager.M().get(index);
                k.d(fragment, "fragment");
                if (fragment.isVisible()) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Registers AvatarResultHandler under "REQUEST_KEY" so a bundle sent back with that key
     * reaches it.
     */
    @Override
    public void f1(Bundle savedInstanceState) {
        super.f1(savedInstanceState);

        // Takes the request key and the result bundle; the key is not used, and a bundle without
        // an "avatar" Media leaves every page unchanged.
        final class AvatarResultHandler extends l implements b0.r.b.p {
            AvatarResultHandler() {
                super(2);
            }

            @Override
            public Object j(Object requestKey, Object bundle1) {
                String requestKey1 = (String) requestKey;
                Bundle bundle = (Bundle) bundle1;
                k.e(requestKey1, "<anonymous parameter 0>");
                k.e(bundle, "bundle");

                final Media media = bundle.getParcelable("avatar");

                if (media != null) {
                    // FragmentStateAdapter tags each page "f" plus its item id, which by default
                    // is the position, so "f4" is page 4, the BCardScanningOtherFragment
                    // HomePagerAdapter creates there; the cast relies on that mapping.
                    m it = HomeFragment.this.u0().I("f4");

                    if (it != null) {
                        BCardScanningOtherFragment scanningFragment = (BCardScanningOtherFragment) it;
                        k.d(media, "media");
                        scanningFragment.avatar = media;
                    }

                    // After 1000 ms on the calling thread's looper, the avatar is set again on a
                    // BCardScanningOtherFragment found in the parent manager's list, covering a
                    // scanning page that was not under "f4" when the result came.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            Iterable fragments;
                            try {
                                fragments = HomeFragment.this.H0().M();
                            } catch (IllegalStateException e) {
                                // No longer attached to a fragment manager, so there is nothing to update.
                                return;
                            }
                            k.d(fragments, "parentFragmentManager.fragments");
                            Collection matches = (Collection) (new ArrayList());

                            Iterator iterator = fragments.iterator();

                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                if (element instanceof BCardScanningOtherFragment) {
                                    matches.add(element);
                                }
                            }

                            // b0.n.e_2.o picks one fragment from the matches; a null result leaves
                            // things as they are.
                            BCardScanningOtherFragment fragment = (BCardScanningOtherFragment) b0.n.e_2.o((List) matches);
                            if (fragment != null) {
                                k.d(media, "media");
                                fragment.avatar = media;
                            }

                        }
                    }, 1000L);
                }
                return b0.m.a;
            }
        }

        w.p.a.s(this, "REQUEST_KEY", new AvatarResultHandler());
    }

    /**
     * Back to the first tab (home), with the tab strip shown.
     */
    public final void resetToFirstPage() {
        selectFirstTab();
    }

    /**
     * Shows the tab strip first, then jumps without animation to page 0, which HomePagerAdapter
     * fills with ShakeDetectFragment.
     */
    public final void selectFirstTab() {
        setTabLayoutVisible(true);
        TabViewPagerHolder views = this.views;
        if (views == null) k.k("views");
        views.viewPager.setCurrentItem(0, false);
    }

    public void setTabLayoutVisible(boolean visible) {
        TabViewPagerHolder views = this.views;
        if (views == null) k.k("views");
        HorizontalScrollView scrollView = views.tabLayout;
        k.d(scrollView, "views.tabLayout");
        // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the strip's space in the layout.
        int visibility = visible ? 0 : 8;
        // Visibility is written only when it changes, so repeated calls with the same flag do
        // nothing.
        if (scrollView.getVisibility() != visibility) {
            TabViewPagerHolder hsv = this.views;
            if (hsv == null) k.k("views");
            scrollView = hsv.tabLayout;
            k.d(scrollView, "views.tabLayout");
            scrollView.setVisibility(visibility);
        }
    }

}
