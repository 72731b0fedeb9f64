/*
 * Fragment that reacts to a shake or a tap on the screen's avatar view. If the shared view model
 * has reported at least one card, it calls the navigator's showError; otherwise it shows an
 * empty-card warning. Z0 builds the shake detector, registers its receiver, starts ShakeService
 * and asks for fine location. r1 stops the service, j1 unregisters the receiver and v1 restarts
 * detection and the service; all three throw if Z0 never set shakeDetector. c1 stores the host
 * context as the MainNavigator that the scan and permission callbacks call.
 */
package app.shake;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.navigation.base.BaseFragment;
import app.databinding.DefaultFragmentBinding;
import app.presentation.jobs.MainNavigator;
import app.meltador.android.R;

import b0.m;
import b0.r.c.k;
import b0.r.c.u;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;

import e.a.a.e_2;

import net.zalrenor.app.domain.models.MyCards;
import net.zalrenor.app.presentation.MainViewModel;

import safety.com.br.android_shake_detector.core.ShakeService;

import w.t.w_2;

public final class ShakeDetectFragment extends BaseFragment {
    public static final int INITIAL_STATE = 0;
    public DefaultFragmentBinding views;

    /**
     * Set only at the end of the detector setup in Z0; r1, j1 and v1 call k.k and throw a
     * NullPointerException while it is still null.
     */
    public i0.a.a.a.a.d shakeDetector;
    /**
     * Written only by the cards observer; it stays false until the first value arrives, so a shake
     * before cards load shows the warning.
     */
    public boolean hasCards;

    /**
     * Assigned in c1; every use checks it for null and throws, so scan and permission callbacks
     * that run before attach fail.
     */
    public MainNavigator mediator;

    /**
     * Built from this fragment, the MainViewModel class and the two lambdas; setupViews is the
     * only place that calls getValue on it.
     */
    public final b0.e_2 viewModel = w.p.a.f(this, u.a(MainViewModel.class), new RequireActivityStoreLambda(this), new ActivityFactoryLambda(this));

    @Override
    public void Z0(Bundle savedInstanceState) {
        super.Z0(savedInstanceState);

        final i0.a.a.a.a.f_2 options = new i0.a.a.a.a.f_2();
        options.c = 1000;
        options.b = 2;
        options.d = 1.7f;

        // Register the shake receiver and start the shake service
        i0.a.a.a.a.d detector = new i0.a.a.a.a.d(options);
        // Registration and the service start both use this context, and r1, j1 and v1 ask v0 again
        // to undo or redo them.
        Context context = this.v0();
        i0.a.a.a.a.c callback = new i0.a.a.a.a.c() {
            @Override
            public final void a() {
                onScanRequested(ShakeDetectFragment.this);
            }
        };
        // The receiver is built around callback and kept in detector.c, so j1 can later unregister
        // this exact instance.
        detector.c = new i0.a.a.a.a.b(callback);
        IntentFilter filter = new IntentFilter();
        filter.addAction("shake.detector");
        filter.addAction("private.shake.detector");
        // Both actions are delivered to the same receiver.
        context.registerReceiver(detector.c, filter);
        detector.a(context);
        // The service is separate from the receiver: r1 stops only the service, and v1 starts it
        // again.
        context.startService(new Intent(context, ShakeService.class));
        shakeDetector = detector;

        // Runs on every Z0, after detection is set up; the outcome arrives in the listener built
        // in requestLocationPermission.
        requestLocationPermission();
    }

