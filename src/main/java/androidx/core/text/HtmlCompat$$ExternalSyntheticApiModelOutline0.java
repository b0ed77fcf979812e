/*
 * Static factory helpers, each passing its arguments straight to one platform constructor and
 * returning the new object, covering app shortcuts, cursor windows, fingerprint crypto objects,
 * precomputed text parameters and display cutouts. The class holds no state and keeps no reference
 * to what it builds, so calls may come in any order.
 */
package androidx.core.text;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.database.CursorWindow;
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.DisplayCutout;

import java.security.Signature;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final /* synthetic */ class HtmlCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * Needs API 25.
     */
    public static ShortcutInfo.Builder m(Context context, String shortcutId) {
        return new ShortcutInfo.Builder(context, shortcutId);
    }

    public static void m() {
    }

    public static void m$1() {
    }

    public static CursorWindow m(String name, long windowSizeBytes) {
        // The window size, in bytes, is accepted only from API 28.
        return new CursorWindow(name, windowSizeBytes);
    }

    /**
     * These three overloads differ only in the crypto primitive handed in; the argument's static
     * type picks which wrapping constructor runs.
     */
    public static FingerprintManager.CryptoObject m(Signature signature) {
        return new FingerprintManager.CryptoObject(signature);
    }

    public static FingerprintManager.CryptoObject m(Cipher cipher) {
        return new FingerprintManager.CryptoObject(cipher);
    }

    public static FingerprintManager.CryptoObject m(Mac mac) {
        return new FingerprintManager.CryptoObject(mac);
    }

    /**
     * The builder is returned unbuilt, so the caller finishes setting the parameters.
     */
    public static PrecomputedText.Params.Builder m(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Both arguments are passed through unchanged; the list is a raw List, so its element type is
     * not checked here.
     */
    public static DisplayCutout m(Rect safeInsets, List boundingRects) {
        return new DisplayCutout(safeInsets, boundingRects);
    }
}
