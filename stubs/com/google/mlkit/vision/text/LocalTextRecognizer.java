/*
 * Stand-in for ML Kit's text recognizer (TextRecognition.getClient().process(image)): ML Kit's
 * on-device model can't run here. Recognition answers with the text blocks a test has given for
 * the next image (offerTextBlocks: each block its lines), and with no text otherwise. The answer is
 * ML Kit's own Text, as a completed task. fromFilePath is ML Kit's InputImage.fromFilePath after
 * the start-up that ML Kit's init provider and component discovery make on a device (the library
 * manifests are not merged here, so they don't run).
 */
package com.google.mlkit.vision.text;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

public final class LocalTextRecognizer {
    private static final Deque<List<List<String>>> OFFERED = new ArrayDeque<>();
    private static final LocalTextRecognizer INSTANCE = new LocalTextRecognizer();

    private LocalTextRecognizer() {
    }

    /** TextRecognition.getClient() */
    public static LocalTextRecognizer getClient() {
        return INSTANCE;
    }

    /** InputImage.fromFilePath(context, uri), ML Kit's context started first if it isn't yet. */
    public static InputImage fromFilePath(Context context, Uri uri) throws IOException {
        MlKitContext.initializeIfNeeded(context.getApplicationContext(),
                Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar()));
        return InputImage.fromFilePath(context, uri);
    }

    /** Test hook: the text blocks (each a list of lines) found in the next image processed. */
    public static synchronized void offerTextBlocks(List<List<String>> blocks) {
        OFFERED.addLast(new ArrayList<>(blocks));
    }

    private static synchronized List<List<String>> next() {
        List<List<String>> blocks = OFFERED.pollFirst();
        return blocks != null ? blocks : Collections.<List<String>>emptyList();
    }

    public Task<Text> process(InputImage image) {
        // The image is never read; the answer is the next offered blocks. The same image can
        // therefore give different text on each call, unlike ML Kit, which recognizes what the
        // image shows.
        List<Text.TextBlock> blocks = new ArrayList<>();
        StringBuilder all = new StringBuilder();
        for (List<String> lineTexts : next()) {
            List<Text.Line> lines = new ArrayList<>();
            for (String lineText : lineTexts) {
                lines.add(new Text.Line(lineText, null, new ArrayList<>(), "und", null, new ArrayList<>(), 0f, 1f));
            }
            String blockText = String.join("\n", lineTexts);
            blocks.add(new Text.TextBlock(blockText, null, new ArrayList<>(), "und", null, lines));
            if (all.length() > 0) {
                all.append('\n');
            }
            all.append(blockText);
        }
        return Tasks.forResult(new Text(all.toString(), blocks));
    }
}
