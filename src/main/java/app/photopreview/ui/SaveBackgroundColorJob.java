/*
 * Coroutine body that logs the chosen background and passes it, with its asset type, to the view
 * model's navigator. Both o and j build a new job bound to the given completion, and j runs that
 * copy at once through r with a unit result. r has no suspension point, so it finishes in a single
 * pass.
 */
package app.photopreview.ui;

import android.util.Log;

import b0.m;
import b0.p.d;
import b0.p.k.a.h;
import b0.r.b.p;
import b0.r.c.k;

import net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel;

/**
 * Coroutine body that passes a chosen background colour to the navigator.
 */
@b0.p.k.a.e_2(
        c = "net.zalrenor.app.presentation.cards.common.photopreview.PhotoPreviewViewModel$onSaveBackgroundColor$1",
        f = "PhotoPreviewViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveBackgroundColorJob extends h implements p {
    public final PhotoPreviewViewModel viewModel;
    public final String background;
    public final String assetType;

    public SaveBackgroundColorJob(PhotoPreviewViewModel viewModel, String background,
                                  String assetType, d completion) {
        // Arity 2 matches the two-argument invoke j, which takes an unused first value and the
        // completion.
        super(2, completion);

        this.viewModel = viewModel;
        this.background = background;
        this.assetType = assetType;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        d completion = (d) p2;
        k.e(completion, "completion");

        PhotoPreviewViewModel viewModel = this.viewModel;
        String background = this.background;
        String assetType = this.assetType;

        // A fresh copy per call keeps this instance unchanged while the copy carries the
        // completion.
        return (new SaveBackgroundColorJob(viewModel, background, assetType, completion))
                .r(m.a);
    }

    @Override
    public final Object r(Object result) {
        e.q.a.a.J0(result);

        Log.e("xxx", "on save background color => " + background);
        // PhotoPreviewFragment supplies "background_color" as assetType and its backgroundUrl as
        // background.
        viewModel.navigator.sendResult(assetType, background);
        return m.a;
    }

    @Override
    public final d o(Object o, d completion) {
        k.e(completion, "completion");

        return (d)(new SaveBackgroundColorJob(viewModel, background, assetType, completion));
    }
}
