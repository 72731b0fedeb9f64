/*
 * Shows the notification list with pull-to-refresh, search controls and optional start and end
 * date filters. i1 inflates the layout and stores every required child in the views binding.
 * setupObservers then lays out the list, redraws the date labels from fromDateSeconds and
 * toDateSeconds, and attaches the click listeners. setupViews subscribes to the view model's
 * notifications and loading values. The date listeners write the two date fields and reach views
 * through access$getViews. Any read of views before i1 has stored it ends in an exception, so i1
 * must run before either setup method.
 */
package app.notifications.coroutines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.NotificationsFragmentBinding;
import app.notifications.adapter.NotificationAdapter;

import b0.r.c.k;
import b0.r.c.u;

import java.util.Calendar;
import java.util.List;

import net.zalrenor.app.data.models.NotificationSchema;
import net.zalrenor.app.presentation.notifications.NotificationsViewModel;

import unnamed.NotificationsClickListener;

import w.p.c.l;
import w.t.w_2;

public final class NotificationsFragment extends ComponentFragment implements NotificationListener {
    /**
     * Holds every child found in i1. It stays null until then, and each use checks it first.
     */
    public NotificationsFragmentBinding views;

    /**
     * Supplies the NotificationsViewModel read by getViewModel. Its store comes through
     * ViewModelStoreProvider, which asks ViewModelOwnerProvider for the owner and so resolves to
     * this fragment itself.
     */
    public final b0.e_2 viewModel = w.p.a.f(this, u.a(NotificationsViewModel.class),
            new ViewModelStoreProvider(new ViewModelOwnerProvider(this)), null);

    /**
     * Start filter in whole seconds, set by FromDateClickListener to the chosen day's midnight.
     * Null means no start date, which setupObservers shows by hiding ibFromDate.
     */
    public Long fromDateSeconds;
    /**
     * End filter in whole seconds, set by ToDateClickListener. Null means no end date and hides
     * ibToDate.
     */
    public Long toDateSeconds;

    /**
     * Opens one date picker preset to today. The caller's listener decides which field receives
     * the pick, so both date labels share this method.
     */
    public static final void showDatePicker(NotificationsFragment fragment, e.p.a.d.g.b listener) {
        Calendar now = Calendar.getInstance();
        k.d(now, "Calendar.getInstance()");
        // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so March is
        // passed as 2.
        e.p.a.d.g dialog = e.p.a.d.g.j2(listener, now.get(1), now.get(2), now.get(5));
        k.d(dialog, "DatePickerDialog.newInst\u2026endar.DAY_OF_MONTH]\n    )");
        dialog.d2(fragment.u0(), "datePicker");
    }

    /**
     * Lets the listener classes read views. When i1 has not stored a binding yet, k.k is called
     * with the field name and throw null follows, so this never returns null.
     */
    public static final NotificationsFragmentBinding access$getViews(NotificationsFragment fragment) {
        NotificationsFragmentBinding binding = fragment.views;
        if (binding == null) {
            k.k("views");
            throw null;
        }
        return binding;
    }

