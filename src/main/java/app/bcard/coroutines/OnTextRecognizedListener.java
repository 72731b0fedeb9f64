/*
 * Handles a successful ML Kit text recognition for one card side. It walks every line of every
 * text block, collects the line strings, and wraps them with the side label and media in a
 * CardSide. That side is appended to the view model's cardSides collection, which holds the sides
 * scanned so far. A CardScanningResult built over that whole collection is then posted as a
 * one-shot event, and loading is switched off. Only the view model, side label and media are kept
 * from the constructor.
 */
package app.bcard.coroutines;

import app.utils.SingleEvent;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.vision.text.Text;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import net.zalrenor.app.data.models.CardScanningResult;
import net.zalrenor.app.data.models.CardSide;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.bcard.scanningmine.BCardScanningMineViewModel;

public final class OnTextRecognizedListener implements OnSuccessListener {
    public final BCardScanningMineViewModel viewModel;
    public final String side;
    public final Media media;

    public OnTextRecognizedListener(BCardScanningMineViewModel bCardScanningMineViewModel, Object objectRef, String str, Media media) {
        this.viewModel = bCardScanningMineViewModel;
        this.side = str;
        this.media = media;
    }

    @Override
    public final void onSuccess(Object obj) {
        Text text = (Text) obj;
        // A LinkedHashSet drops repeated lines but keeps first-seen order: lines "Tel", "Name",
        // "Tel" across blocks give ["Tel", "Name"].
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Intrinsics.checkNotNullExpressionValue(text, "visionText");
        for (Text.TextBlock block : Collections.unmodifiableList(text.getTextBlocks())) {
            Intrinsics.checkNotNullExpressionValue(block, "block");
            List<Text.Line> lines = block.getLines();
            for (Text.Line line : lines) {
                Intrinsics.checkNotNullExpressionValue(line, "line");
                String text2 = line.getText();
                Intrinsics.checkNotNullExpressionValue(text2, "line.text");
                linkedHashSet.add(text2);
            }
        }
        CardSide cardSide = new CardSide(this.side, this.media, linkedHashSet);
        // Appended rather than replacing, so a second scanned side sits beside the first in the
        // shared collection.
        this.viewModel.cardSides.add(cardSide);
        BCardScanningMineViewModel bCardScanningMineViewModel = this.viewModel;
        // The result is built from the view model's full collection, not just the side recognised
        // here.
        bCardScanningMineViewModel.scanResultMutable.setValue(new SingleEvent<>(new CardScanningResult(bCardScanningMineViewModel.cardSides)));
        this.viewModel.loadingMutable.setValue(Boolean.FALSE);
    }
}
