/*
 * Function0 with three variants chosen by n, each casting the captured target to a different type.
 * Variant 0 passes the target to a0_2.a, and variant 1 calls onCustomViewHidden on a
 * WebChromeClient.CustomViewCallback. Any other n resolves the "offlineTiles" directory under the
 * app's files directory, creating it if absent, and returns that File. A target of the wrong type
 * for the chosen n fails with ClassCastException.
 */
package app.search.ui;

import a2.a0_2;

import android.webkit.WebChromeClient;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import offline.OfflineTileStorage;

import timber.log.Timber;

public final class OfflineTileDirectory implements Function0 {
    public final int n;
    /**
     * Its runtime type must match the variant: a0_2 for 0, WebChromeClient.CustomViewCallback for
     * 1, or OfflineTileStorage for any other value.
     */
    public final Object target;

    public OfflineTileDirectory(int variant, Object target) {
        this.n = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.n) {
            case 0:
                // Variants 0 and 1 return Unit, while the default branch returns a File.
                a0_2.a((a0_2) this.target);
                return Unit.INSTANCE;
            // Notifies the callback that the custom view was hidden.
            case 1:
                ((WebChromeClient.CustomViewCallback) this.target).onCustomViewHidden();
                return Unit.INSTANCE;
            default:
                // Internal directory for offline map tiles, created if missing.
                OfflineTileStorage storage = (OfflineTileStorage) this.target;
                // getFilesDir() returns the app's internal files directory, so the path does not
                // depend on external storage.
                File file = new File(storage.context.getFilesDir(), "offlineTiles");
                // Only exceptions thrown by exists or mkdirs are caught; they are logged through
                // Timber and not rethrown.
                try {
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                } catch (Exception unused) {
                    Timber.a.a("Could not create internal tile directory");
                }
                // The same File is returned in every outcome, including after a caught exception.
                return file;
        }
    }
}