    @Override
    public View i1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k.e(inflater, "inflater");
        View view = inflater.inflate(app.meltador.android.R.layout.notifications_fragment, container, false);
        // missingId is set to each ID just before its lookup. When a lookup returns null, the
        // nested ifs fall through with missingId naming that view. For example, a layout without
        // edtName skips every later lookup and reports edtName.
        int missingId = app.meltador.android.R.id.btnClearResult;
        AppCompatButton btnClearResult = (AppCompatButton) view.findViewById(app.meltador.android.R.id.btnClearResult);
        if (btnClearResult != null) {
            missingId = app.meltador.android.R.id.btnDoSearch;
            ImageView btnDoSearch = (ImageView) view.findViewById(app.meltador.android.R.id.btnDoSearch);
            if (btnDoSearch != null) {
                missingId = app.meltador.android.R.id.btnSearch;
                ImageView btnSearch = (ImageView) view.findViewById(app.meltador.android.R.id.btnSearch);
                if (btnSearch != null) {
                    missingId = app.meltador.android.R.id.edtCompany;
                    EditText edtCompany = (EditText) view.findViewById(app.meltador.android.R.id.edtCompany);
                    if (edtCompany != null) {
                        missingId = app.meltador.android.R.id.edtName;
                        EditText edtName = (EditText) view.findViewById(app.meltador.android.R.id.edtName);
                        if (edtName != null) {
                            missingId = app.meltador.android.R.id.ibFromDate;
                            ImageButton ibFromDate = (ImageButton) view.findViewById(app.meltador.android.R.id.ibFromDate);
                            if (ibFromDate != null) {
                                missingId = app.meltador.android.R.id.ibToDate;
                                ImageButton ibToDate = (ImageButton) view.findViewById(app.meltador.android.R.id.ibToDate);
                                if (ibToDate != null) {
                                    missingId = app.meltador.android.R.id.laActions;
                                    LinearLayout laActions = (LinearLayout) view.findViewById(app.meltador.android.R.id.laActions);
                                    if (laActions != null) {
                                        missingId = app.meltador.android.R.id.laSearch;
                                        LinearLayout laSearch = (LinearLayout) view.findViewById(app.meltador.android.R.id.laSearch);
                                        if (laSearch != null) {
                                            missingId = app.meltador.android.R.id.rvNotifications;
                                            RecyclerView rvNotifications = (RecyclerView) view.findViewById(app.meltador.android.R.id.rvNotifications);
                                            if (rvNotifications != null) {
                                                missingId = app.meltador.android.R.id.srfNotifications;
                                                SwipeRefreshLayout srfNotifications = (SwipeRefreshLayout) view.findViewById(app.meltador.android.R.id.srfNotifications);
                                                if (srfNotifications != null) {
                                                    missingId = app.meltador.android.R.id.tvDateEnd;
                                                    TextView tvDateEnd = (TextView) view.findViewById(app.meltador.android.R.id.tvDateEnd);
                                                    if (tvDateEnd != null) {
                                                        missingId = app.meltador.android.R.id.tvDateFrom;
                                                        TextView tvDateFrom = (TextView) view.findViewById(app.meltador.android.R.id.tvDateFrom);
                                                        if (tvDateFrom != null) {
                                                            missingId = app.meltador.android.R.id.tvEmpty;
                                                            TextView tvEmpty = (TextView) view.findViewById(app.meltador.android.R.id.tvEmpty);
                                                            if (tvEmpty != null) {
                                                                // Arguments follow the lookup order. The root view
                                                                // is cast to RelativeLayout, so the layout's root
                                                                // must be one or the cast fails.
                                                                NotificationsFragmentBinding binding = new NotificationsFragmentBinding((RelativeLayout) view, btnClearResult, btnDoSearch, btnSearch, edtCompany, edtName, ibFromDate, ibToDate, laActions, laSearch, rvNotifications, srfNotifications, tvDateEnd, tvDateFrom, tvEmpty);
                                                                k.d(binding, "NotificationsFragmentBin\u2026flater, container, false)");
                                                                // Stored before returning so the setup methods and
                                                                // the listener classes can reach the children.
                                                                this.views = binding;
                                                                if (binding != null) {
                                                                    RelativeLayout root = binding.root;
                                                                    k.d(root, "views.root");
                                                                    return root;
                                                                }

                                                                k.k("views");
                                                                throw null;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; the message ends with the full resource
        // name of missingId.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the holder's current value on each call and casts it to NotificationsViewModel.
     */
    public final NotificationsViewModel getViewModel() {
        return (NotificationsViewModel) this.viewModel.getValue();
    }

    @Override
    public void setupObservers() {
        NotificationsFragmentBinding listBinding = this.views;
        if (listBinding == null) {
            k.k("views");
            throw null;
        } else {
            RecyclerView rvNotifications = listBinding.rvNotifications;
            k.d(rvNotifications, "views.rvNotifications");
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal,
            // non-reversed order.
            rvNotifications.setLayoutManager(new LinearLayoutManager(this.I1(), 1, false));
            NotificationsFragmentBinding refreshBinding = this.views;
            if (refreshBinding == null) {
                k.k("views");
                throw null;
            } else {
                // A pull calls fetchNotifications. The indicator it starts is stopped by the
                // notifications observer in setupViews, which calls setRefreshing(false) on each
                // new list.
                refreshBinding.srfNotifications.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public final void onRefresh() {
                        NotificationsFragment.this.getViewModel().fetchNotifications();
                    }
                });
                // Redrawing from the fields lets a view rebuilt on the same fragment instance show
                // dates picked earlier. The stored seconds go unchanged to e.q.a.a.S0 for the
                // label.
                Number fromDate = this.fromDateSeconds;
                long seconds;
                NotificationsFragmentBinding binding;
                if (fromDate != null) {
                    seconds = fromDate.longValue();
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    ImageButton ibFromDate = binding.ibFromDate;
                    k.d(ibFromDate, "views.ibFromDate");
                    // 0 is View.VISIBLE, so ibFromDate appears only while a start date is stored.
                    ibFromDate.setVisibility(0);
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    TextView tvDateFrom = binding.tvDateFrom;
                    k.d(tvDateFrom, "views.tvDateFrom");
                    tvDateFrom.setText(e.q.a.a.S0(seconds));
                } else {
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    ImageButton ibFromDate = binding.ibFromDate;
                    k.d(ibFromDate, "views.ibFromDate");
                    // 8 is View.GONE, so with no start date ibFromDate takes no space and
                    // tvDateFrom's text is left untouched.
                    ibFromDate.setVisibility(8);
                }

                // The end date follows the same rules as the start date, using ibToDate and
                // tvDateEnd.
                Number toDate = this.toDateSeconds;
                if (toDate != null) {
                    seconds = toDate.longValue();
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    ImageButton ibToDate = binding.ibToDate;
                    k.d(ibToDate, "views.ibToDate");
                    ibToDate.setVisibility(0);
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    TextView tvDateEnd = binding.tvDateEnd;
                    k.d(tvDateEnd, "views.tvDateEnd");
                    tvDateEnd.setText(e.q.a.a.S0(seconds));
                } else {
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    }

                    ImageButton ibToDate = binding.ibToDate;
                    k.d(ibToDate, "views.ibToDate");
                    ibToDate.setVisibility(8);
                }

                binding = this.views;
                if (binding == null) {
                    k.k("views");
                    throw null;
                } else {
                    // ibFromDate, ibToDate, btnClearResult, btnSearch and btnDoSearch each get
                    // their own NotificationsClickListener. They are told apart only by the
                    // integer 2, 3, 4, 0 or 1 passed with this fragment.
                    binding.ibFromDate.setOnClickListener(new NotificationsClickListener(2, this));
                    binding = this.views;
                    if (binding == null) {
                        k.k("views");
                        throw null;
                    } else {
                        binding.ibToDate.setOnClickListener(new NotificationsClickListener(3, this));
                        binding = this.views;
                        if (binding == null) {
                            k.k("views");
                            throw null;
                        } else {
                            // The date labels open the picker themselves: tvDateFrom sets the
                            // start filter and tvDateEnd the end filter.
                            binding.tvDateFrom.setOnClickListener(new FromDateClickListener(this));
                            binding = this.views;
                            if (binding == null) {
                                k.k("views");
                                throw null;
                            } else {
                                binding.tvDateEnd.setOnClickListener(new ToDateClickListener(this));
                                binding = this.views;
                                if (binding == null) {
                                    k.k("views");
                                    throw null;
                                } else {
                                    binding.btnClearResult.setOnClickListener(new NotificationsClickListener(4, this));
                                    binding = this.views;
                                    if (binding == null) {
                                        k.k("views");
                                        throw null;
                                    } else {
                                        binding.btnSearch.setOnClickListener(new NotificationsClickListener(0, this));
                                        binding = this.views;
                                        if (binding == null) {
                                            k.k("views");
                                            throw null;
                                        } else {
                                            binding.btnDoSearch.setOnClickListener(new NotificationsClickListener(1, this));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setupViews() {
        this.getViewModel().notifications.observe(this.T0(), new w_2() {
            @Override
            public void d(Object o) {
                List it = (List) o;
                NotificationsFragment fragment = NotificationsFragment.this;
                k.d(it, "it");
                // An empty list shows tvEmpty and hides the list with GONE, and any items reverse
                // that, so exactly one of the two is visible after each update.
                if (it.isEmpty()) {
                    TextView tvEmpty = NotificationsFragment.access$getViews(fragment).tvEmpty;
                    k.d(tvEmpty, "views.tvEmpty");
                    tvEmpty.setVisibility(0);
                    RecyclerView rvNotifications = NotificationsFragment.access$getViews(fragment).rvNotifications;
                    k.d(rvNotifications, "views.rvNotifications");
                    rvNotifications.setVisibility(8);
                } else {
                    TextView tvEmpty = NotificationsFragment.access$getViews(fragment).tvEmpty;
                    k.d(tvEmpty, "views.tvEmpty");
                    tvEmpty.setVisibility(8);
                    RecyclerView rvNotifications = NotificationsFragment.access$getViews(fragment).rvNotifications;
                    k.d(rvNotifications, "views.rvNotifications");
                    rvNotifications.setVisibility(0);
                }

                SwipeRefreshLayout srfNotifications = NotificationsFragment.access$getViews(fragment).srfNotifications;
                k.d(srfNotifications, "views.srfNotifications");
                // Runs for empty and non-empty lists alike, ending any refresh indicator started
                // by a pull.
                srfNotifications.setRefreshing(false);

                RecyclerView rvNotifications = NotificationsFragment.access$getViews(fragment).rvNotifications;
                k.d(rvNotifications, "views.rvNotifications");
                // A new NotificationAdapter is built for every emission, even an empty one. This
                // fragment, which implements NotificationListener, is passed alongside the list.
                rvNotifications.setAdapter(new NotificationAdapter(it, fragment));
            }
        });
        this.getViewModel().loading.observe(this.T0(), new w_2() {
            @Override
            public void d(Object o) {
                Boolean loading = (Boolean) o;
                k.d(loading, "it");
                // While loading, btnSearch is removed and btnClearResult shown; when loading ends
                // the two swap back.
                if (loading) {
                    ImageView btnSearch = NotificationsFragment.access$getViews(NotificationsFragment.this).btnSearch;
                    k.d(btnSearch, "views.btnSearch");
                    btnSearch.setVisibility(8);
                    Button btnClearResult = NotificationsFragment.access$getViews(NotificationsFragment.this).btnClearResult;
                    k.d(btnClearResult, "views.btnClearResult");
                    btnClearResult.setVisibility(0);
                } else {
                    ImageView btnSearch = NotificationsFragment.access$getViews(NotificationsFragment.this).btnSearch;
                    k.d(btnSearch, "views.btnSearch");
                    btnSearch.setVisibility(0);
                    Button btnClearResult = NotificationsFragment.access$getViews(NotificationsFragment.this).btnClearResult;
                    k.d(btnClearResult, "views.btnClearResult");
                    btnClearResult.setVisibility(8);
                }
            }
        });
    }

    @Override
    public void onNotificationReceived(NotificationSchema item) {
        k.e(item, "item");
        // The view model is resolved before the action check, so this happens even for items that
        // are ignored.
        NotificationsViewModel model = this.getViewModel();
        // Only card updates open the updated card.
        if (k.a(item.getAction(), "CARD_UPDATED")) {
            // A null target_id is ignored. Otherwise its int value is passed on, so target_id 42
            // becomes launchClickNotificationItem(model, 42).
            Number targetId = item.getTarget_id();
            if (targetId != null) {
                int cardId = targetId.intValue();
                ClickNotificationItemCoroutineKt.launchClickNotificationItem(model, cardId);
            }
        }
    }
}
