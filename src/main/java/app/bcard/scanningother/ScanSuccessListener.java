/*
 * Turns a successful text recognition result into a CardSide and reports it through
 * BCardScanningOtherViewModel. The recognized text is flattened to the distinct line strings
 * across all blocks and paired with the side name and media given at construction. The side is
 * appended to the view model's cardSides, the whole list is posted as a CardScanningResult, and
 * loading is then set to false.
 */
package app.bcard.scanningother;

import b0.r.c.k;
import b0.r.c.t;

import app.utils.SingleEvent;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.zalrenor.app.data.models.CardScanningResult;
import net.zalrenor.app.data.models.CardSide;
import net.zalrenor.app.domain.models.Media;
import net.zalrenor.app.presentation.cards.bcard.scanningother.BCardScanningOtherViewModel;

public final class ScanSuccessListener implements e.i.a.d.p.g {
    public final BCardScanningOtherViewModel viewModel;
    public final String sideName;
    public final Media media;

    public ScanSuccessListener(BCardScanningOtherViewModel viewModel, Object ignored, String sideName, Media media) {
        this.viewModel = viewModel;
        this.sideName = sideName;
        this.media = media;
    }

    @Override
    public void a(Object obj) {
        final com.google.mlkit.vision.text.Text visionText = (com.google.mlkit.vision.text.Text) obj;
        // LinkedHashSet keeps first-seen order and drops repeats: lines "ACME", "Sales", "ACME"
        // spread over two blocks yield ["ACME", "Sales"].
        Set<String> data = new LinkedHashSet<String>();
        k.d(visionText, "visionText");
        // Collect the distinct text lines of every recognized block
        Iterator iterator1 = Collections.unmodifiableList(visionText.getTextBlocks()).iterator();
        while (iterator1.hasNext()) {
            final com.google.mlkit.vision.text.Text.TextBlock block = (com.google.mlkit.vision.text.Text.TextBlock) iterator1.next();
            k.d(block, "block");
            List<com.google.mlkit.vision.text.Text.Line> lines;
            synchronized (block) {
                lines = block.getLines();
            }
            Iterator iterator2 = lines.iterator();
            while (iterator2.hasNext()) {
                final com.google.mlkit.vision.text.Text.Line line = (com.google.mlkit.vision.text.Text.Line) iterator2.next();
                k.d(line, "line");
                String text = line.getText();
                k.d(text, "line.text");
                data.add(text);
            }
        }
        final CardSide cardSide = new CardSide(sideName, media, data);
        // cardSides accumulates across successful scans, so the posted result carries every side
        // added so far, not only this one.
        viewModel.cardSides.add(cardSide);
        viewModel.scanResultEvent.postValue(new SingleEvent<>(new CardScanningResult(viewModel.cardSides)));
        viewModel.loading.setValue(false);
    }
}
