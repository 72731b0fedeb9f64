/*
 * Stand-in for ML Kit's text recognizer (TextRecognition.getClient().process(image)): ML Kit's
 * on-device model can't run here. Recognition answers with the text blocks a test has given for
 * the next image (offerTextBlocks: each block its lines), and with no text otherwise. The answer is
 * ML Kit's own Text, as a completed task.
 */
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayDeque;
import java.util.ArrayList;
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

    /** Test hook: the text blocks (each a list of lines) found in the next image processed. */
    public static synchronized void offerTextBlocks(List<List<String>> blocks) {
        OFFERED.addLast(new ArrayList<>(blocks));
    }

    private static synchronized List<List<String>> next() {
        List<List<String>> blocks = OFFERED.pollFirst();
        return blocks != null ? blocks : Collections.<List<String>>emptyList();
    }

    public Task<Text> process(InputImage image) {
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
