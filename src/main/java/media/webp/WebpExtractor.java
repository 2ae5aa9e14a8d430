/*
 * Recognizes WebP data by peeking at the RIFF header. Reading, seeking and output setup all go to
 * a ConfigurationViewModel built with the image/webp string.
 */
package media.webp;

import java.io.IOException;

import r7.ConfigPanel;
import r7.ConfigurationViewModel;
import r7.Extractor;
import r7.ExtractorInput;
import r7.ExtractorOutput;
import r7.ForecastSummary;

import z6.ByteScratch;

public final class WebpExtractor implements Extractor {
    public final ConfigurationViewModel delegate = new ConfigurationViewModel(-1, -1, "image/webp");
    /**
     * Four-byte scratch that sniff reuses for each peeked word.
     */
    public final ByteScratch scratch = new ByteScratch(4);

    @Override
    public final void release() {}

    @Override
    public final int read(ExtractorInput input, ConfigPanel configPanel) throws IOException {
        // All reading is done by the delegate; sniff only peeks and does not touch the delegate.
        return this.delegate.read(input, configPanel);
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws IOException {
        ByteScratch buffer = this.scratch;
        buffer.reset(4);
        ForecastSummary forecastSummary = (ForecastSummary) input;
        byte[] data = buffer.data;
        forecastSummary.peekFully(data, 0, 4, false);
        // The four peeked bytes are read as one unsigned value and compared with the header
        // constant.
        long signature = buffer.readUnsignedInt();
        // "RIFF" container header
        if (signature != 1380533830) {
            return false;
        }
        // Skips the four-byte RIFF size field, so the next peek lands on the form type at offset
        // 8.
        forecastSummary.advancePeekPosition(4, false);
        buffer.reset(4);
        forecastSummary.peekFully(buffer.data, 0, 4, false);
        // "WEBP" form type
        return buffer.readUnsignedInt() == 1464156752;
    }

    @Override
    public final void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.delegate.init(output);
    }
}
