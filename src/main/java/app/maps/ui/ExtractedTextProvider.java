/*
 * Converts a text field's value into an Android ExtractedText that covers the whole text and its
 * selection. The same class also acts as a config value whose get reads its result through a chain
 * of static fields on another class.
 */
package app.maps.ui;

import android.view.inputmethod.ExtractedText;

import com.google.android.gms.internal.measurement.pc_2;
import com.google.android.gms.internal.measurement.qc_2;

import config.ConfigValue;
import config.ConfigValues;

import input.TextFieldValueHolder;

import java.util.List;

import kotlin.text.StringsKt;

import text.TextRanges;

public final class ExtractedTextProvider implements ConfigValue {
    public static final int stableMarker = 0;
    public static final int mergedStableMarker = 0;

    public static final ExtractedText toExtractedText(TextFieldValueHolder value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotatedText.text;
        text.text = content;
        // Reporting from offset 0 with partialStartOffset -1 marks this as the full text rather
        // than a partial change, and partialEndOffset is set to the length to match.
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        // The selection arrives packed into one long, and TextRanges splits it into start and end
        // offsets.
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // single-line flag when the text holds no line break
        text.flags = !StringsKt.B(value.annotatedText.text, '\n') ? 1 : 0;
        return text;
    }

    @Override
    public Object get() {
        List registered = ConfigValues.registered;
        return ((qc_2) pc_2.e.d.d).c();
    }
}