    @Override
    public void setupViews() {
        ((MainViewModel) viewModel.getValue()).cards.observe(T0(), new w_2() {
            @Override
            public final void d(Object obj) {
                MyCards card = (MyCards) obj;
                ShakeDetectFragment.this.hasCards = !card.getCards().isEmpty();
            }
        });
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");

        // Passing false keeps the view detached from container; the parent only supplies layout
        // parameters.
        View view = inflater.inflate(R.layout.default_fragment, container, false);
        AppCompatImageView logo = (AppCompatImageView) view.findViewById(R.id.ivLogo);
        // ivLogo is required: without it in the layout this throws a NullPointerException whose
        // message carries the resource name.
        if (logo == null) {
            String resourceName = view.getResources().getResourceName(R.id.ivLogo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        views = new DefaultFragmentBinding((RelativeLayout) view, logo);

        // A tap takes the same path as a shake, so both gestures behave alike.
        views.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onScanRequested(ShakeDetectFragment.this);
            }
        });
        return views.root;
    }

    /**
     * Static and takes the fragment explicitly, so the shake callback and the avatar listener
     * share one path. With cards it calls mediator.showError(). Without cards it shows the
     * empty_card_warning string as a snackbar. A null mediator leads to k.k and then a
     * NullPointerException.
     */
    public static final void onScanRequested(final ShakeDetectFragment fragment) {
        if (fragment.hasCards) {
            final MainNavigator _this = fragment.mediator;
            if (_this != null) {
                _this.showError();
            } else {
                k.k("mainMediator");
                throw null;
            }
        } else {
            String msg = fragment.Q0(R.string.empty_card_warning);
            k.d(msg, "getString(R.string.empty_card_warning)");
            fragment.showSnackbar(msg);
        }
    }

    @Override
    public void setupObservers() {
    }

    @Override
    public void r1() {
        final i0.a.a.a.a.d shakeDetector = this.shakeDetector;
        if (shakeDetector == null) {
            k.k("shakeDetector");
            throw null;
        }
        // Only the service is stopped here; the receiver stays registered until j1, so broadcasts
        // sent in between still reach it.
        Context context = v0();
        context.stopService(new Intent(context, ShakeService.class));
        super.r1();
    }

    @Override
    public void j1() {
        final i0.a.a.a.a.d shakeDetector = this.shakeDetector;
        if (shakeDetector == null) {
            k.k("shakeDetector");
            throw null;
        }
        Context context = v0();
        // A null receiver is skipped, so nothing is unregistered when detector.c was never set.
        i0.a.a.a.a.b receiver = shakeDetector.c;
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
        super.j1();
    }

    @Override
    public void v1() {
        super.v1();
        // Calls detector.a and restarts the service, the reverse of r1; the receiver is not
        // registered again here, because that happens only in Z0.
        i0.a.a.a.a.d shakeDetector = this.shakeDetector;
        if (shakeDetector != null) {
            Context context = v0();
            shakeDetector.a(context);
            context.startService(new Intent(context, ShakeService.class));
        } else {
            k.k("shakeDetector");
            throw null;
        }
    }

    @Override
    public void c1(Context context) {
        k.e(context, "context");
        super.c1(context);
        // Runs after super.c1 on every attach; a host context that does not implement
        // MainNavigator throws a ClassCastException here.
        this.mediator = (MainNavigator) context;
    }

    /**
     * Builds a new Dexter check each time it is called, including when the rationale dialog's Yes
     * button calls it again.
     */
    public final void requestLocationPermission() {
        Dexter
                .withContext(this.G1())
                .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .withListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // On denial it calls showLoading and then hideLoading, in that order, each
                        // after its own null check of mediator.
                        MainNavigator this_ = ShakeDetectFragment.this.mediator;
                        if (this_ != null) {
                            this_.showLoading();
                        } else {
                            k.k("mainMediator");
                            throw null;
                        }
                        MainNavigator this_2 = ShakeDetectFragment.this.mediator;
                        if (this_2 != null) {
                            this_2.hideLoading();
                        } else {
                            k.k("mainMediator");
                            throw null;
                        }
                    }

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        // On grant it calls refreshData first and hideLoading second.
                        MainNavigator this_ = ShakeDetectFragment.this.mediator;
                        if (this_ != null) {
                            this_.refreshData();
                        } else {
                            k.k("mainMediator");
                            throw null;
                        }
                        MainNavigator this_2 = ShakeDetectFragment.this.mediator;
                        if (this_2 != null) {
                            this_2.hideLoading();
                        } else {
                            k.k("mainMediator");
                            throw null;
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest,
                                                                   PermissionToken permissionToken) {
                        Context context = ShakeDetectFragment.this.I1();
                        k.d(context, "requireContext()");
                        final e_2 dialog = new e_2(context, null, 2);
                        dialog.a(false);
                        e_2.d(dialog, R.string.location_permission_explain, null, null, 6);
                        // Yes continues the pending request and then calls
                        // requestLocationPermission again, so a fresh check follows; a null token
                        // skips only the continue step.
                        e_2.f(dialog, R.string.yes, null, new b0.r.b.l() {
                            @Override
                            public Object m(Object obj) {
                                k.e((e_2) obj, "it");
                                if (permissionToken != null) {
                                    permissionToken.continuePermissionRequest();
                                }
                                ShakeDetectFragment.this.requestLocationPermission();
                                return m.a;
                            }
                        }, 2);
                        // No cancels the pending request and dismisses the dialog.
                        e_2.e(dialog, R.string.no, null, new b0.r.b.l() {
                            @Override
                            public Object m(Object obj) {
                                // With a null token only the dismiss happens.
                                if (permissionToken != null) {
                                    permissionToken.cancelPermissionRequest();
                                }
                                dialog.dismiss();
                                return m.a;
                            }
                        }, 2);
                        dialog.show();
                    }
                }).check();
    }
}
